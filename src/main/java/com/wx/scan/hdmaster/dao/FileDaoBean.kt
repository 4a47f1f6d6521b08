package com.wx.scan.hdmaster.dao

/**
 * A saved scan or folder. Only level-0 entries are rows of their own; the contents of a folder
 * are kept as JSON in its fileDaoBeans.
 */
data class FileDaoBean(
    var id: Int = 0,
    var title: String = "",
    var creatTime: Long? = null,
    var updateTime: Long? = null,
    var isFolder: Boolean = false,
    var isChoose: Boolean = false,
    var isAddLayout: Boolean = false,
    var level: Int = 0,
    var type: Int = 0,
    var cardType: String = "",
    var images: String? = null,
    var fileDaoBeans: String? = null
)
