/*
 * Search screen. initView reads the keyword from the intent, and initData asks the view model to
 * load the saved list. The observer then flattens every nested level and shows the titles of the
 * matching non-folder entries, one per line.
 */
package com.wx.scan.hdmaster.ui.mine

import com.google.gson.Gson
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dao.FileDaoBean
import com.wx.scan.hdmaster.ui.base.BaseVMActivity
import com.wx.scan.hdmaster.ui.base.showSimple
import com.wx.scan.hdmaster.vm.CameraViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Lists the saved documents, at every level, whose title holds the keyword. */
class GQSearchActivity : BaseVMActivity<CameraViewModel>() {
    private var keyword = ""

    override fun setLayoutId() = R.layout.activity_simple

    override fun initVM(): CameraViewModel = getViewModel(CameraViewModel::class, null, null)

    override fun startObserve() {
        mViewModel.fileList.observe(this) { files ->
            val found = withChildren(files).filter { !it.isFolder && it.title.contains(keyword) }
            showSimple("搜索：$keyword", if (found.isEmpty()) "没有找到相关文档" else found.joinToString("\n") { it.title })
        }
    }

    private fun withChildren(files: List<FileDaoBean>): List<FileDaoBean> = files.flatMap {
        // Each entry is listed before its decoded children, depth first. An entry with null or
        // empty fileDaoBeans is treated as a leaf.
        if (it.fileDaoBeans.isNullOrEmpty()) listOf(it)
        else listOf(it) + withChildren(Gson().fromJson<List<FileDaoBean>>(it.fileDaoBeans, DocumentFragmentChildDatasType().type))
    }

    override fun initView() {
        keyword = intent.getStringExtra("keyword") ?: ""
    }

    override fun initData() {
        mViewModel.queryFileList()
    }
}
