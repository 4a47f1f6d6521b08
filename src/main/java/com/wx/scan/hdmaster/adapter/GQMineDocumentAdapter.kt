package com.wx.scan.hdmaster.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dao.FileDaoBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The rows of the documents tab: a title, its time, the choice mark, and a menu on folders. */
class GQMineDocumentAdapter(activity: Activity) :
    BaseQuickAdapter<FileDaoBean, BaseViewHolder>(R.layout.item_document) {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    init {
        addChildClickViewIds(R.id.iv_check, R.id.iv_fold_more)
    }

    override fun convert(holder: BaseViewHolder, item: FileDaoBean) {
        val time = item.creatTime?.let { format.format(Date(it)) } ?: ""
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, if (item.isFolder) "文件夹  $time" else time)
            .setGone(R.id.iv_fold_more, !item.isFolder)
        holder.getView<ImageView>(R.id.iv_check).isSelected = item.isChoose
    }

    /** Chooses every row, or none. */
    fun updateAllItems(choose: Boolean) {
        data.forEach { it.isChoose = choose }
        notifyDataSetChanged()
    }

    /** Turns the choice of one row over. */
    fun updateItems(position: Int) {
        data[position].isChoose = !data[position].isChoose
        notifyItemChanged(position)
    }
}
