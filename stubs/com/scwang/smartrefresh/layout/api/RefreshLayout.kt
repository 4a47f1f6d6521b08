// Stand-in for SmartRefreshLayout 1.x's RefreshLayout API (not the real library).
package com.scwang.smartrefresh.layout.api

interface RefreshLayout {
    /** Finishes the refresh in progress. */
    fun 蠶爩竈糴鬚籲鬚(): RefreshLayout
}
