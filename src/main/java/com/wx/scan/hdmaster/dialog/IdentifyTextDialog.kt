/*
 * Shows a full-width bar at the bottom of the screen. Each button reports its action code to the
 * listener without closing the bar.
 */
package com.wx.scan.hdmaster.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.wx.scan.hdmaster.R

/** The action bar under the preview: back (0), save (1), previous (3) and next (4). */
class IdentifyTextDialog(context: Context, private val listener: OnSelectActionListener) : PSBaseDialog(context) {
    interface OnSelectActionListener {
        fun sure(action: Int)
    }

    override fun getContentViewId() = R.layout.dialog_identify_text

    override fun init() {
        setCanceledOnTouchOutside(false)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // Lets touches outside the bar reach the window behind, so the preview stays usable
            // while the bar is up.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            // Keeps the content behind the bar at full brightness.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Each pair maps a button id to the code it reports, e.g. tv_save reports 1.
        mapOf(R.id.tv_back to 0, R.id.tv_save to 1, R.id.tv_previous to 3, R.id.tv_next to 4).forEach { (id, action) ->
            findViewById<TextView>(id).setOnClickListener { listener.sure(action) }
        }
    }

    override fun setEnterAnim(): AnimatorSet? = null

    override fun setExitAnim(): AnimatorSet? = null

    override fun setWidthScale() = 1f
}
