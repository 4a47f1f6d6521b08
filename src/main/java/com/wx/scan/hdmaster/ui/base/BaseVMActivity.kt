package com.wx.scan.hdmaster.ui.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

/** An activity with a view model: its layout, then initVM, startObserve, initView and initData. */
abstract class BaseVMActivity<VM : ViewModel> : FragmentActivity() {
    lateinit var mViewModel: VM

    abstract fun setLayoutId(): Int
    abstract fun initVM(): VM
    abstract fun startObserve()
    abstract fun initView()
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        mViewModel = initVM()
        startObserve()
        initView()
        initData()
    }
}
