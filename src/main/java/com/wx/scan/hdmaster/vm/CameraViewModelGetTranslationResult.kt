/*
 * Passes the translation request straight to the repository; getTranslation runs it on
 * Dispatchers.IO.
 */
package com.wx.scan.hdmaster.vm

import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun CameraViewModel.getTranslationResult(accessToken:String,mRequstBody:HashMap<String, RequestBody>, requestImgPart:MultipartBody.Part)=cameraRepository.getTranslation(accessToken,mRequstBody,requestImgPart)
