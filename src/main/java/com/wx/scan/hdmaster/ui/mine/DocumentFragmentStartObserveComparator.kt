/*
 * Orders FileDaoBean items by creatTime ascending; elements that are not FileDaoBean fail the
 * cast.
 */
package com.wx.scan.hdmaster.ui.mine

import com.wx.scan.hdmaster.dao.FileDaoBean

class DocumentFragmentStartObserveComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as FileDaoBean).creatTime, (o2 as FileDaoBean).creatTime)
    }
}
