/*
 * Deletes the checked non-folder entries of the fragment's current list once the user confirms the
 * tip dialog. At level 0 each entry goes to deleteFileLaunch and is removed from datas. At levels
 * 1 and 2 the entry leaves the nested list, the nested lists are written back as Gson JSON into
 * fileDaoBeans up the chain, and updateFile saves the top-level datas entry at positon. An
 * observer on mViewModel.status then redraws the list, restores the normal top bar, hides the
 * selection bars and closes the progress dialog.
 */
package com.wx.scan.hdmaster.ui.mine

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dialog.CommonTipDialog
import com.wx.scan.hdmaster.vm.deleteFileLaunch
import com.wx.scan.hdmaster.vm.updateFile

class DocumentFragmentDeleteConfirm(val outer: DocumentFragmentDeleteListener) :
    CommonTipDialog.OnClickListen {
    override fun onClickConfrim() {
        // A null or empty list skips everything, so confirming with nothing loaded does nothing.
        if (outer.fragment.getDatas() != null && outer.fragment.getDatas().size > 0) {
            // Walks from the last index down to 0 so that removing item i leaves the indices still
            // to visit unchanged; with three items and items 2 and 0 checked, removing 2 keeps
            // item 0 at index 0.
            for (i in outer.fragment.getDatas().size - 1 downTo 0) {
                if (outer.fragment.getDatas().get(i).isChoose) {
                    if (!outer.fragment.getDatas().get(i).isFolder) {
                        // The size is read again at each step, so after a removal the next lower
                        // index can match again and show the dialog once more.
                        if (i == outer.fragment.getDatas().size - 1) {
                            outer.fragment.showProgressDialog()
                        }
                        // At level 0 the entry is a top-level record, so it is deleted through the
                        // view model and then dropped from datas.
                        if (outer.fragment.level == 0) {
                            deleteFileLaunch(
                                outer.fragment.mViewModel,
                                outer.fragment.datas.get(
                                    i
                                ), "complate_deleta_fifle"
                            )
                            outer.fragment.datas.remove(outer.fragment.datas.get(i))
                        } else if (outer.fragment.level == 1) {
                            // At level 1 the parent folder at positon holds its children as a JSON
                            // string, so after the removal the whole childDatas list is serialized
                            // back into that string.
                            val gson = Gson()
                            outer.fragment.childDatas.remove(outer.fragment.childDatas.get(i))
                            outer.fragment.datas.get(outer.fragment.positon).fileDaoBeans =
                                gson.toJson(outer.fragment.childDatas)
                            // Saves the parent record; the "complate_udapte_fifle" tag tells the
                            // observer below that the save finished.
                            updateFile(
                                outer.fragment.mViewModel,
                                outer.fragment.datas.get(outer.fragment.positon),
                                "complate_udapte_fifle"
                            )
                        } else if (outer.fragment.level == 2) {
                            // At level 2 there are two layers: the inner list goes into the child
                            // at childPositon first, then childDatas into the top entry, so the
                            // outer JSON already carries the inner change.
                            val gson = Gson()
                            outer.fragment.childTwoDatas.remove(outer.fragment.childTwoDatas.get(i))
                            outer.fragment.childDatas.get(outer.fragment.childPositon).fileDaoBeans =
                                gson.toJson(outer.fragment.childTwoDatas)
                            outer.fragment.datas.get(outer.fragment.positon).fileDaoBeans =
                                gson.toJson(outer.fragment.childDatas)
                            updateFile(
                                outer.fragment.mViewModel,
                                outer.fragment.datas.get(outer.fragment.positon),
                                "complate_udapte_fifle"
                            )
                        }

                        // Uses the fragment as lifecycle owner and reacts only to the delete and
                        // update tags set above.
                        outer.fragment.mViewModel.status.observe(
                            outer.fragment,
                            object : Observer<String> {
                                override fun onChanged(it: String?) {
                                    if (it != null && (it.equals("complate_deleta_fifle") || it.equals(
                                            "complate_udapte_fifle"
                                        ))
                                    ) {
                                        // Redraws every row, since several rows may have been
                                        // removed.
                                        outer.fragment.mAdapter.notifyDataSetChanged()
                                        var lyTop =
                                            outer.fragment.view!!.findViewById<LinearLayout>(
                                                R.id.ly_top
                                            )
                                        // Leaves selection mode: the normal top bar comes back and
                                        // the file bar, search bar and bottom action bar are
                                        // hidden.
                                        lyTop.visibility = View.VISIBLE
                                        var lyFileTop =
                                            outer.fragment.view!!
                                                .findViewById<LinearLayout>(
                                                    R.id.ly_top_file
                                                )
                                        lyFileTop.visibility = View.GONE

                                        var lySearch =
                                            outer.fragment.view!!.findViewById<LinearLayout>(
                                                R.id.ly_search
                                            )
                                        lySearch.visibility = View.GONE

                                        var lyButtom =
                                            outer.fragment.view!!
                                                .findViewById<LinearLayout>(
                                                    R.id.ly_buttom_action
                                                )
                                        lyButtom.visibility = View.GONE
                                        // The safe call covers a progressDialog that is null.
                                        outer.fragment.progressDialog?.dismiss()
                                    }

                                }
                            })
                    }

                }

            }

        }
    }
}
