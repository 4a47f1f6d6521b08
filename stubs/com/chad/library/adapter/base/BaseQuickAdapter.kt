// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseQuickAdapter (not the real library):
// one row layout, an optional empty view, row and child-view clicks.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null,
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: ArrayList()
        protected set

    private var emptyView: View? = null
    private var itemClickListener: OnItemClickListener? = null
    private var itemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    private val showsEmptyView get() = emptyView != null && data.isEmpty()

    /** Adopts [list] itself (no copy) and redraws. */
    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: ArrayList()
        notifyDataSetChanged()
    }

    /** Shown as the only item while [data] is empty. */
    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        if (data.isEmpty()) notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        itemChildClickListener = listener
    }

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun getItem(position: Int): T = data[position]

    protected abstract fun convert(holder: VH, item: T)

    override fun getItemCount() = if (showsEmptyView) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmptyView) EMPTY_VIEW else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == EMPTY_VIEW) return newHolder(emptyContainer(parent))
        val holder = newHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) itemClickListener?.onItemClick(this, view, position)
        }
        childClickViewIds.forEach { id ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) itemChildClickListener?.onItemChildClick(this, view, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType != EMPTY_VIEW) convert(holder, getItem(position))
    }

    /** Wraps the empty view in a fresh row, taking it from whatever row held it before. */
    private fun emptyContainer(parent: ViewGroup): View {
        val view = checkNotNull(emptyView)
        (view.parent as? ViewGroup)?.removeView(view)
        val lp = view.layoutParams
        return FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                lp?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
                lp?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
            )
            addView(view)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun newHolder(view: View) = BaseViewHolder(view) as VH

    private companion object {
        const val EMPTY_VIEW = 0x10000555
    }
}
