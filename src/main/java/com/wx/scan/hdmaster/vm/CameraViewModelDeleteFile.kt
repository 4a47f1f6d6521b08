/*
 * Launches a file delete on the view model's scope and reports completion through status.
 */
package com.wx.scan.hdmaster.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wx.scan.hdmaster.dao.FileDaoBean
import kotlinx.coroutines.launch

fun deleteFileLaunch(viewModel:CameraViewModel,photoDaoBean: FileDaoBean,keyEvent: String?=null) {
    // A new LiveData is made on each call, so observers of the earlier one miss this value.
    viewModel.status = MutableLiveData<String>()
    viewModel.viewModelScope.launch {
        viewModel.deleteFileInner(photoDaoBean,keyEvent)
    }
}
