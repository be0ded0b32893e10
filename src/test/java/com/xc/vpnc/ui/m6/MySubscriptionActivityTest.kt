/*
 * Checks the subscription screen against the test API server. Plans bought through the same
 * Retrofit service come back newest first and show as active or expired. Only an expired plan
 * other than the one saved in preferences offers renewal. A fresh user sees the empty text, and a
 * reseller sees its single plan card. Each test signs in through ApiServerRule, seeds the server,
 * opens the activity and waits for the asynchronous load before reading views.
 */
package com.xc.vpnc.ui.m6

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.request.BySubscriptionPlanRequest
import com.xc.vpnc.utils.RetrofitUtil
import com.xc.vpnc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MySubscriptionActivityTest {
    @get:Rule val api = ApiServerRule()

    /**
     * One day in milliseconds, used to place plan start and end times around now.
     */
    private val day = 86_400_000L

    /**
     * setup() drives the activity through create, start and resume, so its plan request is already
     * sent when this returns.
     */
    private fun open() = Robolectric.buildActivity(MySubscriptionActivity::class.java).setup().get()

    @Test
    fun plansShowActiveOrExpiredAndOnlyAnExpiredOneOtherThanTheSavedPlanOffersRenewal() {
        val pref = api.signIn()
        // The server answers 402 to purchases of type "1" unless it is told they are paid.
        api.server.setPurchasesPaid(true)
        val now = System.currentTimeMillis()
        val service = RetrofitUtil.createBaseApiService()
        // This plan ends 30 days from now. The server rounds 30 / 30.44 days to one month, a
        // length it has a price for, and lists the plan as active because its end is in the
        // future.
        service.buySubscriptionPlan("Bearer " + pref.accessToken,
            BySubscriptionPlanRequest(8.99, now + 30 * day, "VPN Plus", now, "1", 0)).blockingFirst()
        // This plan ran 180 days and ended 20 days ago. 180 / 30.44 rounds to 6 months, and the
        // past end gives it status "0".
        service.buySubscriptionPlan("Bearer " + pref.accessToken,
            BySubscriptionPlanRequest(26.94, now - 20 * day, "VPN Pro", now - 200 * day, "1", 0)).blockingFirst()
        pref.planName = "VPN Pro"
        val list = open().findViewById<RecyclerView>(R.id.rvPlans)
        // user-plans reverses the stored order, so the later purchase, VPN Pro, becomes row 0.
        waitFor { list.adapter?.itemCount == 2 }
        // Laying the list out by hand makes it create its rows so getChildAt can return them; 3000
        // pixels of height leaves room for both.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        val rows = (0..1).map { list.getChildAt(it) }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("VPN Pro", "Expired", "VPN Plus", "Active"),
            rows.flatMap { listOf(text(it, R.id.tvPlanName), text(it, R.id.tvPurchase)) })
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.tvRenew).visibility)

        val renew = rows[0].findViewById<View>(R.id.tvRenew)
        assertEquals(View.VISIBLE, renew.visibility)
        // Renewing the plan that is already saved shows a toast instead of a purchase dialog.
        renew.performClick()
        assertEquals("You already have this plan", ShadowToast.getTextOfLatestToast())
        pref.planName = "VPN Plus"
        // Once the saved name changes, the same expired row opens the in-app purchase dialog.
        renew.performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvInAppPurchase))

        // A row recycled from one plan to the other takes that plan's look and renewal.
        val adapter = list.adapter as UserPlansAdapter
        // A holder bound to the expired row and then to the active one must reset every property
        // that the expired look changed.
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.binding.tvRenew.visibility)
        assertEquals(list.context.getColor(R.color.project_color), holder.binding.tvPurchase.currentTextColor)
        assertEquals(list.context.getColor(R.color.white), holder.binding.tvPlanName.currentTextColor)
        assertNull(holder.binding.planCard.backgroundTintList)
        // Binding back to the expired plan must show renewal again.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.binding.tvRenew.visibility)
    }

    @Test
    fun noPlansShowsItsTextAndAResellerSeesItsPlanCard() {
        api.signIn()
        val empty = open()
        waitFor { empty.findViewById<View>(R.id.tvNoPlans).visibility == View.VISIBLE }

        // For a reseller, user-plans answers with one plan map holding its duration and price
        // instead of a list.
        api.server.setReseller("+91", "9000000001", "6 Months", "20")
        api.signIn("9000000001")
        val reseller = open()
        val card = reseller.findViewById<View>(R.id.clSinglePlan)
        waitFor { card.visibility == View.VISIBLE }
        // The server sends the price as "20", and the screen adds the dollar sign.
        assertEquals("$20", reseller.findViewById<TextView>(R.id.tvPrice).text)
        assertEquals("6 Months", reseller.findViewById<TextView>(R.id.tvPlanDuration).text)
        assertEquals(View.GONE, reseller.findViewById<View>(R.id.tvNoPlans).visibility)
    }
}
