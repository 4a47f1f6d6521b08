/*
 * Turns the confirmed dialog text into a new folder FileDaoBean stamped with the current time at
 * the host's current level. At level 0 the bean is inserted through the view model and joins datas
 * only when the id LiveData emits. At level 1 it joins childDatas at once; that list is then
 * stored as Gson JSON in the parent entry at positon, and the parent is updated. When isInvertSord
 * is set the new folder goes first, otherwise last, and the adapter refreshes after the matching
 * LiveData signal.
 */
package com.wx.scan.hdmaster.ui.mine

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.wx.scan.hdmaster.dao.FileDaoBean
import com.wx.scan.hdmaster.dialog.EditContentDialog
import com.wx.scan.hdmaster.vm.insertFile
import com.wx.scan.hdmaster.vm.updateFile

/**
 * 创建新文件夹
 *
 */
class DocumentFragmentAddFolderConfirm(private val outer: DocumentFragmentAddFolderListener) :
    EditContentDialog.OnClickListen {

    @SuppressLint("SuspiciousIndentation")
    override fun onClickConfrim(content: String) {

        if (outer.outer.level == 0) {
            val photoDaoBean = FileDaoBean()
            photoDaoBean.isFolder = true
            photoDaoBean.title = content
            photoDaoBean.creatTime = System.currentTimeMillis()
            photoDaoBean.level = 0
            outer.outer.mViewModel.insertFile(
                "complate_insert_flod",
                photoDaoBean
            )
            outer.outer.mViewModel.id.observe(outer.outer,
                Observer {
                    // The id arrives asynchronously and is converted with toInt(), so the bean has
                    // no id until this observer runs.
                    photoDaoBean.id = it.toInt()
                    if (!outer.outer.isInvertSord) {
                        outer.outer.datas.add(photoDaoBean)
                    } else {
                        outer.outer.datas.add(0, photoDaoBean)
                    }
                    outer.outer.mAdapter.notifyDataSetChanged()
                })
        } else if (outer.outer.level == 1) {
            val photoDaoBean = FileDaoBean()
            photoDaoBean.isFolder = true
            photoDaoBean.title = content
            photoDaoBean.creatTime = System.currentTimeMillis()
            photoDaoBean.level = 1
            if (!outer.outer.isInvertSord) {
                outer.outer.childDatas.add(photoDaoBean)
            } else {
                outer.outer.childDatas.add(0, photoDaoBean)
            }

            val gson = Gson()
            outer.outer.datas[outer.outer.positon].fileDaoBeans =
                gson.toJson(outer.outer.childDatas)
            updateFile(
                outer.outer.mViewModel,
                outer.outer.datas[outer.outer.positon],
                "complate_update_fold"
            )
            outer
                .outer
                .mViewModel
                .status
                .observe(outer.outer, Observer {
                    // Only the update key triggers a refresh, and any other status value is
                    // ignored.
                    if (it.equals("complate_update_fold")) {
                        outer.outer.mAdapter.notifyDataSetChanged()
                    }


                })
        }


    }
}
