// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not the real library):
// pull down from the top of the content past a threshold to refresh; no header, no animation.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), RefreshLayout {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val threshold = 64 * resources.displayMetrics.density
    private var listener: OnRefreshListener? = null
    private var refreshEnabled = true
    private var downY = 0f
    private var tracking = false
    private var dragging = false

    var isRefreshing = false
        private set

    fun setOnRefreshListener(listener: OnRefreshListener): RefreshLayout {
        this.listener = listener
        return this
    }

    /** Enables or disables pull to refresh. */
    fun setEnableRefresh(enabled: Boolean): RefreshLayout {
        refreshEnabled = enabled
        return this
    }

    /** Ends the refresh. */
    override fun finishRefresh(): RefreshLayout {
        // Clears the flag at once, with no delay and no header animation, so the next gesture can
        // start a new refresh. The library's finishRefresh ends the refresh after a short delay
        // and a header animation.
        isRefreshing = false
        return this
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        track(ev)
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        track(ev)
        return tracking
    }

    private fun track(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
                tracking = refreshEnabled && !isRefreshing && contentAtTop()
            }
            MotionEvent.ACTION_MOVE ->
                if (tracking && ev.y - downY > touchSlop) dragging = true
            MotionEvent.ACTION_UP -> {
                if (dragging && ev.y - downY >= threshold) startRefresh()
                reset()
            }
            MotionEvent.ACTION_CANCEL -> reset()
        }
    }

    private fun contentAtTop() = childCount == 0 || !getChildAt(0).canScrollVertically(-1)

    private fun startRefresh() {
        if (!refreshEnabled || isRefreshing) return
        isRefreshing = true
        listener?.onRefresh(this)
    }

    private fun reset() {
        tracking = false
        dragging = false
    }
}
