/*
 * Deletes the file through the repository, then publishes keyEvent, which may be null, as the
 * status.
 */
package com.wx.scan.hdmaster.vm

import com.wx.scan.hdmaster.dao.FileDaoBean

suspend fun CameraViewModel.deleteFileInner(photoDaoBean: FileDaoBean,keyEvent:String?){
    cameraRepository.deleteFile(photoDaoBean)
    status.value=keyEvent
}
