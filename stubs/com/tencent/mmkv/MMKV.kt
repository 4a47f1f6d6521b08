// Stand-in for Tencent MMKV (not the real library; its native part cannot load on the JVM):
// keeps values in the SharedPreferences file "mmkv.default".
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import java.io.File

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    companion object {
        private const val FILE = "mmkv.default"

        @Volatile
        private var appContext: Context? = null

        /** Keeps the application context; returns the folder the values are stored in. */
        @JvmStatic
        fun initialize(context: Context): String {
            val app = context.applicationContext ?: context
            appContext = app
            return File(app.filesDir.parentFile, "shared_prefs").absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val app = checkNotNull(appContext) { "MMKV.initialize() was not called" }
            return MMKV(app.getSharedPreferences(FILE, Context.MODE_PRIVATE))
        }
    }
}
