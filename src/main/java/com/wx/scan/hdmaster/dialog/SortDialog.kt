/*
 * Shows six sort rows as a DialogFragment. Tapping one marks it, reports that mark's view id (not
 * an index) to the listener, and closes the dialog. The chosen mark is kept in selected and
 * redrawn each time the view is built.
 */
package com.wx.scan.hdmaster.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.wx.scan.hdmaster.R

/** The six sort orders; choosing one tells the listener the id of its mark (iv_0 .. iv_5). */
class SortDialog(context: Context) : DialogFragment() {
    interface OnSelectSaveListener {
        fun save(option: Int)
    }

    /**
     * rows and marks are parallel: the row at index i owns the mark at index i.
     */
    private val rows = intArrayOf(R.id.ll_sort_0, R.id.ll_sort_1, R.id.ll_sort_2, R.id.ll_sort_3, R.id.ll_sort_4, R.id.ll_sort_5)
    private val marks = intArrayOf(R.id.iv_0, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5)
    private var listener: OnSelectSaveListener? = null
    private var selected = R.id.iv_0

    fun setOnSelectSaveListener(listener: OnSelectSaveListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_sort, container, false).apply {
            for (i in rows.indices) {
                findViewById<View>(rows[i]).setOnClickListener {
                    select(marks[i])
                    listener?.save(marks[i])
                    dismiss()
                }
            }
            // Posted because the fragment's view is not set until onCreateView returns, so select
            // would find no view yet.
            post { select(selected) }
        }

    /** After a refresh the list is newest first again, so the first order is marked. */
    fun setDefalut(isDefault: Boolean) {
        // Passing false leaves the current mark as it is.
        if (isDefault) select(R.id.iv_0)
    }

    private fun select(mark: Int) {
        selected = mark
        view?.let { v -> marks.forEach { v.findViewById<ImageView>(it).isSelected = it == mark } }
    }
}
