/*
 * Shows a fixed text in a dialog that cannot be cancelled: a done/total count for type 0, a
 * waiting text for any other type.
 */
package com.wx.scan.hdmaster.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.wx.scan.hdmaster.R

/** A progress that cannot be cancelled. Type 0 counts done/total; any other type only waits. */
class ProgressDialog(context: Context, private val type: Int = 0) : PSBaseDialog(context) {
    private var text = ""

    init {
        setCancelable(false)
    }

    override fun getContentViewId() = R.layout.dialog_progress

    override fun init() {}

    override fun onStart() {
        super.onStart()
        findViewById<TextView>(R.id.tv_progress).text = text
    }

    fun showDialog(manager: FragmentManager) {
        // The text is reset at each show, so setProgress must come after showDialog.
        // setProgress(3, 10) then shows 3/10.
        text = if (type == 0) "" else "请稍候…"
        show()
    }

    fun setProgress(done: Int, total: Int) {
        text = "$done/$total"
        if (isShowing) findViewById<TextView>(R.id.tv_progress).text = text
    }

    override fun setEnterAnim(): AnimatorSet? = null

    override fun setExitAnim(): AnimatorSet? = null

    override fun setWidthScale() = 0.6f
}
