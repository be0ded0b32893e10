/*
 * Gson reads the user's plan list reply into these classes by their SerializedName keys; data
 * holds my_plans, with one MyPlan per plan.
 */
package com.xc.vpnc.response

import com.google.gson.annotations.SerializedName

/**
 * Dates are epoch milliseconds. status "1" is active; "0" or "2" may be renewed.
 */
data class UserActivePlansResponse(
    @SerializedName("data") val data: Data?
) {
    /**
     * A missing my_plans key gives null, not an empty list.
     */
    data class Data(
        @SerializedName("my_plans") val myPlans: ArrayList<MyPlan>?
    ) {
        /**
         * amount is a Double, so a whole price such as 5 reads as 5.0.
         */
        data class MyPlan(
            @SerializedName("amount") val amount: Double?,
            @SerializedName("end_date") val endDate: Long?,
            @SerializedName("plan_name") val planName: String?,
            @SerializedName("start_date") val startDate: Long?,
            @SerializedName("status") val status: String?
        )
    }
}
