/*
 * Loads one file record by id into a newly created fileBean, so observers must attach to that new
 * instance.
 */
package com.wx.scan.hdmaster.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 根据id查询
 */
fun CameraViewModel.queryFile(id: Int) {
    viewModelScope.launch {
        fileBean = MutableLiveData()
        viewModelScope.launch {
            fileBean.value = cameraRepository.queryFile(id)
        }
    }
}
