/*
 * Runs the main screen: one container that switches between the home, plan and account fragments,
 * an end-side drawer that lists free or premium VPN servers, an ad view that reloads in a loop,
 * and an exit prompt on back. onCreate calls initializeAll, attaches the home fragment, then calls
 * initView, initControl and observer in that order; initView must create the ViewModel before the
 * free tab's forced click asks it for servers. Server responses refill the shared serverLists and
 * rebuild the drawer adapters. A tapped row comes back through clickedItem, which checks the tab,
 * the user type and the plan before passing the server to the home fragment through ChangeServer.
 */
package com.xc.vpnc.ui.m2

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityMainBinding
import com.xc.vpnc.databinding.AlertConfirmationDialogBinding
import com.xc.vpnc.ovpn.Utils
import com.xc.vpnc.ovpn.adapter.ServerListRVAdapter
import com.xc.vpnc.ovpn.adapter.StreamingData
import com.xc.vpnc.ovpn.interfaces.ChangeServer
import com.xc.vpnc.ovpn.interfaces.NavItemClickListener
import com.xc.vpnc.response.ServerListResponse
import com.xc.vpnc.ui.m2.fragments.AccountFragment
import com.xc.vpnc.ui.m2.fragments.PlanFragment
import com.xc.vpnc.utils.LocaleHelper
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.setStatusBarColor
import com.xc.vpnc.utils.showApiErrorToast
import com.xc.vpnc.utils.showToast
import com.xc.vpnc.view.HomeFragment
import com.xc.vpnc.viewmodel.M1ViewModel
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes itself to ServerListRVAdapter as the adapter's second argument, and it implements
 * NavItemClickListener, so clickedItem is the route a drawer row takes back to this screen.
 */
class HomeActivity : BaseActivity(), NavItemClickListener {

    lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: M1ViewModel
    /**
     * The three tab fragments are made in initializeAll on every onCreate; the bottom navigation
     * listener reuses these same instances each time a tab is selected.
     */
    private var homeFragment: Fragment? = null
    private var planFragment: Fragment? = null
    private var accountFragment: Fragment? = null
    /**
     * This is set when the activity is built and set again in onCreate, just before the first home
     * fragment is added.
     */
    private var transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
    /**
     * This is the same object as homeFragment, cast in initializeAll; it receives the server
     * picked in the drawer.
     */
    private var changeServer: ChangeServer? = null
    /**
     * Both server observers and clickedItem share this one list, so it holds whichever server
     * response arrived last, or the three built-in entries if no response has arrived.
     */
    private var serverLists: ArrayList<ServerListResponse.Data>? = null

