/*
 * Moves a view down by the status bar's height, through either its top margin or its top padding.
 */
package com.wx.scan.hdmaster.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Keeps a top bar clear of the status bar. */
object StatusBarUtil {
    private fun statusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    fun setMargin(activity: Activity, view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The height is added, not set, so a second call on the same view offsets it twice. A
            // view without margin params is left alone.
            it.topMargin += statusBarHeight(activity)
            view.layoutParams = it
        }
    }

    fun setPaddingSmart(activity: Activity, view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight(activity), view.paddingRight, view.paddingBottom)
    }
}
