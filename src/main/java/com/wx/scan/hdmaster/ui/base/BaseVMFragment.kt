/*
 * Builds a fragment's view from setLayoutResId. Once the view exists, it sets the view model and
 * then calls startObserve, initView and initData in that order.
 */
package com.wx.scan.hdmaster.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A fragment with a view model: its layout, then initVM, startObserve, initView and initData. */
abstract class BaseVMFragment<VM : ViewModel> : Fragment() {
    lateinit var mViewModel: VM

    abstract fun setLayoutResId(): Int
    abstract fun initVM(): VM?
    abstract fun startObserve()
    abstract fun initView()
    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(setLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null view model throws here. It must be set before startObserve uses it.
        mViewModel = initVM()!!
        startObserve()
        initView()
        initData()
    }
}
