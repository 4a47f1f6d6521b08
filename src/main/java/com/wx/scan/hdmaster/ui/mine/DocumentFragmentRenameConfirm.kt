/*
 * Applies the title typed into the edit dialog to the entry at mpositon in the current list and
 * stamps its updateTime with the current time. updateFile then persists a top-level datas entry,
 * with even passed on as the status tag. At levels 1 and 2 the nested lists are first written back
 * as JSON into fileDaoBeans. DocumentFragmentRenameObserver later closes the progress dialog and
 * redraws the row.
 */
package com.wx.scan.hdmaster.ui.mine

import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dialog.EditContentDialog
import com.wx.scan.hdmaster.vm.updateFile

class DocumentFragmentRenameConfirm(
    val fragment: DocumentFragment,
    val even: String,
    val mpositon: Int
) : EditContentDialog.OnClickListen {
    override fun onClickConfrim(content: String) {
        var docPos = fragment.positon
        // For "renmae_fold" the folder options dialog is closed first.
        if (even.equals("renmae_fold")) {
            fragment.moreFoldDialog?.dismiss()
            fragment.showProgressDialog()
        } else if (even.equals("renmae_fifle")) {
            // The progress dialog is shown here when positon is 0.
            if (docPos == 0) {
                fragment.showProgressDialog()
            }
            // Leaves selection mode: normal top bar shown, file, search and action bars hidden,
            // and all items unchecked.
            var lyTop = fragment.view!!.findViewById<LinearLayout>(R.id.ly_top)
            lyTop.visibility = View.VISIBLE
            var lyFileTop =
                fragment.view!!.findViewById<LinearLayout>(R.id.ly_top_file)
            lyFileTop.visibility = View.GONE

            var lySearch = fragment.view!!.findViewById<LinearLayout>(R.id.ly_search)
            lySearch.visibility = View.GONE

            var lyButtom =
                fragment.view!!.findViewById<LinearLayout>(R.id.ly_buttom_action)
            lyButtom.visibility = View.GONE
            fragment.mAdapter.updateAllItems(false)
        }
        // At level 0 the renamed entry is itself the record to save, so docPos becomes mpositon.
        // At deeper levels docPos stays positon, the parent holding the JSON. For example,
        // renaming item 3 at level 1 inside folder 1 saves datas[1].
        if (fragment.level == 0) {
            docPos = mpositon
            fragment.getDatas().get(mpositon).title = content
            fragment.getDatas().get(mpositon).updateTime = System.currentTimeMillis()
        } else if (fragment.level == 1) {
            fragment.getDatas().get(mpositon).title = content
            fragment.getDatas().get(mpositon).updateTime = System.currentTimeMillis()
            val gson = Gson()
            fragment.datas.get(fragment.positon).fileDaoBeans =
                gson.toJson(fragment.childDatas)
        } else if (fragment.level == 2) {
            fragment.getDatas().get(mpositon).title = content
            fragment.getDatas().get(mpositon).updateTime = System.currentTimeMillis()
            val gson = Gson()
            // The inner list is written before the outer one so that the outer JSON includes the
            // new title.
            fragment.childDatas.get(fragment.childPositon).fileDaoBeans =
                gson.toJson(fragment.childTwoDatas)
            fragment.datas.get(fragment.positon).fileDaoBeans =
                gson.toJson(fragment.childDatas)
        }

        updateFile(fragment.mViewModel, fragment.datas.get(docPos), even)
        fragment.mViewModel.status.observe(
            fragment,
            DocumentFragmentRenameObserver(this)
        )
    }
}
