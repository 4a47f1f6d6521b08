package com.wx.scan.hdmaster.bean

/** A photo translation: the recognised source text and its translation. */
data class TranslationResponse(val from: String, val to: String, val sumSrc: String, val sumDst: String)

/** The translation server's reply: error_code 0 means success. */
data class TranslationResult(val error_code: Int, val error_msg: String, val data: TranslationResponse)

data class TranslationBean(val name: String, val code: String)

data class CardTypeBean(val name: String, var isChoose: Boolean)
