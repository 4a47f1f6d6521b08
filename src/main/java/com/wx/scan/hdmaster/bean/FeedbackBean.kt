/*
 * Feedback text and contact, sent as getFeedResult's JSON body.
 */
package com.wx.scan.hdmaster.bean

data class FeedbackBean(val content: String, val contact: String)
