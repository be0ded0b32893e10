/*
 * Checks the rewards screen end to end. A spin credit seeded through the API shows as the starting
 * total, and watching a video adds the server's 10 video points. The history lists newest first,
 * and redeem opens HomeActivity on PlanFragment with the total passed along as a string.
 */
package com.xc.vpnc.ui.m6

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.ui.m2.fragments.PlanFragment
import com.xc.vpnc.utils.RetrofitUtil
import com.xc.vpnc.waitFor
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RewardActivityTest {
    @get:Rule val api = ApiServerRule()

    @Test
    fun watchedVideoIsCreditedListedFirstAndRedeemOpensPlanTabWithThePoints() {
        val token = "Bearer " + api.signIn().accessToken
        // Reward type "2" is a wheel spin; 5 is one of the server's wheel sections, so the credit
        // is accepted and the total starts at 5.
        RetrofitUtil.createBaseApiService().creditRewards(token, "5", "2").blockingFirst()
        val activity = Robolectric.buildActivity(RewardActivity::class.java).setup().get()
        val total = activity.findViewById<TextView>(R.id.tvTotalPoints)
        val watch = activity.findViewById<View>(R.id.btnWatchVideo)
        // The watch button appears only after the load, so both its visibility and the total are
        // awaited.
        waitFor { total.text == "5" && watch.visibility == View.VISIBLE }

        watch.performClick()
        // The server accepts type "1" credits only for exactly 10 points, giving 5 + 10 = 15.
        waitFor { total.text == "15" }
        assertEquals("10 points credited successfully", ShadowToast.getTextOfLatestToast())
        val list = activity.findViewById<RecyclerView>(R.id.rclViewPointsHistory)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Each history row reuses tvTotalPoints for the entry's label, so a row's values are
        // points, label and credit marker.
        val rows = (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            listOf(R.id.tvAddedPoints, R.id.tvTotalPoints, R.id.tvCreditOrDebit).map { row.findViewById<TextView>(it).text }
        }
        // The server returns history newest first, so the video credit comes before the spin.
        assertEquals(listOf(listOf("10", "Watched video", "Cr"), listOf("5", "Lucky spin", "Cr")), rows)

        activity.findViewById<View>(R.id.tvRedeem).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals("redeem", next.getStringExtra("redeem"))
        assertEquals("15", next.getStringExtra("points"))
        OpenVPNService.setDefaultStatus()
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Runs pending work so HomeActivity's fragment transaction has committed before the
        // container is read.
        ShadowLooper.idleMainLooper()
        val plan = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(plan is PlanFragment)
        assertEquals("15", plan!!.requireArguments().getString("points"))
    }
}
