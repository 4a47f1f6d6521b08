/*
 * Reads the installed version name, giving empty text when none is set.
 */
package com.wx.scan.hdmaster.util

import com.wx.scan.hdmaster.App

object QSMAppUtils {
    fun getAppVersionName(): String =
        App.instance.packageManager.getPackageInfo(App.instance.packageName, 0).versionName ?: ""
}
