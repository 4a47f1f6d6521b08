/*
 * On click, opens a sort dialog that is created once and reused, with its listener reset on every
 * open. The chosen option id maps to a sortType from 0 to 5 and a direction flag, and then the
 * fragment's sortData applies them.
 */
package com.wx.scan.hdmaster.ui.mine

import com.wx.scan.hdmaster.R
import com.wx.scan.hdmaster.dialog.SortDialog
import com.wx.scan.hdmaster.util.RxUtils

class DocumentFragmentSortEvent(private val outer: DocumentFragment) :
    RxUtils.OnEvent {

    override fun onEventClick() {
        if (outer.sortDialog == null) {
            outer.sortDialog = SortDialog(
                outer.requireActivity()
            )
        }
        outer.sortDialog!!.setOnSelectSaveListener(object :
            SortDialog.OnSelectSaveListener {
            override fun save(option: Int) {
                // Types 0, 2 and 5 set isInvertSord to true, and types 1, 3 and 4 set it to false.
                // An unmatched id changes nothing and does not re-sort.
                when (option) {
                    R.id.iv_0 -> {
                        outer.sortType = 0
                        outer.isInvertSord = true
                        outer.sortData()
                    }
                    R.id.iv_1 -> {
                        outer.sortType = 1
                        outer.isInvertSord = false
                        outer.sortData()
                    }
                    R.id.iv_2 -> {
                        outer.sortType = 2
                        outer.isInvertSord = true
                        outer.sortData()
                    }
                    R.id.iv_3 -> {
                        outer.sortType = 3
                        outer.isInvertSord = false
                        outer.sortData()
                    }
                    R.id.iv_4 -> {
                        outer.sortType = 4
                        outer.isInvertSord = false
                        outer.sortData()
                    }
                    R.id.iv_5 -> {
                        outer.sortType = 5
                        outer.isInvertSord = true
                        outer.sortData()
                    }

                }

            }
        })
        outer.sortDialog!!.showNow(outer.childFragmentManager, "sortDialog")
        // isRefresh is passed to setDefalut and then cleared, so later opens pass false unless
        // something sets it again.
        outer.sortDialog!!.setDefalut(outer.isRefresh)
        outer.isRefresh = false
    }
}
