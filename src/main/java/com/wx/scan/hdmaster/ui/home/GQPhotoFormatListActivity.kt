/*
 * Opens the shared simple layout and hands showSimple the title "格式转换" with empty text; the screen
 * does nothing else.
 */
package com.wx.scan.hdmaster.ui.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.ui.base.showSimple

/** The format conversion screen. */
class GQPhotoFormatListActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        showSimple("格式转换", "")
    }
}
