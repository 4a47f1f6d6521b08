/*
 * Hosts the home and documents fragments in one container and switches between them with two tab
 * labels. Both fragments are added once at start with the documents one hidden. Each tap hides one
 * and shows the other, so neither is rebuilt and each keeps its state across switches.
 */
package com.wx.scan.hdmaster.ui.main

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.ui.home.GQHomeFragmentScan
import com.wx.scan.hdmaster.ui.mine.DocumentFragment

/** The launcher: the home tab and the documents tab. */
class MainActivity : FragmentActivity() {
    private val home = GQHomeFragmentScan()
    private val document = DocumentFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // commitNow applies the adds at once, before the tab listeners exist.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_main, home).add(R.id.fl_main, document).hide(document).commitNow()
        findViewById<TextView>(R.id.tv_tab_home).setOnClickListener { showTab(home, document) }
        findViewById<TextView>(R.id.tv_tab_document).setOnClickListener { showTab(document, home) }
    }

    private fun showTab(shown: Fragment, hidden: Fragment) {
        supportFragmentManager.beginTransaction().hide(hidden).show(shown).commitNow()
    }
}
