/*
 * Shows a new version's number and notes, with an update button and, unless the update is
 * required, a cancel button.
 */
package com.wx.scan.hdmaster.dialog

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.wx.scan.hdmaster.R

/** Tells of a newer version; update opens its download address. A must-update cannot be put off. */
class GQNewVersionDialog(
    private val activity: Activity,
    private val versionId: String?,
    private val versionBody: String?,
    private val downloadUrl: String?,
    private val mustUpdate: Boolean
) : PSBaseDialog(activity) {

    override fun getContentViewId() = R.layout.dialog_new_version

    override fun init() {
        // Set in init, which runs from onCreate, so neither back nor an outside touch can close a
        // must-update dialog.
        setCancelable(!mustUpdate)
        findViewById<TextView>(R.id.tv_version).text = "发现新版本 V$versionId"
        findViewById<TextView>(R.id.tv_body).text = versionBody
        findViewById<TextView>(R.id.tv_cancel).apply {
            visibility = if (mustUpdate) View.GONE else View.VISIBLE
            setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.tv_update).setOnClickListener {
            // Without a download address the tap opens nothing. A must-update dialog stays open
            // either way, so the screen behind cannot be reached.
            if (downloadUrl != null) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            if (!mustUpdate) dismiss()
        }
    }

    override fun setEnterAnim(): AnimatorSet? = null

    override fun setExitAnim(): AnimatorSet? = null

    override fun setWidthScale() = 0.8f
}
