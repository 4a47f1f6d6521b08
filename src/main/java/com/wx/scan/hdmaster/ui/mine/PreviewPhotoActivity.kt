/*
 * Shows a Photo from the "photos" extra with its title, its type as text and its paths; a missing
 * Photo or field becomes empty.
 */
package com.wx.scan.hdmaster.ui.mine

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dao.Photo
import com.wx.scan.hdmaster.ui.base.showSimple

/** Shows the pictures of a restored or converted scan. */
class PreviewPhotoActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)
        val photo = intent.getParcelableExtra<Photo>("photos")
        showSimple(photo?.title ?: "", photo?.type ?: "", photo?.paths ?: emptyList())
    }
}
