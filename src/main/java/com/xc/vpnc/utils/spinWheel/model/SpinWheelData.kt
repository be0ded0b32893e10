/*
 * Groups one wheel entry with the Category and Coupon records it nests.
 */
package com.xc.vpnc.utils.spinWheel.model

/**
 * discount is typed Any, so callers must check its runtime type before using it.
 */
data class SpinWheelData(
    val category: Category,
    val category_id: Int,
    val coupon: Coupon,
    val coupon_code: String,
    val coupon_title: String,
    val created_at: String,
    val discount: Any,
    val id: Int,
    val status: String,
    val updated_at: String,
    val wheel_part: String,
    val wheel_part_number: Int
)
