package com.wx.scan.hdmaster.util

import android.os.SystemClock
import android.view.View

object RxUtils {
    /** Taps that follow an accepted one within this window are dropped. */
    const val WINDOW_MILLIS = 1000L

    interface OnEvent {
        fun onEventClick()
    }

    /** Passes on the first tap and drops the taps that follow it within the window. */
    fun doubleClick(view: View, onEvent: OnEvent) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= WINDOW_MILLIS) {
                last = now
                onEvent.onEventClick()
            }
        }
    }
}
