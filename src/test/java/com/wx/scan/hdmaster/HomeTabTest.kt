/*
 * Drives the home tab of a Robolectric-built MainActivity by tapping its views and checking which
 * activities it starts, with which extras, and how time on the main looper changes that. Each test
 * instance builds and sets up the activity in its field initialisers, then reads launches from the
 * shadow activity's queue, where nextStartedActivity removes the entry it returns. idle advances
 * the main looper's clock, which is how the tests reach the end of the RxUtils tap window and the
 * banner's 3-second steps without real waiting.
 */
package com.wx.scan.hdmaster

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.wx.scan.hdmaster.dao.Photo
import com.wx.scan.hdmaster.ui.camera.GQCameraNewActivity
import com.wx.scan.hdmaster.ui.home.GQHomeFragmentScan
import com.wx.scan.hdmaster.ui.home.GQPhotoFormatListActivity
import com.wx.scan.hdmaster.ui.home.GQTensileActivity
import com.wx.scan.hdmaster.ui.main.MainActivity
import com.wx.scan.hdmaster.ui.mine.ProtectActivity
import com.wx.scan.hdmaster.util.MmkvUtil
import com.wx.scan.hdmaster.util.RxUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTabTest : AppTestSupport() {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val shadow = shadowOf(activity)
    /**
     * Looked up again on each access by taking the first attached fragment that is a
     * GQHomeFragmentScan; if none is attached, first throws NoSuchElementException.
     */
    private val home get() = activity.supportFragmentManager.fragments.first { it is GQHomeFragmentScan } as GQHomeFragmentScan
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun tap(id: Int) = activity.findViewById<android.view.View>(id).performClick()

    @Test
    fun h1_entriesOpenTheCameraOncePerWindow() {
        // Each pair gives an entry view and the contentType extra its camera launch must carry; a
        // second tap one millisecond before the window ends must start nothing.
        mapOf(R.id.ll_home0 to 0, R.id.ll_home3 to 4, R.id.ll_home1 to 1, R.id.ll_qrcode to 3, R.id.ll_dzzj to 2)
            .forEach { (id, type) ->
                tap(id)
                val intent = shadow.nextStartedActivity
                assertEquals(GQCameraNewActivity::class.java.name, intent.component!!.className)
                assertEquals(type, intent.getIntExtra("contentType", -1))
                idle(RxUtils.WINDOW_MILLIS - 1)
                tap(id)
                assertNull(shadow.nextStartedActivity)
            }
        // This adds the last millisecond, so ll_dzzj's window from its first tap (WINDOW_MILLIS -
        // 1 + 1 ms) has run out and a new tap launches again.
        idle(1)
        tap(R.id.ll_dzzj)
        assertEquals(2, shadow.nextStartedActivity.getIntExtra("contentType", -1))
    }

    @Test
    fun h2_settingsAndFormatConversion() {
        tap(R.id.iv_setting)
        assertEquals(ProtectActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        tap(R.id.ly_conversion)
        assertEquals(GQPhotoFormatListActivity::class.java.name,
            shadow.nextStartedActivityForResult.intent.component!!.className)
        // Reads the fragment manager's private queue of launched requests by reflection, to show
        // that the conversion launch went out from a fragment with request code 10.
        val launched = ReflectionHelpers.getField<java.util.ArrayDeque<Any>>(home.parentFragmentManager, "mLaunchedFragments")
        assertEquals(10, ReflectionHelpers.getField<Int>(launched.last, "mRequestCode"))
    }

    @Test
    fun h4_bannerAdvancesEvery3sUntilTheViewIsDestroyed() {
        val pager = activity.findViewById<ViewPager>(R.id.vpager)
        // The drawable's shadow keeps the resource id it was made from, so this checks the order:
        // ic_banner_two first, then ic_banner_one.
        assertEquals(R.mipmap.ic_banner_two, shadowOf((pager.getChildAt(0) as ImageView).drawable).createdFromResId)
        assertEquals(R.mipmap.ic_banner_one, shadowOf((pager.getChildAt(1) as ImageView).drawable).createdFromResId)
        assertEquals(0, pager.currentItem)
        // Each 3000 ms step moves the page by one: 0 to 1, then 1 to 2.
        idle(3000)
        assertEquals(1, pager.currentItem)
        idle(3000)
        assertEquals(2, pager.currentItem)
        // Nine more seconds, three banner periods, after destroy must leave the page at 2, so the
        // timer has to stop along with the view.
        controller.pause().stop().destroy()
        idle(9000)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun h5_cameraResultOpensTensile() {
        tap(R.id.ll_home0)
        // The tap sets isFirst before any result arrives, and the result clears it.
        assertTrue(MmkvUtil.getBooleanNew("isFirst"))
        // peek leaves the camera launch queued, and the clear that follows makes the next read
        // return only the launch caused by the result.
        val camera = shadow.peekNextStartedActivityForResult().intent
        shadow.clearNextStartedActivities()
        val photo = Photo(mutableListOf("/a.jpg"), "文档扫描", "t1", null, 0, 5L)
        // Delivers result code 701 with the photo as the answer to the camera request.
        shadow.receiveResult(camera, 701, Intent().putExtra("photos", photo))
        assertFalse(MmkvUtil.getBooleanNew("isFirst"))
        val intent = shadow.nextStartedActivity
        assertEquals(GQTensileActivity::class.java.name, intent.component!!.className)
        val sent = intent.getParcelableExtra<Photo>("photos")!!
        // The tensile screen must get the title and path list the camera returned.
        assertEquals(listOf("t1", listOf("/a.jpg")), listOf(sent.title, sent.paths))
    }

    @Test
    fun h6_adSlotStaysAsLaidOut() {
        idle(1000)
        // Even after a second on the clock, nothing has been added to the ad container.
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.fl_container).childCount)
    }
}
