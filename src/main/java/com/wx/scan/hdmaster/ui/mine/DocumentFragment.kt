/*
 * Shows the user's saved scans as a list that can be browsed up to two folder levels deep, with
 * selection, search, share, delete, rename and sorting. The root list comes from CameraViewModel:
 * getData asks for it, and startObserve receives it, sorts it and hands it to the adapter. Opening
 * a folder parses that folder's fileDaoBeans JSON into childDatas or childTwoDatas and raises
 * level. From then on every handler reads the visible list through getDatas(), which picks the
 * list by level. Most handlers finish by restoring the plain header and hiding the selection and
 * search bars, so only one header is visible at a time.
 */
package com.wx.scan.hdmaster.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.adapter.GQMineDocumentAdapter
import com.wx.scan.hdmaster.dao.FileDaoBean
import com.wx.scan.hdmaster.dao.Photo
import com.wx.scan.hdmaster.dialog.CommonTipDialog
import com.wx.scan.hdmaster.dialog.EditContentDialog
import com.wx.scan.hdmaster.dialog.MoreFoldDialog
import com.wx.scan.hdmaster.dialog.ProgressDialog
import com.wx.scan.hdmaster.dialog.SortDialog
import com.wx.scan.hdmaster.ext.showSoftInput
import com.wx.scan.hdmaster.ui.base.BaseVMFragment
import com.wx.scan.hdmaster.ui.home.GQScanComplateActivity
import com.wx.scan.hdmaster.ui.zsscan.GQShareFileScan
import com.wx.scan.hdmaster.util.MmkvUtil
import com.wx.scan.hdmaster.util.RxUtils
import com.wx.scan.hdmaster.util.StatusBarUtil
import com.wx.scan.hdmaster.util.ToastUtils
import com.wx.scan.hdmaster.vm.CameraViewModel

import java.io.File
import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Registers itself as the pull-to-refresh listener in initView, so onRefresh below handles the
 * swipe.
 */
class DocumentFragment : BaseVMFragment<CameraViewModel>(), OnRefreshListener {
    var progressDialog: ProgressDialog? = null
    /**
     * Lazy because requireActivity() only works once the fragment is attached; first use is in
     * initView.
     */
    val mAdapter by lazy { GQMineDocumentAdapter(requireActivity()) }
    /**
     * Not a separate copy: getDatas() points this at datas, childDatas or childTwoDatas, so
     * sorting or editing through it changes that level's list.
     */
    var oldDatas: MutableList<FileDaoBean> = ArrayList()
    /**
     * Root-level list, replaced wholesale by each fileList emission in startObserve and emptied by
     * toOne.
     */
    @JvmField var datas: MutableList<FileDaoBean> = ArrayList()
    /**
     * Level-1 list, parsed from the fileDaoBeans JSON of the root entry at positon when that
     * folder is opened.
     */
    var childDatas: MutableList<FileDaoBean> = ArrayList()
    /**
     * Level-2 list, parsed from the fileDaoBeans JSON of the tapped folder while at level 1.
     */
    var childTwoDatas: MutableList<FileDaoBean> = ArrayList()
    var isRefresh: Boolean = false
    var childPositon: Int = 0
    /**
     * 0 = root, 1 = inside a root folder, 2 = inside a subfolder; getDatas() uses it to pick the
     * visible list.
     */
    var level: Int = 0
    /**
     * Index in datas of the root folder last opened; also used to pick the id sent with files
     * opened below the root.
     */
    var positon: Int = 0
    /**
     * Selects the branch in sortData; onRefresh resets it to 0.
     */
    var sortType: Int = 0
    var isInvertSord: Boolean = true
    var editContentDialog: EditContentDialog? = null

    var moreFoldDialog: MoreFoldDialog? = null
    var sortDialog: SortDialog? = null
    var commonTipDialog: CommonTipDialog? = null
    override fun setLayoutResId(): Int {
        return R.layout.fragment_document
    }

