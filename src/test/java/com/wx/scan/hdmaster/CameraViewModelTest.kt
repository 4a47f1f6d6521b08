/*
 * Checks the view model's fixed data, the camera screen's function label, the first tip dialog and
 * Properties. Each camera case builds GQCameraNewActivity with a contentType extra and reaches its
 * view model through mViewModel.
 */
package com.wx.scan.hdmaster

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.config.Properties
import com.wx.scan.hdmaster.dialog.FirstTipDialog
import com.wx.scan.hdmaster.ui.camera.GQCameraNewActivity
import com.wx.scan.hdmaster.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CameraViewModelTest : AppTestSupport() {
    private fun camera(type: Int) =
        Robolectric.buildActivity(GQCameraNewActivity::class.java, Intent().putExtra("contentType", type)).setup().get()

    private val all = listOf("文档扫描", "文字提取", "电子证件", "扫描二维码", "拍照翻译")

    @Test
    fun v1_translationsCardTypesAndAllFunctions() {
        val vm = camera(4).mViewModel
        vm.getTranslations()
        val langs = vm.tanslations.value!!
        assertEquals(22, langs.size)
        // Both ends of the 22-entry language list are pairs with a blank name and a blank code.
        listOf(langs.first(), langs.last()).forEach { assertEquals("" to "", it.name to it.code) }
        vm.getCardType()
        val cards = vm.cardTypes.value!!
        assertEquals(9, cards.size)
        // Exactly one of the nine card types starts out chosen.
        assertEquals(listOf("银行卡"), cards.filter { it.isChoose }.map { it.name })
        // With the arguments 0 and 2, getFuncationData lists all five functions in order.
        vm.getFuncationData(0, 2)
        assertEquals(all, vm.functions.value)
    }

    @Test
    fun functionFollowsContentTypeOrNone() {
        // Types 0 to 4 pick the matching entry of all, in order. The types 7 and -1 lie outside
        // that range and leave tv_function empty.
        mapOf(0 to "文档扫描", 1 to "文字提取", 2 to "电子证件", 3 to "扫描二维码", 4 to "拍照翻译", 7 to "", -1 to "")
            .forEach { (type, shown) ->
                assertEquals(shown, camera(type).findViewById<TextView>(R.id.tv_function).text.toString())
            }
    }

    @Test
    fun firstTipDialogShowsAt80PercentAndCloseTellsTheListenerFirst() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = FirstTipDialog(activity)
        val heard = mutableListOf<Boolean>()
        dialog.setDismissListener(object : FirstTipDialog.DismissListener {
            // Records isShowing at the moment the listener runs, so the list [true] proves the
            // listener is told before the dialog closes.
            override fun onDismiss() { heard.add(dialog.isShowing) }
        })
        dialog.show()
        assertSame(dialog, ShadowDialog.getLatestDialog())
        // The width is 80% of the screen, truncated; for example, a 1080-pixel screen gives 864.
        assertEquals((activity.resources.displayMetrics.widthPixels * 0.8f).toInt(), dialog.window!!.attributes.width)
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertEquals(listOf(true), heard)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun propertiesPutStoresAndRefusesNull() {
        val props = Properties()
        props.put("k", 1)
        assertEquals(1, props.data["k"])
        // A null value throws and leaves data holding only k.
        assertThrows(NullPointerException::class.java) { props.put<String?>("n", null) }
        assertEquals(setOf("k"), props.data.keys)
    }
}
