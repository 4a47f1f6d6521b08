/*
 * Reacts to the two rename status tags by closing the progress dialog and redrawing the row at the
 * confirm's mpositon; other status values are ignored.
 */
package com.wx.scan.hdmaster.ui.mine

import androidx.lifecycle.Observer

class DocumentFragmentRenameObserver(val outer: DocumentFragmentRenameConfirm) : Observer<String> {
    override fun onChanged(it: String?) {
        if (it != null && (it.equals("renmae_fifle") || it.equals("renmae_fold"))) {
            outer.fragment.progressDialog?.dismiss()
            outer.fragment.getDatas()
            outer.fragment.mAdapter.notifyItemChanged(outer.mpositon)
        }
    }
}
