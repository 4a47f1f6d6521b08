package com.wx.scan.hdmaster.bean

/** The update config: status 1 means it is on; configValue holds an UpdateInfoBean as JSON. */
data class UpdateBean(val status: Int, val configValue: String?)

data class UpdateInfoBean(
    val versionId: String?,
    val versionBody: String?,
    val downloadUrl: String?,
    val mustUpdate: Boolean
)

data class UpdateRequest(val appSource: String, val configKey: String)
