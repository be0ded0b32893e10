/*
 * Pairs a list of SpinWheelData entries with a single message string.
 */
package com.xc.vpnc.utils.spinWheel.model

data class SpinWheelModel(
    val data: List<SpinWheelData>,
    val message: String
)
