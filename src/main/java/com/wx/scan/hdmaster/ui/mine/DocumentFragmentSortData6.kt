/*
 * Compares FileDaoBean titles through getPinYin() and sorts them in ascending order; a
 * non-FileDaoBean element throws ClassCastException.
 */
package com.wx.scan.hdmaster.ui.mine

import com.wx.scan.hdmaster.dao.FileDaoBean
import com.wx.scan.hdmaster.ext.getPinYin

class DocumentFragmentSortData6<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as FileDaoBean).title.getPinYin(),
            (o2 as FileDaoBean).title.getPinYin()
        )
    }
}
