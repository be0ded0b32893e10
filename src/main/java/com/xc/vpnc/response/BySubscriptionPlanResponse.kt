package com.xc.vpnc.response

/**
 * data is the bought plan, in the PlanData shape the login user record uses.
 */
data class BySubscriptionPlanResponse(
    val `data`: PlanData,
    val message: String
)
