package com.wx.scan.hdmaster.util

import com.tencent.mmkv.MMKV

/** The app's flags, kept in MMKV. */
object MmkvUtil {
    fun set(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getBooleanNew(key: String): Boolean = MMKV.defaultMMKV().decodeBool(key, false)
}
