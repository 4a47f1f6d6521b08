/*
 * Forwards the token and body to the repository's stretchRestore and returns its result as is.
 */
package com.wx.scan.hdmaster.vm

import java.util.HashMap

suspend fun stretchRestoreResult(model: CameraViewModel,accessToken:String,body: HashMap<String,Any>) =
    model.cameraRepository.stretchRestore(accessToken,body)
