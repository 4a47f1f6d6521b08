/*
 * Loads the whole file list from the repository and posts it to the existing fileList live data.
 */
package com.wx.scan.hdmaster.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 查找文件数据列表
 */
fun CameraViewModel.queryFileList() {
    viewModelScope.launch {
        viewModelScope.launch {
            fileList.value = cameraRepository.getFileList()
        }
    }
}
