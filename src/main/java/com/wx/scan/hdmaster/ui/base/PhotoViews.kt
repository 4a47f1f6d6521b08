/*
 * Fills the plain screen's title, text and picture list from its arguments.
 */
package com.wx.scan.hdmaster.ui.base

import android.app.Activity
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.wx.scan.hdmaster.R

/** Fills the plain screen (activity_simple): a title, a text, and the pictures at paths. */
fun Activity.showSimple(title: String, content: String, paths: List<String> = emptyList()) {
    findViewById<TextView>(R.id.tv_title).text = title
    findViewById<TextView>(R.id.tv_content).text = content
    val images = findViewById<LinearLayout>(R.id.ll_images)
    // Clears earlier pictures so that a repeated call does not add them twice.
    images.removeAllViews()
    paths.forEach { path ->
        images.addView(ImageView(this).apply {
            adjustViewBounds = true
            // A path that cannot be decoded yields null and leaves the picture empty.
            setImageBitmap(BitmapFactory.decodeFile(path))
        })
    }
}
