/*
 * Calls the remote service through a new GQRetrofitClient(1) built on each call, and turns each
 * raw response into a GQResultData. feedback and getUpdateStatu pass requestFeedback and
 * updateStatu to safeApiCall and return what it gives back, while getTranslation and
 * stretchRestore call the service directly. Depending on the method, a result is Success,
 * ErrorMessage or Error holding an IOException, and no state is kept between calls.
 */
package com.wx.scan.hdmaster.repository.datasource

import com.wx.scan.hdmaster.api.GQRetrofitClient
import com.wx.scan.hdmaster.bean.FeedbackBean
import com.wx.scan.hdmaster.bean.StretchRestoreResponse
import com.wx.scan.hdmaster.bean.TranslationResponse
import com.wx.scan.hdmaster.bean.UpdateBean
import com.wx.scan.hdmaster.bean.UpdateRequest
import com.wx.scan.hdmaster.bean.base.GQResultData
import com.wx.scan.hdmaster.util.ObjectUtils
import com.wx.scan.hdmaster.util.safeApiCall
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.IOException
import java.util.HashMap

/**
 * 远程数据源处理类
 */
class RemoteDataSource {

    /**
     * 问题反馈
     * @param feedbackBean 请求体
     * @return GQResultData<String> 请求结果
     */
    suspend fun feedback(feedbackBean: FeedbackBean): GQResultData<String>{
        // The block already returns a GQResultData, so safeApiCall's result is handed back
        // unchanged.
        return safeApiCall {
            requestFeedback(feedbackBean)
        }
    }

    /**
     * 自定义接口冲下更新数据
     * @param request UpdateRequest
     * @return GQResultData<UpdateBean>
     */
    suspend fun getUpdateStatu(request: UpdateRequest): GQResultData<UpdateBean>{
        return safeApiCall {
            updateStatu(request)
        }
    }


    /**
     * 图片翻译
     * @param text String
     * @param headers HashMap
     * @param image MultipartBody.Part
     * @return GQResultData<TranslationResponse>
     */
    suspend fun getTranslation(text: String, headers: HashMap<String, RequestBody>, image: MultipartBody.Part): GQResultData<TranslationResponse>{
        // Nothing is reused between requests, since a client is created for every call.
        val client = GQRetrofitClient(1)
        val response = client.service.getTranslation(text, headers, image)
        // error_code 0 counts as success only when data is not empty; any other code passes
        // error_msg on as an ErrorMessage.
        return when (response.error_code) {
            0 -> {
                if(!ObjectUtils.isEmpty(response.data)) {
                    GQResultData.Success(response.data)
                } else {
                    // A zero error_code with empty data still ends here as ErrorMessage.
                    GQResultData.ErrorMessage("failed to translation")
                }
            }
            else -> {
                GQResultData.ErrorMessage(response.error_msg)
            }
        }
    }

    /**
     * 问题反馈
     * @param feedbackBean 请求体
     * @return GQResultData<String> 请求结果
     */
    suspend fun requestFeedback(feedbackBean: FeedbackBean): GQResultData<String> {
        val client = GQRetrofitClient(1)
        val response = client.service.getFeedResult(feedbackBean)
        // Only code 200 is success; for example, 500 gives an Error whose text is "Failed to get
        // feedback" followed by response.message with no space between.
        return if (response.code == 200) {
            GQResultData.Success(response.data)
        } else {
            GQResultData.Error(IOException("Failed to get feedback" + response.message))
        }
    }

    /**
     * 图片拉伸修复
     * @param imgData String
     * @param map HashMap
     * @return GQResultData<StretchRestoreResponse>
     */
    suspend fun stretchRestore(
        imgData: String,
        map: HashMap<String, String>
    ): GQResultData<StretchRestoreResponse> {
        val client = GQRetrofitClient(1)
        val response = client.service.stretchRestore(imgData, map)
        // No status is checked, so any returned response is wrapped as Success.
        return GQResultData.Success(response)
    }

    /**
     * 自定义接口冲下更新数据
     * @param request UpdateRequest
     * @return GQResultData<UpdateBean>
     */
    suspend fun updateStatu(request: UpdateRequest): GQResultData<UpdateBean> {
        val client = GQRetrofitClient(1)
        val response = client.service.getUpdate(request)
        return if (response.code == 200) {
            GQResultData.Success(response.data)
        } else {
            // The text is "Failed to " followed by response.message.
            GQResultData.Error(IOException("Failed to ${response.message}"))
        }
    }
}
