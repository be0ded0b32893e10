/*
 * Drives HomeActivity under Robolectric against the API server that ApiServerRule provides,
 * covering connect and disconnect, the server lists, the drawer, the bottom tabs and back
 * handling. setUp signs in before every test and records no active plan. start() then builds the
 * activity and keeps its controller. The tests act through small helpers: click and text find
 * views by id, dialogView reads the most recent dialog, row lays a list out so that a position has
 * a view holder, and idle or slideDrawer advance the paused main looper. State shared across tests
 * includes OpenVPNService's static status and the "VPN_Preferences" file that the assertions read.
 */
package com.xc.vpnc.ui.m2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.adapter.FreeServerAdapter
import com.xc.vpnc.ovpn.adapter.ServerListRVAdapter
import com.xc.vpnc.ovpn.adapter.StreamingData
import com.xc.vpnc.response.ServerListResponse
import com.xc.vpnc.ui.m2.fragments.AccountFragment
import com.xc.vpnc.ui.m2.fragments.PlanFragment
import com.xc.vpnc.ui.m6.NotificationsActivity
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.view.HomeFragment
import com.xc.vpnc.waitFor
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule val api = ApiServerRule()
    /**
     * The signed-in session's preferences; tests change fields such as userType on it directly
     * instead of going through the server.
     */
    private lateinit var pref: SharedPreference

    @Before fun setUp() {
        // OpenVPNService's status is read statically (aServerWhoseConfigCannotBeHadDoesNotConnect
        // calls getStatus()), so it is put back to its default before each test.
        OpenVPNService.setDefaultStatus()
        // Granted on the shadow application before any activity is built, so HomeActivity already
        // holds the notification permission when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // "0" means no plan; premiumRowsNeedAPlanOrResellerAndShowTheirStreaming relies on this to
        // get the plan page and the no-plan toast.
        pref = api.signIn().apply { activePlan = "0" }
    }

    private lateinit var controller: ActivityController<HomeActivity>
    private fun start(): HomeActivity {
        // setup() drives the activity through create, start and resume. The controller is kept so
        // theDrawerWidthFollowsTheOrientation can send it configuration changes.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Runs whatever the activity and its fragments posted to the main looper during start-up.
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /**
     * Advances the paused looper's clock by ms and runs every task due by then, which includes
     * postDelayed work.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    /** The drawer slides on draw, which Robolectric does not do: let its slide run to the end. */
    private fun HomeActivity.slideDrawer() {
        idle(1000)
        // After the 1000 ms pass, computeScroll moves the drawer's scroller to its end position.
        // The extra 100 ms then runs the callbacks that the settled drawer posts.
        binding.drawerLayout.computeScroll()
        idle(100)
    }
    /**
     * Returns the fragment now in fragmentContainer, or null when there is none.
     */
    private fun HomeActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun HomeActivity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Always reads from the latest dialog. A call made after another dialog has opened, or before
     * the expected one has opened, finds the wrong views.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)
    private fun RecyclerView.row(i: Int): View {
        // findViewHolderForAdapterPosition returns null for a position that has no data yet, so
        // the code waits until the adapter holds more than i items.
        waitFor { (adapter?.itemCount ?: 0) > i }
        // A RecyclerView binds holders only while it lays out. An exact 480 by 2000 pixel pass
        // makes it bind the first rows, so the !! below finds row i.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 2000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test fun powerButtonConnectsAndDisconnectsWithTheDetails() {
        val home = start()
        // The home screen opens on HomeFragment before anything is tapped.
        assertTrue(home.shown() is HomeFragment)
        home.click(R.id.powerBtn)
        // The interstitial stand-in runs first, then VPN consent, which the host answers with OK.
        waitFor { shadowOf(home).peekNextStartedActivityForResult() != null }
        // Answers the started consent intent with RESULT_OK, just as the system would after the
        // user agrees.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitFor { home.text(R.id.tvStatus) == "Connected" }
        val animation = home.findViewById<LottieAnimationView>(R.id.animationView)
        assertEquals(View.VISIBLE, animation.visibility)
        // The connected animation has to have loaded its composition as well as being visible.
        waitFor { animation.composition != null }
        val vpn = home.getSharedPreferences("VPN_Preferences", Context.MODE_PRIVATE)
        // The read defaults to false, so a key that was never written fails the check.
        assertTrue(vpn.getBoolean("VPN_Enabled", false))

        // With the VPN connected, the power button asks for confirmation first. tvOkBtn confirms,
        // and after that the latest dialog is the one with the connection details.
        home.click(R.id.powerBtn)
        dialogView(R.id.tvOkBtn).performClick()
        val details = (dialogView(R.id.tvMsgTitileForDisconnect) as TextView).text.toString()
        // The details text is also the assertion message, so a failure prints what was actually
        // shown.
        assertTrue(details, details.startsWith("Country N. Virginia, IP Address: ") && "Duration: " in details)
        // 3000 ms lets the delayed steps of the disconnect run before the status is read.
        idle(3000)
        assertEquals("Disconnected", home.text(R.id.tvStatus))
        assertEquals(View.GONE, home.findViewById<View>(R.id.animationView).visibility)
        // Here the default is true, so only a false that was actually written passes.
        assertFalse(vpn.getBoolean("VPN_Enabled", true))
    }

    @Test fun homeControlsNameTheNetworkAndOpenDrawerPlanAndNotifications() {
        val home = start()
        val network = home.text(R.id.tvWifi)
        // The network label has to be filled in, because the ping dialog below quotes it.
        assertTrue(network.isNotEmpty())
        home.click(R.id.tvPing)
        // The ping dialog's title begins with "Your " followed by that same network label.
        assertTrue((dialogView(R.id.tvMsgTitile) as TextView).text.startsWith("Your $network"))
        // Closed so that the later dialogs are not confused with it.
        ShadowDialog.getLatestDialog().dismiss()

        home.click(R.id.constServer)
        home.slideDrawer()
        // The server row opens the drawer on the END side. opencloseDrawer then toggles it shut.
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.END))
        home.opencloseDrawer()
        home.slideDrawer()

        home.click(R.id.ivNotification)
        // nextStartedActivity removes the intent it returns, so the next check starts from an
        // empty queue.
        assertEquals(NotificationsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.click(R.id.constUnlockPremium)
        idle(100)
        assertTrue(home.shown() is PlanFragment)
        // Opening the plan page also moves the bottom navigation's selection to the plan tab.
        assertEquals(R.id.plan, home.binding.bottomNavigation.selectedItemId)
    }

    @Test fun aFreeRowConnectsToItsServer() {
        // A null prepare result means VPN consent is already held, so connecting goes ahead with
        // no consent activity to answer.
        ShadowVpnService.setPrepareResult(null)
        val home = start()
        // Row 1 of the free list is the Germany server. Tapping it puts the country on the home
        // screen and starts connecting.
        home.binding.rvFreeServers.row(1).performClick()
        assertEquals("Germany", home.text(R.id.tvCountryName))
        idle(1000)
        waitFor { home.text(R.id.tvStatus) == "Connected" }
        // The chosen country is stored next to the enabled flag in "VPN_Preferences".
        assertEquals("Germany", home.getSharedPreferences("VPN_Preferences", Context.MODE_PRIVATE).getString("VPN_Country", ""))
        // Its config is a remote file: the details name the address in it.
        home.click(R.id.powerBtn)
        dialogView(R.id.tvOkBtn).performClick()
        val details = (dialogView(R.id.tvMsgTitileForDisconnect) as TextView).text.toString()
        // The address is followed by "\n", so the check pins down the whole address and not just
        // its prefix.
        assertTrue(details, details.startsWith("Country Germany, IP Address: 198.51.100.24\n"))
    }

    @Test fun aServerWhoseConfigCannotBeHadDoesNotConnect() {
        ShadowVpnService.setPrepareResult(null)
        val home = start()
        (home.shown() as HomeFragment).newServer(ServerListResponse.Data("Nowhere", null, "config_file/nowhere.ovpn", "", "", 0, 0, ""))
        idle(1000)
        waitFor { home.text(R.id.tvStatus).startsWith("Failed to start VPN") }
        // The full status names the reason, which is empty or null configuration content.
        assertEquals("Failed to start VPN: Configuration content is empty or null", home.text(R.id.tvStatus))
        // assertNotEquals lets any status through except CONNECTED, because the test only checks
        // that no connection came up.
        assertNotEquals("CONNECTED", OpenVPNService.getStatus())
    }

    @Test fun recycledServerRowsShowTheirOwnCountryAndStreaming() {
        val home = start()
        val parent = home.binding.rvPremiumServers
        fun server(country: String) = ServerListResponse.Data(country, null, "", "", "", 0, 0, "")
        val servers = listOf(server("Japan"), server("Nowhere"))
        // Streaming data is supplied only for Japan, so Japan has one platform and Nowhere has
        // none.
        val premium = ServerListRVAdapter(servers, home, true, mapOf("Japan" to listOf(StreamingData("Netflix", "netflix_logo"))))
        // Calls the adapter by hand with the live list as parent, so one holder can be bound
        // twice, the way a recycled row is.
        val row = premium.onCreateViewHolder(parent, 0)
        premium.onBindViewHolder(row, 0)
        assertEquals(1, row.binding.rvStreamingPlatform.adapter!!.itemCount)
        premium.onBindViewHolder(row, 1)
        // After the holder is rebound to Nowhere, Japan's single entry must not remain. ?: 0
        // accepts either an emptied adapter or none at all.
        assertEquals(0, row.binding.rvStreamingPlatform.adapter?.itemCount ?: 0)

        val free = FreeServerAdapter(servers)
        val freeRow = free.onCreateViewHolder(parent, 0)
        // The free adapter is checked the same way: position 1 shows its own country.
        free.onBindViewHolder(freeRow, 1)
        assertEquals("Nowhere", freeRow.binding.tvCountryName.text)
    }

    @Test fun premiumRowsNeedAPlanOrResellerAndShowTheirStreaming() {
        ShadowVpnService.setPrepareResult(null)
        val home = start()
        // Switches the home screen to the premium list.
        home.click(R.id.tvPremiumServers)
        val premium = home.binding.rvPremiumServers
        premium.row(1).findViewById<View>(R.id.ivDropDown).performClick()
        // Fetched again after the tap, because expanding the row can rebind it.
        val japan = premium.row(1)
        assertEquals(View.VISIBLE, japan.findViewById<View>(R.id.streamingCard).visibility)
        // Japan's streaming data, as the server returns it, lists five platforms.
        assertEquals(5, japan.findViewById<RecyclerView>(R.id.rvStreamingPlatform).adapter!!.itemCount)

        // With activePlan "0", a premium row sends the user to the plan page with a toast instead
        // of connecting.
        premium.row(0).performClick()
        idle(100)
        assertTrue(home.shown() is PlanFragment)
        assertEquals(R.id.plan, home.binding.bottomNavigation.selectedItemId)
        assertEquals(home.getString(R.string.no_active_plan_please_purchase_plan), ShadowToast.getTextOfLatestToast())

        // A reseller needs no plan; the row brings the home screen back and connects there.
        api.server.setReseller("+91", "9876543210", "1 Month", "8.99")
        // Set on the local session, matching the reseller that the server was given on the line
        // above.
        pref.userType = "reseller"
        // Row 2 is the Germany server. The reseller gets it without a plan.
        premium.row(2).performClick()
        idle(1000)
        assertTrue(home.shown() is HomeFragment)
        assertEquals("Germany", home.text(R.id.tvCountryName))
        waitFor { home.text(R.id.tvStatus) == "Connected" }
    }

    @Test fun theDrawerWidthFollowsTheOrientation() {
        val home = start()
        // setQualifiers changes the device configuration; configurationChange then delivers it to
        // the activity.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        // The same instance means the activity handled the change itself and was not recreated, so
        // its binding is still the live one.
        assertSame(home, controller.get())
        // In landscape the right drawer spans the full width. In portrait it goes back to the
        // _280sdp dimension.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, home.binding.navViewRight.layoutParams.width)
        RuntimeEnvironment.setQualifiers("+port")
        controller.configurationChange()
        assertEquals(home.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._280sdp), home.binding.navViewRight.layoutParams.width)
    }

    @Test fun tabsAndBackThroughDrawerHomeAndExit() {
        val home = start()
        // Taps the bottom navigation items themselves, so the selection listener does the
        // switching.
        home.binding.bottomNavigation.findViewById<View>(R.id.plan).performClick()
        idle(100)
        assertTrue(home.shown() is PlanFragment)
        home.binding.bottomNavigation.findViewById<View>(R.id.account).performClick()
        idle(100)
        assertTrue(home.shown() is AccountFragment)

        home.opencloseDrawer()
        home.slideDrawer()
        // While the drawer is open, back only closes it and stays on the account tab.
        home.onBackPressed()
        home.slideDrawer()
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.END))
        assertTrue(home.shown() is AccountFragment)
        // From another tab, back returns to HomeFragment and reselects the home item.
        home.onBackPressed()
        idle(100)
        assertTrue(home.shown() is HomeFragment)
        assertEquals(R.id.home, home.binding.bottomNavigation.selectedItemId)

        // On home, back asks to exit. Cancel keeps the activity, and OK finishes it.
        home.onBackPressed()
        assertEquals("Exit", (dialogView(R.id.tvHeader) as TextView).text)
        dialogView(R.id.tvCancleBtn).performClick()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        dialogView(R.id.tvOkBtn).performClick()
        assertTrue(home.isFinishing)
    }
}