    /**
     * This runs only when the system hands a configuration change to this activity instead of
     * recreating it. The drawer then gets a fixed width in portrait and the full width in
     * landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val navView = findViewById<NavigationView>(R.id.nav_view_right)
        val layoutParams = navView.layoutParams
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._280sdp)
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        navView.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setStatusBarColor(textWillBeWhite = true)
        setContentView(binding.root)
        initializeAll()

        // When the activity is recreated, the FragmentManager restores the fragments it already
        // had, so the home fragment is added only on a fresh start to avoid a second copy in the
        // container.
        if (savedInstanceState == null) {
            transaction = supportFragmentManager.beginTransaction()
            homeFragment?.let { transaction.add(R.id.fragmentContainer, it) }
            transaction.commit()
        }

        // observer() is registered after initView has already sent the free-server request.
        // LiveData gives a newly started observer its latest value, so a response that arrives
        // early is not lost.
        initView()
        initControl()
        observer()
        // The callback is created enabled and is tied to this activity's lifecycle, so it is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The wrapper applies the dialog theme to the builder. The binding itself is
                // inflated with the activity's own inflater.
                val context = ContextThemeWrapper(this@HomeActivity, R.style.AppThemeDialog)
                val materialdialogBox = MaterialAlertDialogBuilder(context).create()
                val dialogBinding =
                    AlertConfirmationDialogBinding.inflate(this@HomeActivity.layoutInflater)
                materialdialogBox.setView(dialogBinding.root)
                val window = materialdialogBox.window
                // A transparent window background lets only the inflated layout's own background
                // show around the dialog content.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialogBinding.tvHeader.text = getString(R.string.exit)
                dialogBinding.tvTitle.text = getString(R.string.are_you_sure_you_want_to_exit)
                dialogBinding.tvOkBtn.setOnClickListener {
                    materialdialogBox.dismiss()
                    // Exit closes the screen: a back press dispatched again would reach the tabs'
                    // fragment back stack first and only pop a tab.
                    finish()
                }
                dialogBinding.tvCancleBtn.setOnClickListener {
                    materialdialogBox.dismiss()
                }
                materialdialogBox.show()
            }
        })
    }

    /**
     * The stored language is applied again on every resume, so a language changed on another
     * screen takes effect when the user returns here.
     */
    override fun onResume() {
        super.onResume()
        LocaleHelper.setLocale(this, SharedPreference.get(this).language)
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[M1ViewModel::class.java]
        LocaleHelper.setLocale(this, SharedPreference.get(this).language)
        // For the codes "ar" and "ur", both right-to-left languages, the back icon is flipped so
        // it points the mirrored way.
        if (SharedPreference.get(this).language == "ar" || SharedPreference.get(this).language == "ur") {
            binding.ivBack.rotation = 180F
        }
        // lifecycleScope cancels this loop when the activity is destroyed; the delay is the point
        // where that cancellation takes effect. A failed load is printed and the loop goes on.
        lifecycleScope.launch {
            while (true) {
                try {
                    // Ye line har 5 second me ad reload karegi
                    val adRequest: AdRequest = AdRequest.Builder().build()
                    binding.adView.loadAd(adRequest)
                } catch (e: Exception) {
                    println("Ad Load Error: ${e.message}")
                }
                delay(5000)
            }
        }
        // At start the drawer is made as wide as the screen in pixels. onConfigurationChanged
        // later sets it to 280sdp in portrait or to match the parent in landscape.
        val screenWidth = resources.displayMetrics.widthPixels
        // LayoutParams manually set karein
        val params = binding.navViewRight.layoutParams
        params.width = screenWidth
        binding.navViewRight.layoutParams = params
        // Each selection replaces the container and adds a back stack entry, including an entry
        // for an id that matches no branch. Returning true marks the item as selected. Setting
        // selectedItemId in code runs this listener just as a tap does.
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            val transaction = supportFragmentManager.beginTransaction() // Naya transaction create karein
            when (menuItem.itemId) {
                R.id.home -> {
                    homeFragment?.let { transaction.replace(R.id.fragmentContainer, it) }
                }

                R.id.plan -> {
                    planFragment?.let { transaction.replace(R.id.fragmentContainer, it) }
                }

                R.id.account -> {
                    accountFragment?.let { transaction.replace(R.id.fragmentContainer, it) }
                }
            }
            transaction.addToBackStack(null) // Back stack me fragment add karein
            transaction.commit() // Transaction commit karein
            true
        }
        // The two tab labels behave as a pair of toggles. The selected one gets white text and
        // shows its own list, and the other gets dark grey text and hides its list. Every tap
        // sends a fresh request with the stored access token.
        binding.tvFreeServers.setOnClickListener {
            binding.tvFreeServers.isSelected = true
            binding.tvPremiumServers.isSelected = false
            binding.tvFreeServers.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvPremiumServers.setTextColor(Color.parseColor("#3A3A3A"))
            binding.rvFreeServers.visibility = View.VISIBLE
            binding.rvPremiumServers.visibility = View.GONE
            viewModel.freeServerApiHit(sharedPreference.accessToken)
        }
        // The free tab's listener must already be registered for this call to do anything. It
        // opens the free list and starts the first server request before the premium listener is
        // even attached.
        binding.tvFreeServers.performClick()
        binding.tvPremiumServers.setOnClickListener {
            binding.tvPremiumServers.isSelected = true
            binding.tvFreeServers.isSelected = false
            binding.tvPremiumServers.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvFreeServers.setTextColor(Color.parseColor("#3A3A3A"))
            binding.rvPremiumServers.visibility = View.VISIBLE
            binding.rvFreeServers.visibility = View.GONE
            viewModel.premiumsServerApiHit(sharedPreference.accessToken)
        }

