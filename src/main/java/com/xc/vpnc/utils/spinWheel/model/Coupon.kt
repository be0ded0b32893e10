/*
 * Holds one coupon's code, counts, dates and status as an immutable record, embedded in
 * SpinWheelData beside a separate coupon_code string.
 */
package com.xc.vpnc.utils.spinWheel.model

/**
 * Dates and flags stay as String and counts as Int; nothing here parses or checks them.
 */
data class Coupon(
    val code: String,
    val coupon_id: Int,
    val created_at: String,
    val discount_amount: Int,
    val from_date: String,
    val id: Int,
    val is_primary: String,
    val rule_id: Int,
    val simple_action: String,
    val status: String,
    val times_used: Int,
    val to_date: String,
    val type: Int,
    val updated_at: String,
    val usage_limit: Int,
    val usage_per_customer: Int
)
