package com.wx.scan.hdmaster.bean

/** The stretch-restore server's reply: the restored image as Base64, or an error. */
data class StretchRestoreResponse(
    val log_id: Long,
    val image: String?,
    val error_code: Int?,
    val error_msg: String?
)
