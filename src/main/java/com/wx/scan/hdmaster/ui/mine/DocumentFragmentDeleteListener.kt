/*
 * Opens a confirmation tip dialog, created once and kept on the fragment for reuse, and attaches
 * DocumentFragmentDeleteConfirm so that confirming deletes the checked files.
 */
package com.wx.scan.hdmaster.ui.mine

import android.view.View
import com.wx.scan.hdmaster.dialog.CommonTipDialog

class DocumentFragmentDeleteListener(val fragment: DocumentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.commonTipDialog == null) {
            fragment.commonTipDialog = CommonTipDialog(
                fragment.requireActivity(),
                "温馨提示",
                "确定删除该文件吗？",
                true
            )
        }
        fragment.commonTipDialog!!.confirmListen =
            DocumentFragmentDeleteConfirm(this)
        fragment.commonTipDialog!!.show()
        // Type and title are set again after show() on each click.
        fragment.commonTipDialog!!.type =
            "确定删除该文件吗？"
        fragment.commonTipDialog!!.title = "温馨提示"
    }
}
