package com.wx.scan.hdmaster

import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.wx.scan.hdmaster.bean.FeedbackBean
import com.wx.scan.hdmaster.bean.base.GQResultData
import com.wx.scan.hdmaster.dao.Photo
import com.wx.scan.hdmaster.repository.datasource.RemoteDataSource
import com.wx.scan.hdmaster.ui.home.GQTensileActivity
import com.wx.scan.hdmaster.vm.CameraViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ServerCallsTest : AppTestSupport() {
    private var server: StandInServer? = null
    private var tiny: HttpServer? = null
    private val image = MultipartBody.Part.createFormData("image", "page.jpg", RequestBody.create(null, byteArrayOf(1, 2, 3)))

    private fun point(port: Int) = System.setProperty("gq.server", "http://127.0.0.1:$port/")

    private fun serve() = StandInServer.start(0, "{}").also { server = it; point(it.port()) }

    /** A tiny server answering every request with the JSON in [reply]. */
    private fun serveJson(reply: () -> String) {
        tiny = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val out = reply().toByteArray()
                ex.sendResponseHeaders(200, out.size.toLong())
                ex.responseBody.use { it.write(out) }
            }
            start()
            point(address.port)
        }
    }

    @After
    fun stopServers() {
        server?.stop()
        tiny?.stop(0)
        System.clearProperty("gq.server")
    }

    @Test
    fun feedbackIsKeptOnCode200AndErrorWhenEmpty(): Unit = runBlocking {
        val s = serve()
        assertTrue(RemoteDataSource().feedback(FeedbackBean("扫描太慢", "qq 1")) is GQResultData.Success)
        assertEquals(listOf("扫描太慢"), s.feedbacks())
        assertTrue(RemoteDataSource().feedback(FeedbackBean("", "qq 1")) is GQResultData.Error)
    }

    @Test
    fun translationPostsDataOrErrorWithoutTarget() {
        serve()
        val vm = KoinContextHandler.get().get<CameraViewModel>()
        vm.getTranslation("", hashMapOf("from" to RequestBody.create(null, "auto"), "to" to RequestBody.create(null, "en")), image)
        waitFor { vm.translation.value != null }
        assertEquals("en", vm.translation.value!!.to)
        vm.getTranslation("", hashMapOf(), image)
        waitFor { vm.tanslationsError.value == true }
    }

    @Test
    fun tensileScreenShowsRestoredImage() {
        serve()
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "page.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, GQTensileActivity::class.java).putExtra("photos", Photo(mutableListOf(file.path), "0", "页", null, 0, 1L))
        val activity = Robolectric.buildActivity(GQTensileActivity::class.java, intent).setup().get()
        waitFor { activity.mViewModel.stretchRestoreData.value != null }
        assertEquals("修复完成", activity.findViewById<TextView>(R.id.tv_content).text.toString())
        assertNotNull((activity.findViewById<LinearLayout>(R.id.ll_images).getChildAt(0) as ImageView).drawable)
    }

    @Test
    fun translationWithoutDataOrWithErrorCodeIsErrorMessage(): Unit = runBlocking {
        var json = """{"error_code":0,"error_msg":"success"}"""
        serveJson { json }
        assertEquals(GQResultData.ErrorMessage("failed to translation"), RemoteDataSource().getTranslation("", hashMapOf(), image))
        json = """{"error_code":52003,"error_msg":"UNAUTHORIZED USER"}"""
        assertEquals(GQResultData.ErrorMessage("UNAUTHORIZED USER"), RemoteDataSource().getTranslation("", hashMapOf(), image))
    }

    @Test
    fun refusedConnectionIsError(): Unit = runBlocking {
        point(ServerSocket(0).use { it.localPort })
        assertTrue(RemoteDataSource().feedback(FeedbackBean("扫描太慢", "")) is GQResultData.Error)
    }
}
