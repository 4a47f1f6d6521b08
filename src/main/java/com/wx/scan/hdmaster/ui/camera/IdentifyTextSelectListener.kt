/*
 * Handles the button choices from the text-recognition dialog on the photo preview screen. Action
 * 1 saves the previewed photos as one new document record. It shows a progress dialog, stores the
 * path list as a JSON string, inserts the record through the activity's view model, and then waits
 * for the matching status before closing the screen. Actions 0, 3 and 4 show the back prompt or
 * move the image pager one page back or forward.
 */
package com.wx.scan.hdmaster.ui.camera

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dao.FileDaoBean
import com.wx.scan.hdmaster.dialog.IdentifyTextDialog
import com.wx.scan.hdmaster.dialog.ProgressDialog
import com.wx.scan.hdmaster.util.MmkvUtil
import com.wx.scan.hdmaster.vm.insertFile

class IdentifyTextSelectListener(private val activity: GQPhotoPreviewActivity) :
    IdentifyTextDialog.OnSelectActionListener {
    /**
     * Action codes: 1 saves, 0 shows the back prompt, 4 moves to the next page and 3 to the
     * previous one. Any other value does nothing.
     */
    override fun sure(action: Int) {
        when (action) {
            1 -> {
                if (activity.photos != null) {
                    // The progress dialog is created once and kept on the activity, so later saves
                    // reuse it.
                    if (activity.dialog == null) {
                        activity.dialog = ProgressDialog(activity)
                    }
                    activity.dialog!!.showDialog(activity.supportFragmentManager)
                    activity.updateProgress(0)
                    val fileDaoBean = FileDaoBean().apply {
                        isFolder = false
                        title = activity.photos!!.title
                        creatTime = System.currentTimeMillis()
                        level = 0
                        type = activity.contentType
                        cardType = activity.cardType ?: ""
                    }
                    val images = ArrayList<String>()
                    // Progress is reported once per copied path as i + 1. For three paths the
                    // steps are 1, 2 and 3. If paths is null, the !! throws.
                    for (i in 0 until activity.photos!!.paths!!.size) {
                        images.add(activity.photos!!.paths!![i])
                        activity.updateProgress(i + 1)
                    }
                    // The record keeps its images as one JSON array string, not as separate rows.
                    fileDaoBean.images = Gson().toJson(images)
                    activity.mViewModel.insertFile("save_insert", fileDaoBean)
                    activity.mViewModel.status.observe(activity, Observer {
                        // The observer acts only on the same "save_insert" tag that was passed to
                        // insertFile above. It then sets the shared "isrefresh" flag and returns
                        // result 999 with an empty intent.
                        if (it.equals("save_insert")) {
                            activity.dialog?.dismiss()
                            MmkvUtil.set("isrefresh",true)
                            val intent = Intent()
                            activity.setResult(999, intent)
                            activity.finish()
                        }
                    })
                }
            }
            0 -> {
                activity.showBackTip()
            }
            4 -> {
                // This reads the current page and moves one page forward. Action 3 below moves one
                // page back the same way.
                activity.findViewById<ViewPager2>(R.id.imgs_viewpager).currentItem =
                    activity.findViewById<ViewPager2>(R.id.imgs_viewpager).currentItem + 1
            }
            3 -> {
                activity.findViewById<ViewPager2>(R.id.imgs_viewpager).currentItem =
                    activity.findViewById<ViewPager2>(R.id.imgs_viewpager).currentItem - 1
            }
        }
    }
}
