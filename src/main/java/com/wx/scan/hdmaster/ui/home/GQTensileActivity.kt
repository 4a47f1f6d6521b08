/*
 * Sends the first picture of the "photos" Photo to the view model's stretch restore call and shows
 * the outcome. initView shows the original with a waiting text, and initData sends the file as
 * Base64. The stretchRestoreData observer then writes any returned image into the cache directory
 * and shows it, or else shows the error message.
 */
package com.wx.scan.hdmaster.ui.home

import android.util.Base64
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dao.Photo
import com.wx.scan.hdmaster.ui.base.BaseVMActivity
import com.wx.scan.hdmaster.ui.base.showSimple
import com.wx.scan.hdmaster.vm.CameraViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File

/** Stretch restoration of the first picture of the Photo it is handed, and its result. */
class GQTensileActivity : BaseVMActivity<CameraViewModel>() {
    private var photo: Photo? = null

    override fun setLayoutId() = R.layout.activity_simple

    override fun initVM(): CameraViewModel = getViewModel(CameraViewModel::class, null, null)

    override fun startObserve() {
        mViewModel.stretchRestoreData.observe(this) {
            if (it.image != null) {
                // Naming the file by log_id keeps the results of different calls apart, while a
                // repeated log_id overwrites the earlier file.
                val restored = File(cacheDir, "restored_${it.log_id}.jpg")
                restored.writeBytes(Base64.decode(it.image, Base64.DEFAULT))
                showSimple(photo?.title ?: "", "修复完成", listOf(restored.absolutePath))
            } else {
                showSimple(photo?.title ?: "", it.error_msg ?: "")
            }
        }
    }

    override fun initView() {
        photo = intent.getParcelableExtra("photos")
        showSimple(photo?.title ?: "", "修复中…", photo?.paths ?: emptyList())
    }

    override fun initData() {
        // Nothing is sent when photo is still null or has no paths.
        val path = photo?.paths?.firstOrNull() ?: return
        val image = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
        mViewModel.stretchRestore("", hashMapOf("image" to image))
    }
}
