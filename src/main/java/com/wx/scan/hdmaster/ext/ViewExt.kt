/*
 * Focuses the view first, since the input method shows the keyboard for the focused view.
 */
package com.wx.scan.hdmaster.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.showSoftInput() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
}
