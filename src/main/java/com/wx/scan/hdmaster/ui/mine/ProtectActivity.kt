/*
 * Opens the shared simple layout and hands showSimple the title "设置" with empty text; nothing else
 * happens here.
 */
package com.wx.scan.hdmaster.ui.mine

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.ui.base.showSimple

/** The settings screen. */
class ProtectActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        showSimple("设置", "")
    }
}
