/*
 * Shows the pictures of one scan, passed as a Photo in the "photos" extra, as full-screen pages
 * the user swipes through. initView reads the extras and gives a ViewPager2 an adapter over the
 * Photo's paths. initData then opens IdentifyTextDialog, and onDestroy dismisses it.
 * updateProgress reports into the optional progress dialog against the number of paths, and
 * showBackTip asks before finishing.
 */
package com.wx.scan.hdmaster.ui.camera

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dao.Photo
import com.wx.scan.hdmaster.dialog.CommonTipDialog
import com.wx.scan.hdmaster.dialog.IdentifyTextDialog
import com.wx.scan.hdmaster.dialog.ProgressDialog
import com.wx.scan.hdmaster.ui.base.BaseVMActivity
import com.wx.scan.hdmaster.vm.CameraViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Shows the shots of a scan; the action bar below saves it or goes back. */
class GQPhotoPreviewActivity : BaseVMActivity<CameraViewModel>() {
    var photos: Photo? = null
    var dialog: ProgressDialog? = null
    var contentType = 0
    var cardType: String? = null
    var identifyTextDialog: IdentifyTextDialog? = null

    override fun setLayoutId() = R.layout.activity_photo_preview

    override fun initVM(): CameraViewModel = getViewModel(CameraViewModel::class, null, null)

    override fun startObserve() {}

    override fun initView() {
        photos = intent.getParcelableExtra("photos")
        contentType = intent.getIntExtra("contentType", 0)
        cardType = photos?.cardType
        // Without a Photo the pager gets an empty list and shows no pages.
        val paths = photos?.paths ?: mutableListOf()
        findViewById<ViewPager2>(R.id.imgs_viewpager).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = paths.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    // Each page fills the pager because ViewPager2 requires every page to match
                    // its own size.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            // decodeFile returns null for a path it cannot read or decode, which leaves that page
            // empty.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).setImageBitmap(BitmapFactory.decodeFile(paths[position]))
            }
        }
    }

    override fun initData() {
        identifyTextDialog = IdentifyTextDialog(this, IdentifyTextSelectListener(this))
        // Posting to the decor view delays the show until the window is attached.
        window.decorView.post { identifyTextDialog?.show() }
    }

    /** Shows how many of the scan's pictures are saved. */
    fun updateProgress(done: Int) {
        // Does nothing while dialog is null. With three paths and done at 2 it passes 2 of 3, and
        // with no Photo the total is 0.
        dialog?.setProgress(done, photos?.paths?.size ?: 0)
    }

    fun showBackTip() {
        CommonTipDialog(this, "温馨提示", "确定放弃本次扫描吗？", true).apply {
            confirmListen = CommonTipDialog.OnClickListen { finish() }
            show()
        }
    }

    override fun onDestroy() {
        // Dismissing before super keeps the dialog's window from outliving the activity.
        identifyTextDialog?.dismiss()
        super.onDestroy()
    }
}
