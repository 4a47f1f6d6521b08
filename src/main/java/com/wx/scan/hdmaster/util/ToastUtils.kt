/*
 * Shows a short toast on the application context, so no activity is needed.
 */
package com.wx.scan.hdmaster.util

import android.widget.Toast
import com.wx.scan.hdmaster.App

object ToastUtils {
    fun showShort(text: String) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show()
    }
}
