/*
 * Inserts a file record via the repository and reports on newly created id or status live data.
 */
package com.wx.scan.hdmaster.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wx.scan.hdmaster.dao.FileDaoBean
import kotlinx.coroutines.launch

/**
 * 保存图片生成
 */
fun CameraViewModel.insertFile(keyEvent: String, photoDaoBean: FileDaoBean) {
    viewModelScope.launch {
        status = MutableLiveData()
        id = MutableLiveData()
        viewModelScope.launch {
            // These events post the insert result to id; others post keyEvent to status once the
            // insert finishes.
            if (keyEvent == "save_id_insert" || keyEvent == "complate_insert_flod" || keyEvent == "save_tensile_insert") {
                id.value = cameraRepository.insertFile(photoDaoBean)
            } else
                status.value = cameraRepository.insertFile(photoDaoBean).run { keyEvent }
        }
    }
}
