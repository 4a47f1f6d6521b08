/*
 * Shows a folder's title with rename and delete entries as a DialogFragment. Each entry reports
 * its option number to the listener and leaves closing the dialog to the caller.
 */
package com.wx.scan.hdmaster.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.wx.scan.hdmaster.R

/** The menu of a folder row: rename (option 0) or delete (option 2). */
class MoreFoldDialog(context: Context, private var title: String, fileDaoBeans: String?) : DialogFragment() {
    interface OnSelectSaveListener {
        fun save(option: Int)
    }

    private var listener: OnSelectSaveListener? = null

    fun setOnSelectSaveListener(listener: OnSelectSaveListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_more_fold, container, false).apply {
            findViewById<TextView>(R.id.tv_title).text = title
            // While no listener is set, taps on the entries do nothing.
            findViewById<TextView>(R.id.tv_rename).setOnClickListener { listener?.save(0) }
            findViewById<TextView>(R.id.tv_delete_fold).setOnClickListener { listener?.save(2) }
        }

    /**
     * Before the view exists only the field changes, and onCreateView shows it later. Once the
     * view exists, the title view is updated as well.
     */
    fun setContent(title: String, fileDaoBeans: String?) {
        this.title = title
        view?.findViewById<TextView>(R.id.tv_title)?.text = title
    }
}
