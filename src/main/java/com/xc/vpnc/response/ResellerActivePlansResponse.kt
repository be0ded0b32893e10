/*
 * Nests one plan, with text duration and price, under data beside a success flag and message.
 */
package com.xc.vpnc.response

data class ResellerActivePlansResponse(
    val `data`: Data,
    val message: String,
    val success: Boolean
) {
    data class Data(
        val my_plans: MyPlans
    ) {
        data class MyPlans(
            val duration: String,
            val id: Int,
            val my_price: String
        )
    }
}
