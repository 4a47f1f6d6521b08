package com.wx.scan.hdmaster

import android.widget.TextView
import com.wx.scan.hdmaster.bean.UpdateRequest
import com.wx.scan.hdmaster.bean.base.GQResultData
import com.wx.scan.hdmaster.repository.datasource.RemoteDataSource
import com.wx.scan.hdmaster.ui.home.GQHomeFragmentScan
import com.wx.scan.hdmaster.ui.main.MainActivity
import com.wx.scan.hdmaster.util.AppSizeUtils.isUpdata
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest : AppTestSupport() {
    /** Starts the app with a server offering versionId; returns once the home tab has the config. */
    private fun startAppOffering(versionId: String) = withServer(versionId) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.supportFragmentManager.fragments.filterIsInstance<GQHomeFragmentScan>().single().mViewModel
        waitFor { vm.data.value != null }
    }

    private fun <T> withServer(versionId: String, block: () -> T): T {
        val server = StandInServer.start(0, """{"versionId":"$versionId","versionBody":"修复若干问题","mustUpdate":false}""")
        System.setProperty("gq.server", "http://127.0.0.1:${server.port()}/")
        try {
            return block()
        } finally {
            server.stop()
            System.clearProperty("gq.server")
        }
    }

    @Test
    fun newerVersionShowsDialog() {
        startAppOffering("1.0.1")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("发现新版本 V1.0.1", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals("修复若干问题", dialog.findViewById<TextView>(R.id.tv_body).text.toString())
    }

    @Test
    fun sameVersionShowsNothing() {
        startAppOffering("1.0.0")
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun configCodeOtherThan200IsError(): Unit = withServer("1.0.1") {
        runBlocking { assertTrue(RemoteDataSource().getUpdateStatu(UpdateRequest("x", "")) is GQResultData.Error) }
    }

    @Test
    fun versionsCompareNumberByNumber() {
        assertTrue(isUpdata("1.0.0", "1.0.1"))
        assertTrue(isUpdata("1.9.0", "1.10.0"))
        assertFalse(isUpdata("1.0.0", "1.0.0"))
        assertFalse(isUpdata("1.0.1", "1.0.0"))
        assertTrue(isUpdata("1.0", "1.0.1"))
        assertFalse(isUpdata("1.0.1", "1.0"))
        assertFalse(isUpdata("1.0", "1.0.0"))
    }
}
