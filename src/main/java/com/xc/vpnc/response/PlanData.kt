/*
 * Carries one plan record for a user, with numeric start and end dates.
 */
package com.xc.vpnc.response

data class PlanData(
    val amount: Double,
    val end_date: Long,
    val plan_name: String,
    val start_date: Long,
    val user_id: Int
)
