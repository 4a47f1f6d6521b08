package com.wx.scan.hdmaster.util

object AppSizeUtils {
    /**
     * True when newVersion is later than nowVersion, comparing the dot-separated numbers one by one
     * (a missing or non-numeric part counts as 0).
     */
    fun isUpdata(nowVersion: String, newVersion: String): Boolean {
        val now = nowVersion.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val new = newVersion.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(now.size, new.size)) {
            val diff = new.getOrElse(i) { 0 } - now.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
