package com.wx.scan.hdmaster

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The README's start command: starts the stand-in server, launches the app's launcher activity as
 * Android would (through the manifest's launcher intent) and prints what each tab shows.
 */
@RunWith(RobolectricTestRunner::class)
class HostRun : AppTestSupport() {
    @Test
    fun start() {
        val server = StandInServer.start(0, System.getProperty("update.config",
            """{"versionId":"1.0.1","versionBody":"新版本说明","downloadUrl":"http://127.0.0.1/app.apk","mustUpdate":false}"""))
        System.setProperty("gq.server", "http://127.0.0.1:${server.port()}/")
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            waitFor { ShadowDialog.getLatestDialog() != null }
            println("== home tab ==\n" + texts(activity.window.decorView).joinToString("\n"))
            println("== dialog ==\n" + texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n"))
            ShadowDialog.getLatestDialog().dismiss()
            activity.findViewById<View>(R.id.tv_tab_document).performClick()
            waitFor { texts(activity.window.decorView).isNotEmpty() }
            println("== documents tab ==\n" + texts(activity.window.decorView).joinToString("\n"))
        } finally {
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
