// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseViewHolder (not the real library).
package com.chad.library.adapter.base.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val views = SparseArray<View>()

    fun <T : View> getView(@IdRes viewId: Int): T {
        val view = views[viewId] ?: itemView.findViewById<View>(viewId)?.also { views.put(viewId, it) }
        @Suppress("UNCHECKED_CAST")
        return checkNotNull(view) { "No view with id $viewId in this row" } as T
    }

    fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    fun setGone(@IdRes viewId: Int, isGone: Boolean): BaseViewHolder {
        getView<View>(viewId).visibility = if (isGone) View.GONE else View.VISIBLE
        return this
    }
}
