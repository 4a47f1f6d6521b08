/*
 * Starts queryFileListChild in the view model's coroutine scope, so loading stops when that scope
 * is cancelled.
 */
package com.wx.scan.hdmaster.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun launchQueryFileList(model: CameraViewModel){
    // 启动一个协程来处理数据加载逻辑
    model.viewModelScope.launch {
        queryFileListChild(model)
    }
}
