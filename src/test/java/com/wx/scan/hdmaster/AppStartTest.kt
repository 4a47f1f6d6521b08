/*
 * Starts the app from its launcher intent, checks that the home tab shows, and checks that the
 * documents tab opens.
 */
package com.wx.scan.hdmaster

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.wx.scan.hdmaster.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTestSupport() {
    @Test
    fun launcherShowsHomeAndDocumentsTabs() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // This fails if the manifest's launcher entry stops pointing at MainActivity.
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().get()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_home0).visibility)
        activity.findViewById<TextView>(R.id.tv_tab_document).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rv_document)
        // The documents list is expected to hold a single row, the tv_empty placeholder. waitFor
        // keeps running the looper while the load finishes on another thread.
        waitFor { list.adapter!!.itemCount == 1 && list.findViewById<View>(R.id.tv_empty) != null }
        assertEquals(View.VISIBLE, list.visibility)
    }
}
