/*
 * Saves the file record through the repository, and sets status to keyEvent only after that call
 * returns.
 */
package com.wx.scan.hdmaster.vm

import com.wx.scan.hdmaster.dao.FileDaoBean

suspend fun updateFileChild(model: CameraViewModel,photoDaoBean: FileDaoBean,keyEvent: String){
    model.cameraRepository.updateFile(photoDaoBean)
    model.status.value = keyEvent
}