    override fun initView() {
        // Pull-to-refresh reloads data only at level 0; deeper levels just stop the spinner (see
        // onRefresh).
        requireView().findViewById<SmartRefreshLayout>(R.id.sry_content).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.sry_content).setOnRefreshListener(this@DocumentFragment)
        // Each of the three headers that swap places gets status-bar padding, so whichever is
        // visible sits below the status bar.
        StatusBarUtil.setPaddingSmart(requireActivity(), requireView().findViewById<LinearLayout>(R.id.ly_top))
        StatusBarUtil.setPaddingSmart(requireActivity(), requireView().findViewById<LinearLayout>(R.id.ly_top_file))
        StatusBarUtil.setPaddingSmart(requireActivity(), requireView().findViewById<LinearLayout>(R.id.ly_search))
        val tv_cancel: TextView = requireView().findViewById(R.id.tv_cancel)
        // Leaves selection mode: back to the plain header, hide the file header and bottom
        // actions, and clear every choice.
        tv_cancel.setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.ly_top).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ly_top_file).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ly_buttom_action).visibility = View.GONE
            mAdapter.updateAllItems(false)
        }
        val tv_all_selector: TextView = requireView().findViewById(R.id.tv_all_selector)
        tv_all_selector.setOnClickListener {
            mAdapter.updateAllItems(true)
            // Counts chosen non-folder entries after marking all. For example, 3 files and 1
            // folder give 3, which hides rename; rename is not made visible again here.
            var nuit = 0
            for (index in 0 until getDatas().size) {
                if (getDatas()[index].isChoose) {
                    if (!getDatas()[index].isFolder) {
                        nuit++
                    }
                }
            }
            if (nuit > 1) {
                requireView().findViewById<TextView>(R.id.tv_rename).visibility = View.GONE
            }
        }
        val tv_back_level: TextView = requireView().findViewById(R.id.tv_back_level)
        tv_back_level.setOnClickListener {
            // Steps up one level: 2 to 1, or 1 to 0. At level 0 it changes nothing but still
            // resets the bars and redraws.
            if (level == 2) {
                level = 1
                // The add-folder button is hidden at level 2 (see the item click), so it comes
                // back on the way up.
                requireView().findViewById<ImageView>(R.id.iv_add_fold).visibility = View.VISIBLE
            } else if (level == 1) {
                level = 0
                requireView().findViewById<ImageView>(R.id.iv_add_fold).visibility = View.VISIBLE
            }
            if (level == 0) {
                tv_back_level.visibility = View.GONE
            }
            if (requireView().findViewById<LinearLayout>(R.id.ly_buttom_action).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.ly_buttom_action).visibility = View.GONE
            }
            if (requireView().findViewById<LinearLayout>(R.id.ly_top_file).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.ly_top_file).visibility = View.GONE
            }
            if (requireView().findViewById<LinearLayout>(R.id.ly_search).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.ly_search).visibility = View.GONE
            }
            if (requireView().findViewById<LinearLayout>(R.id.ly_top).visibility == View.GONE) {
                requireView().findViewById<LinearLayout>(R.id.ly_top).visibility = View.VISIBLE
            }
            // Redraws from the in-memory parent list; nothing is re-parsed or reloaded going up.
            sortData()
            mAdapter.setNewInstance(getDatas())
        }

        val iv_search: ImageView = requireView().findViewById(R.id.iv_search)
        iv_search.setOnClickListener {
            // Switches to the search header with an empty field.
            requireView().findViewById<ImageView>(R.id.iv_search).showSoftInput()
            requireView().findViewById<EditText>(R.id.et_search_content).setText("")
            requireView().findViewById<LinearLayout>(R.id.ly_top).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ly_search).visibility = View.VISIBLE
        }
        val tv_cancle: TextView = requireView().findViewById(R.id.tv_cancle)
        tv_cancle.setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.ly_top).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ly_search).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ly_top_file).visibility = View.GONE
            // The returned list is unused; the call only points oldDatas at the current level's
            // list before the redraw.
            getDatas()
            mAdapter.notifyDataSetChanged()
        }
        val et_search_content: EditText = requireView().findViewById(R.id.et_search_content)
        et_search_content.setOnEditorActionListener { textView, id, event ->
            when (id) {
                // Only the search key is handled. Returning true consumes it, even after the
                // blank-input toast; any other action returns false so the system handles it.
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (textView.text.toString().trim().isEmpty()) {
                        ToastUtils.showShort("搜索内容不能为空");
                    } else {
                        MmkvUtil.set("isFirst", true)
                        startActivityForResult(
                            Intent(requireActivity(), GQSearchActivity::class.java).putExtra(
                                "keyword",
                                textView.text.toString().trim()
                            )
                            , 300
                        )
                        // After starting the search screen (request code 300), the list is reset
                        // to the root and reloaded.
                        toOne()
                    }
                    true
                }

                else -> false
            }
        }
        val tv_share: TextView = requireView().findViewById(R.id.tv_share)
        tv_share.setOnClickListener {
            val list: MutableList<File> = mutableListOf()
            // Collects image files from every chosen entry, folders included, by parsing its
            // images JSON as a list of paths. For example, entries holding ["a.jpg","b.jpg"] and
            // ["c.jpg"] give three files. Entries with null or empty images add none.
            if (getDatas().size > 0) {
                for (index in 0 until getDatas().size) {
                    if (getDatas()[index].isChoose) {
                        if (getDatas()[index].images.isNullOrEmpty()) {
                        } else {
                            val listType = DocumentFragmentShareImagesType().type
                            val elements: List<String> = Gson().fromJson(
                                getDatas()[index].images,
                                listType
                            )

                            for (i in elements.indices) {
                                list.add(File(elements[i]))
                            }
                        }
                    }
                }
            }
            // Called even when no chosen entry had images, so the list may be empty; selection
            // mode is left afterwards.
            GQShareFileScan.openFileByApp(requireActivity(), list)
            requireView().findViewById<LinearLayout>(R.id.ly_top).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ly_top_file).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ly_buttom_action).visibility = View.GONE
            mAdapter.updateAllItems(false)
        }
        val tv_delete = requireView().findViewById<TextView>(R.id.tv_delete)
        tv_delete.setOnClickListener {
            var isFold = false

            if (getDatas().size > 0) {
                for (index in 0 until getDatas().size) {
                    if (getDatas()[index].isChoose) {
                        if (getDatas()[index].isFolder) {
                            isFold = true
                            break
                        }
                    }
                }
            }
            // Deletion is all or nothing: if any chosen entry is a folder, nothing is deleted and
            // the tip is shown. Otherwise DocumentFragmentDeleteListener asks, then deletes at this level.
            if (!isFold) {
                DocumentFragmentDeleteListener(this).onClick(it)
            } else {
                // Created once and reused for later tips.
                if (commonTipDialog == null) {
                    commonTipDialog = CommonTipDialog(requireActivity())
                }
                commonTipDialog?.setContent("该操作不支持删除文件夹", true)
                commonTipDialog?.showDialog(childFragmentManager)
            }
        }
        val tv_rename = requireView().findViewById<TextView>(R.id.tv_rename)
        tv_rename.setOnClickListener {

            if (getDatas().size > 0) {
                // Calls reName for each chosen index. reName rebinds the one shared dialog's
                // listener each time, so the listener left in place is the last chosen index's.
                for (index in 0 until getDatas().size) {
                    if (getDatas()[index].isChoose) {
                        //是否选中
                        reName(index, "renmae_fifle")
                    }
                }
            }
        }

        val rv_document = requireView().findViewById<RecyclerView>(R.id.rv_document)
        rv_document.setAdapter(mAdapter)
        val emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty, null)
        mAdapter.setEmptyView(emptyView) // 数据为空时默认显示的布局
        mAdapter.setOnItemChildClickListener(DocumentFragmentItemChildListener(this))
        // Types 4 and 5 always open the preview screen, folder or not, and skip both the bounds
        // check and the header reset below. Nothing happens if images is empty.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (getDatas()[i].type == 4 || getDatas()[i].type == 5) {
                if (!getDatas()[i].images.isNullOrEmpty()) {
                    val list: MutableList<String> = mutableListOf()
                    val listType = DocumentFragmentPreviewImagesType().type
                    val elements: List<String> = Gson().fromJson(
                        getDatas()[i].images,
                        listType
                    )
                    for (i in elements.indices) {
                        list.add(elements[i])
                    }
                    // creatTime is force-unwrapped, so an entry with no creation time throws here.
                    // The numeric type becomes a label through getType.
                    val photo = Photo(
                        list,
                        getType(getDatas()[i].type),
                        getDatas()[i].title,
                        getDatas()[i].cardType,
                        level,
                        getDatas()[i].creatTime!!
                    )
                    MmkvUtil.set("isFirst", true)
                    startActivity(
                        Intent(
                            requireActivity(),
                            PreviewPhotoActivity::class.java
                        ).putExtra("photos", photo)
                    )
                }
            } else {
                // Guards against a stale index if the list changed under the tap.
                if (getDatas().size > i) {
                    mAdapter.updateAllItems(false)
                    // Records which folder is being entered so positon can later look up the root
                    // folder's id and JSON.
                    if (level == 0) {
                        positon = i
                    } else if (level == 1) {
                        childPositon = i
                    }
                    if (getDatas()[i].isFolder) {
                        requireView().findViewById<TextView>(R.id.tv_back_level).visibility = View.VISIBLE
                        if (level == 0) {
                            requireView().findViewById<ImageView>(R.id.iv_add_fold).visibility = View.VISIBLE
                            if (getDatas()[i].isFolder) {
                                val listType = DocumentFragmentChildDatasType().type
                                val gson = Gson()
                                // Here positon equals i, set just above. An empty or missing JSON
                                // opens the folder as an empty list.
                                if (getDatas()[positon].fileDaoBeans.isNullOrEmpty()) {
                                    childDatas = mutableListOf()
                                } else {
                                    childDatas = gson.fromJson(getDatas()[positon].fileDaoBeans, listType)
                                }

                            }
                            level = 1
                            sortData()
                            mAdapter.setNewInstance(getDatas())
                        } else if (level == 1) {
                            // Adding folders is disabled inside a subfolder, which keeps nesting
                            // at two levels.
                            requireView().findViewById<ImageView>(R.id.iv_add_fold).visibility = View.GONE
                            if (getDatas()[i].isFolder) {
                                val listType = DocumentFragmentChildTwoDatasType().type
                                val gson = Gson()
                                if (getDatas()[i].fileDaoBeans.isNullOrEmpty()) {
                                    childTwoDatas = mutableListOf()
                                } else {
                                    childTwoDatas = gson.fromJson(getDatas()[i].fileDaoBeans, listType)
                                }

                            }
                            // A folder tapped at level 2 matches neither branch, so level stays 2
                            // and the list is only re-sorted and redrawn.
                            level = 2
                        }
                        // At level 0 this repeats the sort and redraw already done just above,
                        // after level was set to 1.
                        sortData()
                        mAdapter.setNewInstance(getDatas())
                    } else {
                        if (!getDatas()[i].images.isNullOrEmpty()) {
                            val list: MutableList<String> = mutableListOf()
                            val listType = DocumentFragmentScanImagesType().type
                            val elements: List<String> = Gson().fromJson(
                                getDatas()[i].images,
                                listType
                            )
                            for (i in elements.indices) {
                                list.add(elements[i])
                            }

                            val photo = Photo(
                                list,
                                getType(getDatas()[i].type),
                                getDatas()[i].title,
                                getDatas()[i].cardType,
                                level,
                                getDatas()[i].creatTime!!
                            )
                            // Files below the root send the id of the root folder they sit in. For
                            // example, after opening root folder 3, any file inside it sends
                            // datas[3].id, even at level 2.
                            val id = if (level == 0) {
                                datas[i].id
                            } else {
                                datas[positon].id
                            }
                            MmkvUtil.set("isFirst", true)
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    GQScanComplateActivity::class.java
                                ).putExtra("id", id).putExtra("photos", photo)
                            )
                        }

                    }
                    // Every non-preview tap ends with the plain header showing and the other bars
                    // hidden.
                    requireView().findViewById<LinearLayout>(R.id.ly_buttom_action).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ly_search).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ly_top_file).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ly_top).visibility = View.VISIBLE
                }
            }


        }



        val iv_sort: ImageView = requireView().findViewById(R.id.iv_sort)

        // Sort icon taps go through RxUtils.doubleClick to DocumentFragmentSortEvent.
        RxUtils.doubleClick(iv_sort, DocumentFragmentSortEvent(this))
        // DocumentFragmentAddFolderListener handles the add-folder button.
        requireView().findViewById<ImageView>(R.id.iv_add_fold).setOnClickListener(DocumentFragmentAddFolderListener(this))

    }

    private fun getData() {
        // The result arrives asynchronously through fileList, observed in startObserve.
        mViewModel?.queryFileList()
    }

    fun reName(position: Int, type: String) {

        // Built on first use, with the title of the first position renamed.
        if (editContentDialog == null) {

            editContentDialog = EditContentDialog(requireActivity(), "重命名", content = getDatas()[position].title);

        }

        // The dialog is built once and reused, so the listener is set again on every call to
        // capture the current position. DocumentFragmentRenameConfirm renames at every level and saves.
        editContentDialog!!.confirmListen = DocumentFragmentRenameConfirm(this, type, position)
        editContentDialog!!.show()
        // Because the dialog is reused, this call is what loads the current entry's title into it
        // after the first time.
        editContentDialog!!.setContent("重命名", content = getDatas()[position].title)
    }

    fun getDatas(): MutableList<FileDaoBean> {

        // Returns the live list for the level, not a copy. A level outside 0..2 leaves oldDatas as
        // it was.
        if (level == 0) {
            oldDatas = datas
        } else if (level == 1) {
            oldDatas = childDatas
        } else if (level == 2) {
            oldDatas = childTwoDatas
        }
        return oldDatas
    }

    override fun initData() {
        getData()
    }

    /**
     * Returns to the root with empty child lists and default headers, then reloads. The adapter
     * keeps its previous list until the next fileList emission replaces it.
     */
    private fun toOne() {
        isRefresh = true
        childDatas = mutableListOf()
        childTwoDatas = mutableListOf()
        level = 0
        positon = 0
        childPositon = 0
        oldDatas = ArrayList()
        datas = ArrayList()
        requireView().findViewById<LinearLayout>(R.id.ly_top).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ly_search).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ly_top_file).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ly_buttom_action).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_back_level).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_add_fold).visibility = View.VISIBLE
        getData()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        sortType = 0
        // Child lists come from the parent's JSON, not a query, so only the root can be reloaded;
        // other levels just stop the spinner.
        if (level == 0) {
            getData()
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.sry_content).finishRefresh()
        }

        requireView().findViewById<LinearLayout>(R.id.ly_buttom_action).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ly_top).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ly_top_file).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ly_search).visibility = View.GONE


    }

    override fun onResume() {
        super.onResume()
        // Another screen sets "isrefresh"; it is cleared after one reset, so the reload happens
        // once per request.
        val islfresh: Boolean = MmkvUtil.getBooleanNew("isrefresh")
        if (islfresh) {
            toOne()
            MmkvUtil.set("isrefresh", false)
        }
    }

    fun showProgressDialog() {
        // Created once and reused; each call shows it on the child fragment manager.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireActivity(),1)
        }

        progressDialog!!.showDialog(getChildFragmentManager())
    }


    /**
     * Sorts the current level's list in place, then redraws. Descending orders are an ascending
     * stable sort followed by reverse(), so equal keys also end up in reverse order. With a
     * nullable key such as creatTime, nulls sort first ascending and last once reversed. Titles
     * sort by their pinyin (getPinYin), so Chinese titles go in A-Z order. A sortType outside
     * 0..5 leaves the order unchanged but still redraws.
     */
    fun sortData() {
        when (sortType) {
            //0，按创建时间降序，1按创建时间升序，2  按修改时间降序 ，3按修改时间升序，4 按文件名A-Z，5按文件名Z-A
            0 -> {
                // getDatas() returns the same list object each time, so sort and reverse act on
                // the current level's list in place.
                getDatas().sortWith(DocumentFragmentSortData1())
                getDatas().reverse()
            }

            1 -> {
                getDatas().sortWith(DocumentFragmentSortData2())

            }

            2 -> {
                getDatas().sortWith(DocumentFragmentSortData3())
                getDatas().reverse()
            }

            3 -> {
                getDatas().sortWith(DocumentFragmentSortData4())

            }

            4 -> {
                getDatas().sortWith(DocumentFragmentSortData5())
            }

            5 -> {
                getDatas().sortWith(DocumentFragmentSortData6())
                getDatas().reverse()
            }


        }
        // Only redraws the list the adapter already holds. Callers that switch levels follow this
        // with setNewInstance.
        mAdapter.notifyDataSetChanged()
    }

    override fun startObserve() {
        // Observes with the fragment as lifecycle owner; null emissions are ignored and leave the
        // spinner running.
        mViewModel.fileList.observe(this, Observer { liveDataBox ->
            if (liveDataBox != null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.sry_content).finishRefresh()
                // New data always becomes the root list, sorted by
                // DocumentFragmentStartObserveComparator and reversed. The current sortType is not
                // applied here.
                datas = liveDataBox
                datas.sortWith(DocumentFragmentStartObserveComparator())
                datas.reverse()
                oldDatas = datas
                // The adapter gets the root list whatever the level. The callers shown request
                // data only at level 0 or right after toOne resets it.
                mAdapter.setNewInstance(oldDatas)
                mAdapter.updateAllItems(false)
            }
        })
    }

    override fun initVM(): CameraViewModel {
        // Koin lookup with no qualifier and no parameters.
        return getViewModel(CameraViewModel::class, null, null)
    }
    private fun getType(it: Int): String {
        // Labels sent with the Photo: 1 text extraction, 2 ID scan, 3 add watermark, 4 stretched
        // image recovery, 5 format conversion. Any other code, 0 included, becomes document scan.
        return when (it) {
            1 -> "文字提取"
            2 -> "证件扫描"
            3 -> "添加水印"
            4 -> "拉伸图像恢复"
            5 -> "格式转换"
            else -> "文档扫描"
        }
    }
}
