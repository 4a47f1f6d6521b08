/*
 * Runs the camera for the contentType passed in its intent. The view model's function names fill
 * tv_function. Each shot is saved under filesDir/scan and sent as a Photo to
 * GQPhotoPreviewActivity. A result of 999 from the preview closes this screen too.
 */
package com.wx.scan.hdmaster.ui.camera

import android.content.Intent
import android.widget.TextView
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dao.Photo
import com.wx.scan.hdmaster.ui.base.BaseVMActivity
import com.wx.scan.hdmaster.vm.CameraViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import standin.camera.StandInCamera
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The camera for one contentType: shows its function and hands each shot to the preview. */
class GQCameraNewActivity : BaseVMActivity<CameraViewModel>() {
    private var contentType = 0

    override fun setLayoutId() = R.layout.activity_camera

    override fun initVM(): CameraViewModel = getViewModel(CameraViewModel::class, null, null)

    override fun startObserve() {
        // The names are joined with spaces, and that text later becomes the photo's type and the
        // start of its title.
        mViewModel.functions.observe(this) { findViewById<TextView>(R.id.tv_function).text = it.joinToString(" ") }
    }

    override fun initView() {
        contentType = intent.getIntExtra("contentType", 0)
        findViewById<TextView>(R.id.tv_take).setOnClickListener { takePicture() }
    }

    override fun initData() {
        mViewModel.getFuncationData(1, contentType)
    }

    private fun takePicture() {
        // One timestamp names the file, builds the title and becomes creatTime, so all three
        // agree.
        val time = System.currentTimeMillis()
        val file = StandInCamera.takePicture(File(filesDir, "scan/$time.jpg"))
        val function = findViewById<TextView>(R.id.tv_function).text.toString()
        // The title is the function text followed by the shot's local time as 14 digits.
        val title = function + SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date(time))
        // A new scan starts at level 0, with one path and no card type.
        val photo = Photo(mutableListOf(file.absolutePath), function, title, null, 0, time)
        startActivityForResult(
            Intent(this, GQPhotoPreviewActivity::class.java).putExtra("photos", photo).putExtra("contentType", contentType),
            REQUEST_PREVIEW
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999: the scan was saved, so the camera closes too.
        if (requestCode == REQUEST_PREVIEW && resultCode == 999) finish()
    }

    companion object {
        const val REQUEST_PREVIEW = 998
    }
}
