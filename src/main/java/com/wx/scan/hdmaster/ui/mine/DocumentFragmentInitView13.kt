package com.wx.scan.hdmaster.ui.mine

import android.view.View
import com.google.gson.Gson
import com.wx.scan.hdmaster.dao.FileDaoBean
import com.wx.scan.hdmaster.dialog.EditContentDialog

/**
 * Click handler that asks for a name and adds a new folder to the list at the fragment's current
 * level (0, 1 or 2).
 */
class DocumentFragmentInitView13(val fragment: DocumentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog is built once and kept on the fragment; later clicks reuse the same instance.
        if (fragment.editContentDialog == null) {
            fragment.editContentDialog =
                EditContentDialog(
                    fragment.requireActivity(),
                    "新建文件夹",
                    "新建文件夹"
                )
        }
        // The listener is reassigned on every click, so the callback reads the level and positions
        // current at that moment.
        fragment.editContentDialog!!.confirmListen = object : EditContentDialog.OnClickListen {
            override fun onClickConfrim(s: String) {
                if (fragment.level == 0) {
                    var isReName = false
                    if (fragment.datas.size > 0) {
                        // A title that exactly equals an existing entry at this level ends the
                        // callback, and nothing is added or saved.
                        for (i in 0 until fragment.datas.size) {
                            if (fragment.datas.get(i).title.equals(s)) {
                                isReName = true
                                return
                            }
                        }
                    }
                    if (!isReName) {
                        // The progress dialog is shown only when this level's list was empty
                        // before the add.
                        if (fragment.datas.size == 0) {
                            fragment.showProgressDialog()
                        }
                        val folderDaoBean = FileDaoBean(
                            title = s,
                            creatTime = System.currentTimeMillis(),
                            isAddLayout = false,
                            isFolder = true,
                            isChoose = false
                        )
                        // At level 0 the folder is its own record, so it is inserted directly.
                        fragment.datas.add(folderDaoBean)
                        fragment.mViewModel.insertFile(folderDaoBean, "complate_add_file")
                    }
                } else if (fragment.level == 1) {
                    var isReName = false

                    if (fragment.childDatas.size > 0) {
                        for (i in 0 until fragment.childDatas.size) {
                            if (fragment.childDatas.get(i).title.equals(s)) {
                                isReName = true
                                return
                            }
                        }
                    }
                    if (!isReName) {
                        if (fragment.childDatas.size == 0) {
                            fragment.showProgressDialog()
                        }
                        val folderDaoBean = FileDaoBean(
                            title = s,
                            creatTime = System.currentTimeMillis(),
                            isAddLayout = false,
                            isFolder = true,
                            isChoose = false
                        )
                        // At level 1 the new folder lives inside the parent's fileDaoBeans JSON.
                        // If that field is null, the JSON is left unchanged, but childDatas still
                        // gains the entry.
                        fragment.datas.get(fragment.positon).fileDaoBeans?.let {
                            var fileDaoBean =
                                Gson().fromJson(it, DocumentFragmentInitView13List::class.java)
                            fileDaoBean.add(folderDaoBean)
                            fragment.datas.get(fragment.positon).fileDaoBeans =
                                Gson().toJson(fileDaoBean)
                        }
                        fragment.childDatas.add(folderDaoBean)
                        // The saved record is always the top-level entry at positon, because
                        // nested folders exist only inside its JSON.
                        fragment.mViewModel.updateFile(
                            fragment.datas.get(fragment.positon),
                            "complate_add_file"
                        )
                    }
                } else if (fragment.level == 2) {
                    var isReName = false

                    if (fragment.childTwoDatas.size > 0) {
                        for (i in 0 until fragment.childTwoDatas.size) {
                            if (fragment.childTwoDatas.get(i).title.equals(s)) {
                                isReName = true
                                return
                            }
                        }
                    }
                    if (!isReName) {
                        if (fragment.childTwoDatas.size == 0) {
                            fragment.showProgressDialog()
                        }
                        val folderDaoBean = FileDaoBean(
                            title = s,
                            creatTime = System.currentTimeMillis(),
                            isAddLayout = false,
                            isFolder = true,
                            isChoose = false
                        )
                        // The child's JSON is updated before the child is serialized into the
                        // parent, so the parent JSON carries the new folder.
                        fragment.childDatas.get(fragment.childPositon).fileDaoBeans?.let {
                            var fileDaoBean =
                                Gson().fromJson(it, DocumentFragmentInitView13List::class.java)
                            fileDaoBean.add(folderDaoBean)
                            fragment.childDatas.get(fragment.childPositon).fileDaoBeans =
                                Gson().toJson(fileDaoBean)
                        }
                        fragment.datas.get(fragment.positon).fileDaoBeans?.let {
                            val collectionType = DocumentFragmentInitView13ListType().type
                            var fileDaoBean = Gson().fromJson<MutableList<FileDaoBean>>(it, collectionType)
                            fileDaoBean.add(fragment.childDatas.get(fragment.childPositon))
                            fragment.datas.get(fragment.positon).fileDaoBeans =
                                Gson().toJson(fileDaoBean)
                        }
                        fragment.childTwoDatas.add(folderDaoBean)
                        fragment.mViewModel.updateFile(
                            fragment.datas.get(fragment.positon),
                            "complate_add_file"
                        )
                    }
                }
            }
        }
        fragment.editContentDialog!!.show()
        fragment.editContentDialog!!.setContent("新建文件夹", "新建文件夹", "")
    }
}
