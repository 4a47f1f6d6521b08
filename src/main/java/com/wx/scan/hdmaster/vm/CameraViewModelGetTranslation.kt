package com.wx.scan.hdmaster.vm

import com.wx.scan.hdmaster.bean.base.GQResultData
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Assigning .value after withContext requires this coroutine to resume on the main thread.
 */
suspend fun CameraViewModel.getTranslation(accessToken:String,mRequstBody:HashMap<String, RequestBody>, requestImgPart:MultipartBody.Part){
    // the request runs off the main thread, the result is posted back here
    when(val orc= withContext(Dispatchers.IO){ getTranslationResult(accessToken,mRequstBody,requestImgPart) }) {
        is GQResultData.Success -> translation.value=orc.data
        is GQResultData.ErrorMessage ->{ tanslationsError.value=true }
    }
}
