/*
 * Gives its dialogs a common lifecycle. onCreate sets the subclass layout, sizes the window, then
 * calls init, so init can already find views. onStart plays the enter animation, and dismiss plays
 * the exit animation before the dialog really closes.
 */
package com.wx.scan.hdmaster.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

/**
 * A dialog built from getContentViewId(), setWidthScale() of the screen wide, with optional enter
 * and exit animations on its content.
 */
abstract class PSBaseDialog(context: Context) : Dialog(context) {
    protected abstract fun getContentViewId(): Int
    protected abstract fun init()
    abstract fun setEnterAnim(): AnimatorSet?
    abstract fun setExitAnim(): AnimatorSet?
    abstract fun setWidthScale(): Float

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewId())
        // Width is the screen width times the scale, e.g. 1080 px × 0.8 = 864 px. The height wraps
        // the content.
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * setWidthScale()).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        init()
    }

    override fun onStart() {
        super.onStart()
        setEnterAnim()?.apply { setTarget(window?.decorView) }?.start()
    }

    override fun dismiss() {
        val exit = setExitAnim()
        if (exit == null) super.dismiss() else {
            exit.setTarget(window?.decorView)
            exit.addListener(object : AnimatorListenerAdapter() {
                // Calls Dialog.dismiss directly, skipping this override so the exit animation does
                // not start again.
                override fun onAnimationEnd(animation: Animator) = super@PSBaseDialog.dismiss()
            })
            exit.start()
        }
    }
}
