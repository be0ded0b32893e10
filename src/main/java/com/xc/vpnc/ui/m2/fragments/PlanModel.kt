/*
 * Describes a plan card: an Int background plus four text fields defaulting to empty.
 */
package com.xc.vpnc.ui.m2.fragments

data class PlanModel(
    val background :Int,
    val price :String ="",
    val features :String ="",
    val duration :String ="",
    val planName :String =""
)
