package com.wx.scan.hdmaster.bean.base

/**
 * Result of a server call: Success with its data, Error with the exception that stopped it, or
 * ErrorMessage with the server's own message.
 */
abstract class GQResultData<out T> {
    data class Success<out T>(val data: T) : GQResultData<T>()
    data class Error(val exception: Exception) : GQResultData<Nothing>()
    data class ErrorMessage(val message: String) : GQResultData<Nothing>()
}
