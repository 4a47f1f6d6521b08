// Stand-in for the talrevo ad SDK's YSky and XBean (not the real SDK): no ad config, no decoding.
package com.talrevo.base

object YSky {
    const val XT_NATIVE = "xt_native"

    fun getYIsShow(): Boolean = true

    fun isYTagApp(): Boolean = true

    /** Hands [value] back unchanged. */
    fun decode(value: String): String = value

    fun findXBeanByPositionId(positionId: String): XBean = XBean(positionId)
}

data class XBean(val positionId: String)
