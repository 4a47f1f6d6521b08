package com.wx.scan.hdmaster.vm

/**
 * Loads every saved file into fileList.
 */
suspend fun queryFileListChild(model: CameraViewModel) {
    model.fileList.value = model.cameraRepository.getFileList()
}
