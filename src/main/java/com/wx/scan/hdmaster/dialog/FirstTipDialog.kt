/*
 * Shows the dialog_first_tip layout at 80% width with no enter or exit animation, closes from the
 * iv_close image, and tells an optional listener before each dismissal.
 */
package com.wx.scan.hdmaster.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.wx.scan.hdmaster.R

class FirstTipDialog(mcontext: Context) : PSBaseDialog(mcontext) {
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Null means no callback.
     */
    var mListener: DismissListener? = null

    override fun init() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener { dismiss() })
    }

    override fun setEnterAnim(): AnimatorSet? {
        return null
    }

    override fun setExitAnim(): AnimatorSet? {
        return null
    }

    override fun setWidthScale(): Float {
        return 0.8f
    }

    /**
     * The listener runs before super.dismiss(), while the dialog is still showing; the close
     * button also goes through this override.
     */
    override fun dismiss() {
        if (mListener != null) {
            mListener!!.onDismiss()
        }
        super.dismiss()
    }

    public override fun getContentViewId(): Int {
        return R.layout.dialog_first_tip
    }

    fun setDismissListener(listener: DismissListener) {
        mListener = listener
    }
}
