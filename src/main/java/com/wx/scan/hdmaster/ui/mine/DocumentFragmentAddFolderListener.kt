package com.wx.scan.hdmaster.ui.mine

import android.view.View
import com.wx.scan.hdmaster.dialog.EditContentDialog

/**
 * Click handler that asks for a name; DocumentFragmentAddFolderConfirm adds the new folder at the
 * fragment's current level (0 or 1; adding is hidden at level 2).
 */
class DocumentFragmentAddFolderListener(val outer: DocumentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog is built once and kept on the fragment; later clicks reuse the same instance.
        if (outer.editContentDialog == null) {
            outer.editContentDialog =
                EditContentDialog(
                    outer.requireActivity(),
                    "新建文件夹",
                    "新建文件夹"
                )
        }
        // The listener is reassigned on every click, so the callback reads the level and positions
        // current at that moment.
        outer.editContentDialog!!.confirmListen = DocumentFragmentAddFolderConfirm(this)
        outer.editContentDialog!!.show()
        outer.editContentDialog!!.setContent("新建文件夹", "新建文件夹", "")
    }
}
