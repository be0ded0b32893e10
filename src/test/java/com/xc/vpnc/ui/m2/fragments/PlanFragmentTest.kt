/*
 * Checks PlanFragment's plan cards, a money purchase, a points redemption and the reseller card
 * against the test API server. setUp signs in with activePlan "0". planTab opens HomeActivity
 * either plainly and then taps the plan tab, or with redeem extras that bring the plan tab up from
 * Rewards. card waits for the three plans and lays the list out to return one of them. buy taps
 * that card's purchase button and then picks in-app purchase in the dialog that follows.
 */
package com.xc.vpnc.ui.m2.fragments

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.utils.RetrofitUtil
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.view.HomeFragment
import com.xc.vpnc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlanFragmentTest {
    @get:Rule val api = ApiServerRule()
    private lateinit var pref: SharedPreference

    @Before fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        pref = api.signIn().apply { activePlan = "0" }
    }

    /** Home opened on the plan tab, from the bottom navigation or from Rewards' Redeem with [points]. */
    private fun planTab(points: String? = null): HomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        // The redeem extras are added only when points are given.
        points?.let { intent.putExtra("redeem", "redeem").putExtra("points", it) }
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // A redeem launch shows the plan tab by itself, so the tab is tapped only on a plain
        // launch.
        if (points == null) home.binding.bottomNavigation.findViewById<View>(R.id.plan).performClick()
        ShadowLooper.idleMainLooper()
        return home
    }

    private fun HomeActivity.card(i: Int): View {
        val rv = findViewById<RecyclerView>(R.id.rvPurchasePlan)
        // Waits for exactly three plans, which the card positions below assume.
        waitFor { rv.adapter?.itemCount == 3 }
        // Lays the list out so positions 0 to 2 get holders; otherwise
        // findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 3000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun HomeActivity.buy(i: Int) {
        card(i).findViewById<View>(R.id.tvPurchase).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvInAppPurchase).performClick()
    }

    @Test fun aMoneyPurchaseGetsTheUnpaidAnswerAndNoPlan() {
        val home = planTab()
        assertEquals("VPN Pro", home.card(1).findViewById<TextView>(R.id.tvPlanName).text)
        home.buy(1)
        // The purchase ends with an unpaid answer, shown as a toast.
        waitFor { ShadowToast.showedToast("Payment not completed") }
        assertEquals("0", pref.activePlan)
        // Nothing about a plan is stored after the unpaid answer.
        assertEquals("", pref.planName)
    }

    @Test fun aRedemptionFromRewardsGrantsThePlanOnlyWithEnoughPoints() {
        // 100 points cannot pay for card 0, so the purchase is refused with a toast.
        planTab(points = "100").buy(0)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.not_enough_points_to_purchase), ShadowToast.getTextOfLatestToast())

        // VPN Plus costs 8990 points: 899 watched videos of 10.
        val service = RetrofitUtil.createBaseApiService()
        // 899 credits of 10 raise the server balance to 8990, matching the points extra passed on
        // the next line.
        repeat(899) { service.creditRewards("Bearer ${pref.accessToken}", "10", "1").blockingFirst() }
        val home = planTab(points = "8990")
        home.buy(0)
        // The redemption stores the plan locally once the server grants it.
        waitFor { pref.activePlan == "1" }
        assertEquals("VPN Plus", pref.planName)
        assertEquals(home.getString(R.string.subscription_plan_purchased_successfully),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMsg).text)
        // 2500 ms lets the delayed return to the home screen run after the success dialog.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragment)
        assertEquals(R.id.home, home.binding.bottomNavigation.selectedItemId)

        // The owned plan shows its expiry instead of its purchase button.
        home.binding.bottomNavigation.findViewById<View>(R.id.plan).performClick()
        ShadowLooper.idleMainLooper()
        val owned = home.card(0)
        assertEquals(View.VISIBLE, owned.findViewById<View>(R.id.tvExpiryDate).visibility)
        assertEquals(View.GONE, owned.findViewById<View>(R.id.tvPurchase).visibility)
    }

    @Test fun aResellerSeesItsPlanCard() {
        api.server.setReseller("+91", "9876543210", "6 Months", "26.94")
        pref.userType = "reseller"
        val home = planTab()
        // The reseller's price appears with a leading "$" once loaded. The purchasable plan list
        // is hidden.
        waitFor { home.findViewById<TextView>(R.id.tvPrice).text == "$26.94" }
        assertEquals("6 Months", home.findViewById<TextView>(R.id.tvPlanDuration).text)
        assertEquals(View.GONE, home.findViewById<View>(R.id.rvPurchasePlan).visibility)
    }
}
