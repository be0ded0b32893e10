/*
 * Subscription purchase payload, with the start and end dates held as Long values.
 */
package com.xc.vpnc.request

data class BySubscriptionPlanRequest(
    val amount: Double,
    val end_date: Long,
    val plan_name: String,
    val start_date: Long,
    val subscription_type: String,
    val points: Int
)
