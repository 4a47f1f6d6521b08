package com.wx.scan.hdmaster.util

import com.wx.scan.hdmaster.bean.base.GQResultData

/** Runs a server call and turns whatever it throws into GQResultData.Error. */
suspend fun <T> safeApiCall(call: suspend () -> GQResultData<T>): GQResultData<T> = try {
    call()
} catch (e: Exception) {
    GQResultData.Error(e)
}
