/*
 * Gives the model a fresh status holder, then updates the file record in a coroutine that posts
 * keyEvent to it.
 */
package com.wx.scan.hdmaster.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wx.scan.hdmaster.dao.FileDaoBean
import kotlinx.coroutines.launch

fun updateFile(model: CameraViewModel,bean: FileDaoBean,keyEvent: String){
    //更新状态
    model.status = MutableLiveData()
    // 启动一个协程来处理数据加载逻辑
    model.viewModelScope.launch {
        updateFileChild(model,bean,keyEvent)
    }
}