        binding.ivBack.setOnClickListener {
            opencloseDrawer()
        }
        // A "redeem" extra opens a plan fragment whose arguments carry the redeem flag and the
        // points. A missing points extra becomes the text "null" through toString. Setting
        // selectedItemId first runs the tab listener, which shows the shared planFragment. Then
        // this replace puts the argument-carrying instance on top of it.
        if (intent.getStringExtra("redeem") == "redeem") {
            val plan = PlanFragment()
            val bundle = Bundle()
            bundle.putString("redeem", "redeem")
            bundle.putString("points", intent.getStringExtra("points").toString())
            plan.arguments = bundle
            binding.bottomNavigation.selectedItemId = R.id.plan
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragmentContainer, plan)
            transaction.commit()
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request. The request is made only while the permission is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST_CODE)
            }
        }
    }

    companion object {
        /**
         * This code identifies the notification request in the permission-result callback.
         */
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1001
    }

    /**
     * Toggles the end-side drawer. The status bar is set to white with the flag false only when
     * the drawer opens; closing the drawer does not change the status bar here.
     */
    fun opencloseDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            setStatusBarColor(R.color.white, false)
        }
    }

    /**
     * The cast throws a ClassCastException if HomeFragment does not implement ChangeServer. This
     * code must run before onCreate adds homeFragment and before any drawer tap reaches
     * changeServer.
     */
    private fun initializeAll() {
        homeFragment = HomeFragment()
        planFragment = PlanFragment()
        accountFragment = AccountFragment()
        // Only the free list gets its layout manager and fixed-size flag here.
        binding.rvFreeServers.setHasFixedSize(true)
        binding.rvFreeServers.layoutManager = LinearLayoutManager(this)
        serverLists = getServerList()
        changeServer = homeFragment as ChangeServer
    }

    /**
     * Builds three local entries, each with a display name, a flag image and an .ovpn file name.
     * The other fields are left empty or zero. Any server response clears them out of serverLists.
     */
    private fun getServerList(): ArrayList<ServerListResponse.Data> {
        val serverList: ArrayList<ServerListResponse.Data> = ArrayList<ServerListResponse.Data>()
        serverList.add(
            ServerListResponse.Data(
                getString(R.string.n_virginia),
                Utils.getImgURL(R.drawable.flag_virginia), "NVirginia.ovpn", "", "", 0, 0, ""
            )
        )
        serverList.add(
            ServerListResponse.Data(
                getString(R.string.japan),
                Utils.getImgURL(R.drawable.japan), "xc-vpn-japan.ovpn", "", "", 0, 0, ""
            )
        )
        serverList.add(
            ServerListResponse.Data(
                getString(R.string.germany),
                Utils.getImgURL(R.drawable.flag_germany), "Germany.ovpn", "", "", 0, 0, ""
            )
        )


        return serverList
    }

    /**
     * activePlan is reset to "0" only when the stored endDate string is exactly equal to the
     * current time in milliseconds written as text.
     */
    override fun initControl() {
        if (sharedPreference.endDate == Calendar.getInstance().timeInMillis.toString()) {
            sharedPreference.activePlan = "0"
        }
    }

    /**
     * Both server observers clear and refill the same serverLists. After a tab switch the list
     * therefore holds that tab's servers, and clickedItem indexes into that list.
     */
    private fun observer() {
        viewModel.premiumsServerResponse.observe(this) {
            serverLists?.clear()
            serverLists?.addAll(it.data)
            LocaleHelper.setLocale(this, SharedPreference.get(this).language)
            // The map is built again on every premium response. It links country names to
            // streaming entries, each a name and a logo key. It goes to the adapter only on the
            // premium path, together with the true flag.
            val streamingPlatformsByCountry: Map<String, List<StreamingData>> = mapOf(
                "India" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Hotstar", "hotstar_logo"),
                    StreamingData("Zee5", "zee5_logo"),
                    StreamingData("Sony LIV", "sonyliv_logo"),
                    StreamingData("JioCinema", "jiocinema_logo"),
                    StreamingData("Prime Video", "prime_video_logo")
                ),
                "Japan" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("U-NEXT", "unext_logo"),
                    StreamingData("Hulu Japan", "hulu_logo"),
                    StreamingData("dTV", "dtv_logo"),
                    StreamingData("Prime Video", "prime_video_logo")
                ),
                "Netherlands" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Videoland", "videoland_logo"),
                    StreamingData("NPO Start", "npo_start_logo"),
                    StreamingData("Ziggo GO", "ziggo_logo"),
                    StreamingData("Disney+", "disney_logo")
                ),
                "Singapore" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("meWATCH", "mewatch_logo"),
                    StreamingData("StarHub TV+", "starhub_logo"),
                    StreamingData("Disney+", "disney_logo"),
                    StreamingData("Amazon Prime", "prime_video_logo")
                ),
                "South Korea" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("TVING", "tving_logo"),
                    StreamingData("Wavve", "wavve_logo"),
                    StreamingData("Coupang Play", "coupang_logo"),
                    StreamingData("Watcha", "watcha_logo")
                ),
                "Sweden" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Viaplay", "viaplay_logo"),
                    StreamingData("SVT Play", "svt_logo"),
                    StreamingData("C More", "cmore_logo"),
                    StreamingData("Disney+", "disney_logo")
                ),
                "Switzerland" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Blue+", "blueplus_logo"),
                    StreamingData("Play Suisse", "playsuisse_logo"),
                    StreamingData("Zattoo", "zattoo_logo"),
                    StreamingData("Disney+", "disney_logo"),
                    StreamingData("Prime Video", "prime_video_logo")
                ),
                "UK" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("BBC iPlayer", "bbc_logo"),
                    StreamingData("NOW", "now_logo"),
                    StreamingData("ITVX", "itvx_logo"),
                    StreamingData("All 4", "all4_logo"),
                    StreamingData("Disney+", "disney_logo")
                ),
                "USA" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Hulu", "hulu_logo"),
                    StreamingData("HBO Max", "hbomax_logo"),
                    StreamingData("Disney+", "disney_logo"),
                    StreamingData("Peacock", "peacock_logo"),
                    StreamingData("Paramount+", "paramount_logo")
                ),
                "Brazil" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Globoplay", "globoplay_logo"),
                    StreamingData("Prime Video", "prime_video_logo"),
                    StreamingData("HBO Max", "hbomax_logo"),
                    StreamingData("Telecine", "telecine_logo")
                ),
                "France" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Canal+", "canalplus_logo"),
                    StreamingData("OCS", "ocs_logo"),
                    StreamingData("Prime Video", "prime_video_logo")
                ),
                "Hong Kong" to listOf(
                    StreamingData("ViuTV", "viutv_logo"),
                    StreamingData("myTV SUPER", "mytv_logo"),
                    StreamingData("Now TV", "nowtv_logo"),
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Disney+", "disney_logo")
                ),
                "Israel" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Yes+", "yesplus_logo"),
                    StreamingData("Cellcom TV", "cellcom_logo"),
                    StreamingData("Sdarot", "sdarot_logo"),
                    StreamingData("Partner TV", "partner_logo")
                ),
                "Mexico" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Claro Video", "claro_logo"),
                    StreamingData("Blim", "blim_logo"),
                    StreamingData("HBO Max", "hbomax_logo"),
                    StreamingData("Prime Video", "prime_video_logo")
                ),
                "New Zealand" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Neon", "neon_logo"),
                    StreamingData("TVNZ+", "tvnz_logo"),
                    StreamingData("Sky Go NZ", "skygo_logo"),
                    StreamingData("Prime Video", "prime_video_logo")
                ),
                "Norway & Finland" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Viaplay", "viaplay_logo"),
                    StreamingData("NRK TV / Yle Areena", "nrk_logo"),
                    StreamingData("Ruutu", "ruutu_logo"),
                    StreamingData("Disney+", "disney_logo")
                ),
                "Russia" to listOf(
                    StreamingData("ivi", "ivi_logo"),
                    StreamingData("Kinopoisk", "kinopoisk_logo"),
                    StreamingData("Okko", "okko_logo"),
                    StreamingData("Start.ru", "start_logo")
                ),
                "Turkey" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("BluTV", "blutv_logo"),
                    StreamingData("Exxen", "exxen_logo"),
                    StreamingData("Gain", "gain_logo"),
                    StreamingData("TOD", "tod_logo"),
                    StreamingData("Puhutv", "puhutv_logo")
                ),
                "UAE" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Shahid", "shahid_logo"),
                    StreamingData("StarzPlay", "starzplay_logo"),
                    StreamingData("OSN+", "osn_logo"),
                    StreamingData("Prime Video", "prime_video_logo")
                ),
                "Australia" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Stan", "stan_logo"),
                    StreamingData("Binge", "binge_logo"),
                    StreamingData("ABC iView", "abc_logo"),
                    StreamingData("Prime Video", "prime_video_logo"),
                    StreamingData("Disney+", "disney_logo")
                ),
                "Canada" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("Crave", "crave_logo"),
                    StreamingData("CBC Gem", "cbc_logo"),
                    StreamingData("Prime Video", "prime_video_logo"),
                    StreamingData("Disney+", "disney_logo")
                ),
                "Germany" to listOf(
                    StreamingData("Netflix", "netflix_logo"),
                    StreamingData("WOW (Sky)", "wow_logo"),
                    StreamingData("RTL+", "rtl_logo"),
                    StreamingData("ARD Mediathek", "ard_logo"),
                    StreamingData("Joyn", "joyn_logo"),
                    StreamingData("Prime Video", "prime_video_logo")
                )
            )
            // If serverLists is null, the adapter gets an empty list.
            val adapter = ServerListRVAdapter(serverLists ?: emptyList(), this, true, streamingPlatformsByCountry)
            binding.rvPremiumServers.adapter = adapter
        }
        viewModel.freeServerResponse.observe(this@HomeActivity) {
            serverLists?.clear()
            serverLists?.addAll(it.data)
            // The free adapter gets the false flag and no streaming map.
            val adapter = ServerListRVAdapter(serverLists ?: emptyList(), this, false)
            binding.rvFreeServers.adapter = adapter
        }
        viewModel.error.observe(this@HomeActivity) {
            showApiErrorToast(it)
        }
        // A true value shows the shared progress dialog and a false value hides it, so the
        // ViewModel's progress flag decides when the dialog is shown.
        viewModel.progress.observe(this@HomeActivity) {
            if (it) ProgressDialogUtils.getInstance().showProgress(this@HomeActivity, false)
            else ProgressDialogUtils.getInstance().hideProgress()
        }
    }

    /**
     * The index is a position in serverLists. It throws if the index is past the list's current
     * size, and passes null to newServer when serverLists is null. On the free tab, or for a
     * "reseller" user, the server is handed straight to changeServer. Otherwise activePlan "0"
     * sends the user to the plan screen with a toast, and any other value connects.
     */
    override fun clickedItem(index: Int) {
        // When another tab is showing, homeFragment is put back with commitNow. That way it is
        // attached before newServer is called on it below.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) !is HomeFragment) {
            supportFragmentManager.beginTransaction().remove(HomeFragment()).commit()
            homeFragment?.let { supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, it).commitNow() }
        }
        if (binding.tvFreeServers.isSelected) {
            changeServer?.newServer(serverLists?.get(index))
            opencloseDrawer()
        } else if (sharedPreference.userType == "reseller") {
            changeServer?.newServer(serverLists?.get(index))
            opencloseDrawer()
        } else if (sharedPreference.activePlan == "0") {
            // A new PlanFragment replaces the container. Setting selectedItemId then runs the tab
            // listener, which replaces it again with the shared planFragment and adds a back stack
            // entry.
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, PlanFragment()).commit()
            binding.bottomNavigation.selectedItemId = R.id.plan
            opencloseDrawer()
            showToast(getString(R.string.no_active_plan_please_purchase_plan))
        } else {
            changeServer?.newServer(serverLists?.get(index))
            opencloseDrawer()
        }
    }

    /**
     * The checks run in order: an open drawer is closed first. Otherwise a tab other than home
     * sends the user back to home, and on the home tab the press goes on to the dispatcher.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottomNavigation)

        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
        } else if (bottomNavigation.selectedItemId != R.id.home) { // Check for Home
            // ✅ Close all fragments in the back stack
            while (supportFragmentManager.backStackEntryCount > 0) {
                // Popping immediately empties the whole back stack at once. The container check
                // below then sees the fragment that is really left.
                supportFragmentManager.popBackStackImmediate()
            }
            // ✅ Only add HomeFragment if it's not already the top-most fragment
            if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) !is HomeFragment) {
                // This puts in a new HomeFragment, not the homeFragment field. Setting
                // selectedItemId next runs the tab listener, which replaces it with homeFragment
                // and adds a new back stack entry.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, HomeFragment())
                    .commit()
            }
            // ✅ Set Home as the selected item
            bottomNavigation.selectedItemId = R.id.home
        } else {
            // ComponentActivity passes the press to its OnBackPressedDispatcher. There the
            // exit-dialog callback registered in onCreate takes it, unless an enabled callback
            // added later takes it first.
            super.onBackPressed()
        }
    }
}
