package com.wx.scan.hdmaster.bean.base

/** The app server's reply: code 200 means success. */
data class BaseResponse<T>(val code: Int, val message: String?, val data: T)
