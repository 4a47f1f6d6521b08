// Stand-in for the talrevo ad SDK's LuckSource (not the real SDK): shows no ad.
package com.talrevo.luck.na_and_vi

import android.app.Activity
import android.view.ViewGroup
import com.talrevo.base.XBean

class LuckSource private constructor(private val viewGroup: ViewGroup?) {

    /** Shows no ad: the view group stays as laid out. */
    fun load() {}

    class Builder(private val activity: Activity, private val bean: XBean?) {
        private var viewGroup: ViewGroup? = null
        private var preload = false

        fun setViewGroup(viewGroup: ViewGroup): Builder = apply { this.viewGroup = viewGroup }

        fun setPreload(preload: Boolean): Builder = apply { this.preload = preload }

        fun builder(): LuckSource = LuckSource(viewGroup)
    }
}
