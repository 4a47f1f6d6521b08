/*
 * Handles clicks on child views inside DocumentFragment list items. The more button opens a reused
 * MoreFoldDialog that offers rename (option 0) and delete (option 2). Delete asks for confirmation
 * in a reused CommonTipDialog. It then either deletes the level-0 folder through the view model,
 * or removes the child from childDatas and rewrites the parent folder's JSON. The list refreshes
 * once the status LiveData reports the matching key. The check button toggles selection, counts
 * chosen non-folder items and switches the top, search, file and bottom action bars to match.
 */
package com.wx.scan.hdmaster.ui.mine

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dialog.CommonTipDialog
import com.wx.scan.hdmaster.dialog.MoreFoldDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.wx.scan.hdmaster.vm.deleteFileLaunch
import com.wx.scan.hdmaster.vm.updateFile

class DocumentFragmentItemChildListener(private val outer: DocumentFragment) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        if (view.id == R.id.iv_fold_more) {
            // The dialog is built once with the first clicked item's title and contents, and later
            // clicks reuse it; setContent after showing loads the current position's data.
            if (outer.moreFoldDialog == null) {
                outer.moreFoldDialog = MoreFoldDialog(
                    outer.requireActivity(), outer.getDatas()[position].title,
                    outer.getDatas()[position].fileDaoBeans
                )
            }

            // The listener is replaced on every click so its callbacks capture the current
            // position.
            outer.moreFoldDialog!!.setOnSelectSaveListener(object :
                MoreFoldDialog.OnSelectSaveListener {
                override fun save(option: Int) {
                    when (option) {

                        // Option 0 renames and option 2 deletes, while any other option does
                        // nothing here.
                        0 -> {
                            outer.reName(position, "renmae_fold")
                        }
                        2 -> {
                            if (outer.commonTipDialog == null) {
                                outer.commonTipDialog = CommonTipDialog(
                                    outer.requireActivity(),
                                    "温馨提示", "确定删除该文件夹吗？", true
                                )

                            }
                            // The confirm listener is reset before each show so it acts on this
                            // position and the level at confirm time.
                            outer.commonTipDialog!!.setConfirmListen(object :
                                CommonTipDialog.OnClickListen {
                                override fun onClickConfrim() {
                                    outer.moreFoldDialog?.dismiss()
                                    outer.showProgressDialog()
                                    // At level 0 the record is deleted through the view model, and
                                    // the row leaves datas only after status confirms it. At level
                                    // 1 the child is removed immediately, childDatas is
                                    // reserialized into the parent at positon, and that parent is
                                    // persisted.
                                    if (outer.level == 0) {
                                        deleteFileLaunch(
                                            outer.mViewModel,
                                            outer.datas[position],
                                            "complate_delete_fold"
                                        )
                                    } else if (outer.level == 1) {
                                        val gson = Gson()
                                        outer.childDatas.removeAt(position)
                                        outer.datas[outer.positon].fileDaoBeans =
                                            gson.toJson(outer.childDatas)
                                        updateFile(
                                            outer.mViewModel,
                                            outer.datas[outer.positon],
                                            "complate_udapte_fold"
                                        )


                                    }


                                    // Either status key dismisses the progress dialog and
                                    // refreshes the adapter. Only level 0 still removes the row
                                    // from datas, because level 1 already dropped it from
                                    // childDatas.
                                    outer.mViewModel.status.observe(outer, Observer {

                                        if (it != null && (it.equals("complate_delete_fold") || it.equals(
                                                "complate_udapte_fold"
                                            ))
                                        ) {
                                            if (outer.progressDialog != null) {
                                                outer.progressDialog?.dismiss()
                                            }
                                            if (outer.level == 0) {
                                                outer.datas.removeAt(position)
                                            }
                                            adapter.notifyDataSetChanged()

                                        }
                                    })

                                }
                            })
                            // The tip text and title are set again after show, so a reused dialog
                            // displays the delete prompt.
                            outer.commonTipDialog!!.show()
                            outer.commonTipDialog!!.setType("确定删除该文件夹吗？")
                            outer.commonTipDialog!!.setTitle("温馨提示")
                        }


                    }
                }
            })

            // showNow commits the dialog synchronously, and setContent then updates it with this
            // position's title and fileDaoBeans.
            outer.moreFoldDialog!!.showNow(outer.childFragmentManager, "moreFoldDialog")
            outer.moreFoldDialog!!.setContent(
                outer.getDatas()[position].title,
                outer.getDatas()[position].fileDaoBeans
            )
        }
        if (view.id == R.id.iv_check) {
            // Selection is toggled through the adapter, and then every item in getDatas() is
            // recounted; chosen folders never add to num.
            outer.mAdapter.updateItems(position)
            var num = 0
            for (i in 0 until outer.getDatas().size) {
                if (outer.getDatas()[i].isChoose && !outer.getDatas()[i].isFolder) {
                    num = num + 1
                }
            }

            // Rename hides once two or more files are selected, so with num 1, for example,
            // tv_rename stays visible.
            if (num >= 2) {
                outer
                    .requireView()
                    .findViewById<TextView>(R.id.tv_rename)
                    .visibility = View.GONE

            } else {
                outer
                    .requireView()
                    .findViewById<TextView>(R.id.tv_rename)
                    .visibility = View.VISIBLE
            }
            // With nothing selected, the bottom actions and file bar hide and the top bar returns.
            // Any selection shows the bottom actions and ly_top_file instead, and search stays
            // hidden in both cases.
            if (num == 0) {
                outer
                    .requireView()
                    .findViewById<LinearLayout>(R.id.ly_buttom_action)
                    .visibility = View.GONE
                outer
                    .requireView()
                    .findViewById<LinearLayout>(R.id.ly_top)
                    .visibility = View.VISIBLE
                outer
                    .requireView()
                    .findViewById<LinearLayout>(R.id.ly_search)
                    .visibility = View.GONE

                outer
                    .requireView()
                    .findViewById<LinearLayout>(R.id.ly_top_file)
                    .visibility = View.GONE

            } else {
                outer
                    .requireView()
                    .findViewById<LinearLayout>(R.id.ly_buttom_action)
                    .visibility = View.VISIBLE
                outer
                    .requireView()
                    .findViewById<LinearLayout>(R.id.ly_top)
                    .visibility = View.GONE
                outer
                    .requireView()
                    .findViewById<LinearLayout>(R.id.ly_search)
                    .visibility = View.GONE
                outer
                    .requireView()
                    .findViewById<LinearLayout>(R.id.ly_top_file)
                    .visibility = View.VISIBLE
            }


        }
    }
}
