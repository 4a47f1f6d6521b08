// Stand-in for SmartRefreshLayout 1.x's RefreshLayout API (not the real library).
package com.scwang.smartrefresh.layout.api

interface RefreshLayout {
    /** Finishes the refresh in progress. */
    fun finishRefresh(): RefreshLayout
}
