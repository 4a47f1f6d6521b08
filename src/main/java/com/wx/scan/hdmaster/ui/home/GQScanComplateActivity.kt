/*
 * Shows a stored document from the "photos" Photo extra and the "id" extra, which defaults to 0;
 * for example, type "x" and id 5 give "x  No.5". A missing Photo gives an empty title, type and
 * path list.
 */
package com.wx.scan.hdmaster.ui.home

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dao.Photo
import com.wx.scan.hdmaster.ui.base.showSimple

/** Shows a saved scan: its title, kind and pictures. */
class GQScanComplateActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        val photo = intent.getParcelableExtra<Photo>("photos")
        showSimple(photo?.title ?: "", "${photo?.type ?: ""}  No.${intent.getIntExtra("id", 0)}", photo?.paths ?: emptyList())
    }
}
