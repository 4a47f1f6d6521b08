/*
 * Declares the server calls as Retrofit suspend functions. Feedback and update config are sent as
 * JSON bodies and come back wrapped in BaseResponse. Photo translation is a multipart upload of
 * text parts plus one image part. Stretch restore sends form fields. Both image calls pass
 * access_token as a query parameter and return the server's reply type directly.
 */
package com.wx.scan.hdmaster.api

import com.wx.scan.hdmaster.bean.FeedbackBean
import com.wx.scan.hdmaster.bean.StretchRestoreResponse
import com.wx.scan.hdmaster.bean.TranslationResult
import com.wx.scan.hdmaster.bean.UpdateBean
import com.wx.scan.hdmaster.bean.UpdateRequest
import com.wx.scan.hdmaster.bean.base.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import java.util.HashMap

interface GQApiService {
    @POST("app/feedback")
    suspend fun getFeedResult(@Body feedbackBean: FeedbackBean): BaseResponse<String>

    @POST("app/config")
    suspend fun getUpdate(@Body request: UpdateRequest): BaseResponse<UpdateBean>

    @Multipart
    @POST("image/translate")
    suspend fun getTranslation(
        @Query("access_token") accessToken: String,
        @PartMap parts: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part
    ): TranslationResult

    /**
     * Each map entry becomes one form field, so every value must already be text.
     */
    @FormUrlEncoded
    @POST("image/stretch_restore")
    suspend fun stretchRestore(
        @Query("access_token") accessToken: String,
        @FieldMap body: HashMap<String, String>
    ): StretchRestoreResponse
}
