/*
 * Runs the home screen of an OpenVPN-based client. It shows the saved server's flag and country,
 * and turns the power button into a connect or disconnect toggle. A connect may first show an
 * interstitial ad when activePlan is "0". It then asks for system VPN consent through
 * startForResult, reads the server's config from assets or over HTTP, appends routing and DNS
 * lines, and passes it to OpenVpnApi. Progress arrives as "connectionState" local broadcasts,
 * which are listened to only between onResume and onPause and drive the status text, animation,
 * traffic figures and disconnect summary. The vpnStart flag decides connect versus disconnect, and
 * onStop saves the chosen server.
 */
package com.xc.vpnc.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseFragment
import com.xc.vpnc.databinding.AlertConfirmationDialogBinding
import com.xc.vpnc.databinding.FragmentHomeBinding
import com.xc.vpnc.databinding.SuccessDialogBinding
import com.xc.vpnc.ovpn.CheckInternetConnection
import com.xc.vpnc.ovpn.interfaces.ChangeServer
import com.xc.vpnc.response.ServerListResponse
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.ui.m2.fragments.PlanFragment
import com.xc.vpnc.ui.m6.NotificationsActivity
import com.xc.vpnc.utils.ErrorUtil
import com.xc.vpnc.utils.NetworkUtil
import com.xc.vpnc.utils.NotificationUtils
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.getNetworkType
import com.xc.vpnc.utils.moveActivity
import com.xc.vpnc.utils.setStatusBarColor
import com.xc.vpnc.viewmodel.M1ViewModel
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.VpnStatus
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION", "UNREACHABLE_CODE")
class HomeFragment : BaseFragment(), View.OnClickListener, ChangeServer {
    /**
     * Selected server, read from preference.server in initializeAll. The connect and disconnect
     * code dereferences it with !!, so it must be non-null by then.
     */
    private var server: ServerListResponse.Data? = null
    private lateinit var preference: SharedPreference
    /**
     * Set true once startVpn hands the config to OpenVpnApi or a CONNECTED state arrives. Set
     * false by stopVpn or a DISCONNECTED state. onClick, prepareVpn and newServer all branch on
     * it.
     */
    private var vpnStart = false
    private lateinit var mViewModel: M1ViewModel
    private var connection: CheckInternetConnection? = null
    private lateinit var binding: FragmentHomeBinding
    /**
     * Connection time in minutes, with seconds as a fraction, taken from the latest broadcast. For
     * example, "01:02:30" gives 62 + 30/60 = 62.5.
     */
    private var totalDuration = 0.0
    /**
     * Formatted sum of the latest byteIn and byteOut, built by calculateTotalData and shown in the
     * disconnect summary.
     */
    private var totalData = ""
    /**
     * First IPv4-shaped text found in a config downloaded over HTTP. It stays at its last value,
     * or empty, when the config comes from assets.
     */
    private var extractedIpAddress = ""
    /**
     * Holds a loaded ad until it is shown. It is null before loading finishes, after a failed
     * load, and after a show ends.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Order matters here. The binding must exist before initializeAll writes to views, and
     * observer needs mViewModel, which initializeAll assigns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        initializeAll()
        notificationCreate()
        initControl()
        observer()
        return binding.root
    }

    private fun initControl() {
        binding.ivNotification.setOnClickListener {
            moveActivity(NotificationsActivity())
        }
    }

    /**
     * Sets up the view model, the premium banner, the saved server and its flag, the network label
     * and the first reward-point request. It also starts an ad load early so an ad may be ready by
     * the first power tap.
     */
    private fun initializeAll() {
        mViewModel = ViewModelProvider(this)[M1ViewModel::class.java]
        // The premium banner is hidden when the plan is active ("1") or the user is a reseller.
        if (sharedPreference.activePlan == "1" || sharedPreference.userType == "reseller") {
            binding.constUnlockPremium.visibility = View.GONE
        }
        binding.constUnlockPremium.setOnClickListener {
            // Replaces the container with PlanFragment and also selects the plan tab, so the
            // bottom navigation matches the shown fragment.
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, PlanFragment()).commit()
            val bottomNavigation = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation)
            bottomNavigation.selectedItemId = R.id.plan
        }
        preference = SharedPreference(requireContext())
        server = preference.server
        // A flagUrl containing "country_flag" is treated as a relative path and gets the file host
        // prefix; any other flagUrl is used as is. This line throws if preference.server returned
        // null.
        updateCurrentServerIcon(if (server!!.flagUrl != null && server!!.flagUrl!!.contains("country_flag")) "https://www.files.example/" + server!!.flagUrl else server!!.flagUrl, server!!.country ?: "")
        connection = CheckInternetConnection()
        // Keeps only the text before the first space of getNetworkType's result, or the whole
        // string if it has no space.
        binding.tvWifi.text = getNetworkType(requireContext()).split(" ")[0]
        val accessToken = SharedPreference.get(requireContext()).accessToken
        // The response reaches rewardPointDataResponse in observer, which then triggers the credit
        // call.
        mViewModel.userTotalRewardPoint("Bearer $accessToken")
        loadInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host activity is HomeActivity; any other host makes this cast throw.
        with(context as HomeActivity) {
            setStatusBarColor(textWillBeWhite = true)
        }
        binding.powerBtn.setOnClickListener(this)
        binding.tvPing.setOnClickListener { openDialog() }
        binding.constServer.setOnClickListener {
            // The label still reading "Select Server" means no server was chosen, so the drawer is
            // not toggled.
            if (binding.tvCountryName.text == "Select Server") {
                showToast(requireContext(), "Please Select Server")
            } else {
                (context as HomeActivity).opencloseDrawer()
            }
        }
        // Syncs the UI with the service's current state, so a connection made before this view
        // existed is shown before any broadcast arrives.
        isServiceRunning()
        VpnStatus.initLogCache(requireActivity().cacheDir)
    }


    @SuppressLint("SetTextI18n")
    private fun openDialog() {
        // Reuses the success dialog layout to report the current network type. The window
        // background is made transparent so only the layout's own drawing shows.
        val dialogBinding = SuccessDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.tvMsgTitile.text = "Your " + getNetworkType(requireContext()) + " is working\nProperly!"
        dialog.show()
        dialogBinding.ivCancle.setOnClickListener { dialog.dismiss() }
    }

    /**
     * A running VPN asks for confirmation before disconnecting. Free users ("0") go through
     * showInterstitialAd, which still ends in prepareVpn. Everyone else connects directly.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.powerBtn) {
            if (vpnStart) {
                val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.AppThemeDialog)
                val builder = MaterialAlertDialogBuilder(contextThemeWrapper)
                val dialog = builder.create()
                val dialogBinding = AlertConfirmationDialogBinding.inflate(layoutInflater)
                dialog.setView(dialogBinding.root)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // OK opens the disconnect summary first and then closes this confirmation dialog.
                dialogBinding.tvOkBtn.setOnClickListener {
                    confirmDisconnect()
                    dialog.dismiss()
                }
                dialogBinding.tvCancleBtn.setOnClickListener { dialog.dismiss() }
                dialog.show()
            } else if (sharedPreference.activePlan == "0") {
                showInterstitialAd()
            } else {
                prepareVpn()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun confirmDisconnect() {
        val dialogBinding = SuccessDialogBinding.inflate(layoutInflater)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(dialogBinding.root)
        val dialog: AlertDialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBinding.ivCancle.visibility = View.GONE
        dialogBinding.tvMsg.text = "VPN Disconnected Successfully"
        dialogBinding.tvMsgTitile.text = "Your VPN connection has been successfully disconnected."

        dialogBinding.tvMsgForDisconnect.text = "Connection Details"
        dialogBinding.tvMsgForDisconnect.visibility = View.VISIBLE

        // Duration is printed with two decimals. For example, totalDuration 62.5 becomes
        // "62.50Min".
        dialogBinding.tvMsgTitileForDisconnect.text =
            "Country ${server!!.country}, IP Address: ${extractedIpAddress}\nDuration: ${"%.2f".format(totalDuration)}Min, Date Used: $totalData"
        dialogBinding.tvMsgTitileForDisconnect.visibility = View.VISIBLE

        Handler(Looper.getMainLooper()).postDelayed({
            stopVpn()
            dialog.dismiss()
        }, 3000)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * VpnService.prepare returns an intent only while the user has not yet granted VPN consent. In
     * that case startVpn runs later from startForResult; a null result means consent exists and
     * startVpn runs now. The "connecting" text is set in both cases, even if consent is later
     * refused.
     */
    private fun prepareVpn() {
        if (!vpnStart) {
            if (context?.let { NetworkUtil.isConnectionAvailable(it) } == true) {
                val intent: Intent? = VpnService.prepare(requireContext())
                if (intent != null) {
                    startForResult.launch(intent)
                } else startVpn()
                status("connecting")
            } else {
                context?.let { showToast(it, "You have no internet connection !!") }
            }
        } else if (stopVpn()) {
            context?.let { showToast(it, "Disconnect Successfully") }
        }
    }

    /**
     * Returns false if OpenVPNThread.stop throws. In that case vpnStart and the saved details are
     * left unchanged. On success it resets the saved details to disabled with empty strings.
     */
    private fun stopVpn(): Boolean {
        return try {
            OpenVPNThread.stop()
            status("connect")
            vpnStart = false
            saveVpnDetails(false, "", "", "", "")
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun isServiceRunning() {
        setStatus(OpenVPNService.getStatus())
    }

    /**
     * Writes to the "VPN_Preferences" file, separate from SharedPreference. It does nothing while
     * the fragment has no context. apply() commits the edit asynchronously.
     */
    private fun saveVpnDetails(isEnabled: Boolean, configContent: String, countryName: String, username: String, password: String) {
        val sharedPreferences = context?.getSharedPreferences("VPN_Preferences", Context.MODE_PRIVATE)
        sharedPreferences?.edit()?.apply {
            putBoolean("VPN_Enabled", isEnabled)
            putString("VPN_ConfigContent", configContent)
            putString("VPN_Country", countryName)
            putString("VPN_Username", username)
            putString("VPN_Password", password)
            apply()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startVpn() = viewLifecycleOwner.lifecycleScope.launch {
        try {
            // A remote config is downloaded, so the config is read off the main thread.
            val configContent: String? = withContext(Dispatchers.IO) { getOvpnFileContent(context, server!!.ovpn) }
            // The appended lines route all traffic through the tunnel, set two DNS servers, lower
            // the MTU and MSS, and add a keepalive. Only configContent, not this combined string,
            // is checked for emptiness below.
            val vpnConfig = "$configContent\nredirect-gateway def1 bypass-dhcp\ndhcp-option DNS 8.8.8.8\ndhcp-option DNS 1.1.1.1\ntun-mtu 1400\nmssfix 1360\nkeepalive 10 60"
            if (!configContent.isNullOrEmpty()) {
                // vpnStart is set and the details are saved only when this call returns without
                // throwing. IOException and RemoteException put their message in tvStatus; other
                // exceptions are not caught here.
                OpenVpnApi.startVpn(context, vpnConfig, server!!.country, server!!.ovpnUserName, server!!.ovpnUserPassword)
            } else {
                throw IOException("Configuration content is empty or null")
            }
            binding.tvStatus.text = "Connecting..."
            vpnStart = true
            saveVpnDetails(true, vpnConfig, server!!.country ?: "", server!!.ovpnUserName ?: "", server!!.ovpnUserPassword ?: "")
        } catch (e: IOException) {
            e.printStackTrace()
            binding.tvStatus.text = "Failed to start VPN: ${e.message}"
        } catch (e: RemoteException) {
            e.printStackTrace()
            binding.tvStatus.text = "Failed to start VPN: ${e.message}"
        }
    }

    /**
     * Paths starting with "config_file" are downloaded from the file host; any other non-empty
     * path is read from the app's assets. Every failure returns null, which startVpn turns into an
     * IOException.
     */
    private fun getOvpnFileContent(context: Context?, filePath: String?): String? {
        try {
            if (filePath?.startsWith("config_file") == true) {
                return getFileContentFromUrl(filePath)
            } else {
                if (filePath.isNullOrEmpty() || context == null) {
                    return null
                }
                val inputStream = context.assets?.open(filePath) ?: return null
                return inputStream.bufferedReader().use { it.readText() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Downloads on a new thread and blocks on join until it finishes. It returns null if the
     * connection or read fails. As a side effect it sets extractedIpAddress from the downloaded
     * text.
     */
    private fun getFileContentFromUrl(fileUrl: String): String? {
        var result: String? = null
        val thread = Thread {
            try {
                // The system property file.base.url, when set, replaces the file host (runs and tests on this machine).
                val connection = URL((System.getProperty("file.base.url") ?: "https://www.files.example/") + fileUrl).openConnection() as HttpURLConnection
                val content = connection.inputStream.bufferedReader().use { it.readText() }
                result = content
                val ipRegex = "\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b".toRegex()
                val matchResult = ipRegex.find(content)
                extractedIpAddress = matchResult?.value ?: ""
                Log.d("TAG", "extractedIpAddress: $extractedIpAddress")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        thread.start()
        thread.join()
        return result
    }

    @SuppressLint("SetTextI18n")
    private fun setStatus(connectionState: String?) {
        if (connectionState != null) when (connectionState) {
            "DISCONNECTED" -> {
                status("connect")
                vpnStart = false
                OpenVPNService.setDefaultStatus()
                binding.tvStatus.text = "Disconnected"
                binding.animationView.pauseAnimation()
                binding.animationView.cancelAnimation()
                binding.animationView.visibility = View.GONE
            }

            "CONNECTED" -> {
                vpnStart = true
                status("connected")
                binding.tvStatus.text = "Connected"
                binding.animationView.playAnimation()
                binding.animationView.visibility = View.VISIBLE
            }

            "WAIT" -> binding.tvStatus.text = "Waiting for server connection!!"
            "AUTH" -> binding.tvStatus.text = "Server authenticating!!"
            "RECONNECTING" -> {
                status("connecting")
                binding.tvStatus.text = "Reconnecting..."
            }

            "NONETWORK" -> binding.tvStatus.text = "No network connection"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun status(status: String) {
        binding.tvStatus.text = when (status) {
            "connect" -> "Disconnected"
            "tryDifferentServer" -> "Try Different\nServer"
            "loading" -> "Loading Server.."
            "invalidDevice" -> "Invalid Device"
            "connected" -> "Connected"
            "connecting" -> getString(R.string.connecting)
            "authenticationCheck" -> "Authentication \n Checking..."
            else -> binding.tvStatus.text
        }
    }

    /**
     * Registered as a property initializer, so registration happens during fragment creation as
     * the Activity Result API requires. Only RESULT_OK starts the VPN; a refusal leaves the
     * "connecting" text in place.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startVpn()
        }
    }

    /**
     * Each "connectionState" broadcast may carry state, duration, lastPacketReceive, byteIn and
     * byteOut, with defaults for missing extras. Parse failures in updateConnectionStatus are
     * caught here and only logged.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                setStatus(intent.getStringExtra("state"))
                updateConnectionStatus(
                    intent.getStringExtra("duration") ?: "00:00:00",
                    intent.getStringExtra("lastPacketReceive") ?: "0",
                    intent.getStringExtra("byteIn") ?: "0 MB",
                    intent.getStringExtra("byteOut") ?: "0 MB"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows traffic and refreshes totalData before parsing the duration. A malformed duration
     * still leaves the new totalData in place. Non-numeric parts count as 0, and any count other
     * than three parts throws. For example, "00:05:30" gives 5.5 minutes.
     */
    private fun updateConnectionStatus(duration: String, lastPacketReceive: String, byteIn: String, byteOut: String) {
        if (context != null) {
            binding.tvDownloadMbpsValue.text = byteIn
            binding.tvUploadMbpsValue.text = byteOut
            totalData = calculateTotalData(byteIn, byteOut)
            val parts = duration.split(":").map { it.toIntOrNull() ?: 0 }
            require(parts.size == 3) { "Invalid duration format. Expected HH:mm:ss." }
            val (hours, minutes, seconds) = parts
            totalDuration = (hours * 60 + minutes) + (seconds / 60.0)
        }
    }

    private fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("CheckResult")
    private fun updateCurrentServerIcon(serverIcon: String?, countryName: String) {
        context?.let {
            Log.d("TAG", serverIcon.toString())
            Glide.with(it).load(serverIcon).placeholder(R.drawable.flag_virginia).addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    return false
                }
            }).into(binding.ivCountryFlag)
            binding.tvCountryName.text = countryName
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            // Registration here pairs with the unregister in onPause, so broadcasts are only
            // received while the fragment is resumed.
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, IntentFilter("connectionState"))
            if (server == null) {
                server = preference.server
            }
        }
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    override fun onStop() {
        // Saving here lets the next initializeAll restore the same server.
        server?.let { preference.saveServer(it) }
        super.onStop()
    }

    /**
     * Called when another server is picked. A null argument keeps the old server but clears the
     * shown flag and name. A running VPN is stopped now. A reconnect follows 1000 ms later,
     * through the ad path for plan "0" or straight to prepareVpn.
     */
    override fun newServer(server: ServerListResponse.Data?) {
        server?.let { this.server = it }
        updateCurrentServerIcon(server?.let { if (it.flagUrl?.contains("country_flag") == true) "https://www.files.example/${it.flagUrl}" else it.flagUrl }, server?.country ?: "")
        if (vpnStart) {
            stopVpn()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (sharedPreference.activePlan == "0") {
                showInterstitialAd()
            } else {
                prepareVpn()
            }
        }, 1000)
    }

    @SuppressLint("DefaultLocale")
    private fun calculateTotalData(vararg dataStrings: String): String {
        var totalBytes = 0.0
        val pattern = "[+-]?(\\d+[\\.,]?\\d*)\\s*(MB|kB|B)".toRegex()
        dataStrings.forEach { data ->
            val matchResult = pattern.find(data) ?: throw IllegalArgumentException("Invalid data string format")
            val value = matchResult.groupValues[1].replace(",", ".").toDouble()
            val unit = matchResult.groupValues[2]
            totalBytes += when (unit.lowercase()) {
                "b" -> value
                "kb" -> value * 1024
                "mb" -> value * 1024 * 1024
                else -> throw IllegalArgumentException("Unknown unit: $unit")
            }
        }
        return when {
            totalBytes >= 1024 * 1024 -> String.format("%.2f MB", totalBytes / (1024 * 1024))
            totalBytes >= 1024 -> String.format("%.2f kB", totalBytes / 1024)
            else -> String.format("%.2f B", totalBytes)
        }
    }

    /**
     * Sets up the "vpn_channel_id" channel at default importance before any notification is
     * posted.
     */
    private fun notificationCreate() {
        NotificationUtils.createNotificationChannel(requireContext(), channelId = "vpn_channel_id", channelName = "Connectivity Channel",
            channelDescription = "This is a vpn connectivity notification channel", importance = NotificationManager.IMPORTANCE_DEFAULT)
    }

    /**
     * Reward chain: a points response sends a credit request using the first entry's adsPoints as
     * text, which becomes "null" if absent. A credit response requests the total again and toasts
     * the credited points. The progress observer hides any dialog before showing a new one, so at
     * most one is open.
     */
    private fun observer() {
        mViewModel.rewardPointDataResponse.observe(viewLifecycleOwner, Observer { response ->
            val accessToken = SharedPreference.get(requireContext()).accessToken
            mViewModel.creditRewards("Bearer $accessToken", response.data?.get(0)?.adsPoints.toString(), "1")
        })
        mViewModel.creditRewardsResponse.observe(viewLifecycleOwner, Observer { response ->
            val accessToken = SharedPreference.get(requireContext()).accessToken
            mViewModel.userTotalRewardPoint("Bearer $accessToken")
            Toast.makeText(requireContext(), "${response.data?.points} Points Credited Successfully", Toast.LENGTH_SHORT).show()
        })
        mViewModel.error.observe(viewLifecycleOwner) { error ->
            ErrorUtil.showError(context = requireContext(), error)
        }
        mViewModel.progress.observe(viewLifecycleOwner) { show ->
            if (show) {
                ProgressDialogUtils.getInstance().hideProgress()
                ProgressDialogUtils.getInstance().showProgress(requireContext(), false)
            } else {
                ProgressDialogUtils.getInstance().hideProgress()
            }
        }
    }

    /**
     * Loads an interstitial ad asynchronously. A success stores it in interstitialAd; a failure
     * clears it and logs the message.
     */
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    Log.d("AdError", "Interstitial Ad failed to load: ${adError.message}")
                }
            }
        )
    }

    /**
     * With an ad ready, the connect waits until the ad is dismissed or fails to show. Only
     * dismissal loads the next ad. With no ad ready, it connects at once. The context must be an
     * Activity for the cast used by show.
     */
    private fun showInterstitialAd() {
        interstitialAd?.let { ad ->
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    interstitialAd = null
                    loadInterstitialAd()
                    prepareVpn()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    prepareVpn()
                }
            }
            ad.show(requireContext() as Activity)
        } ?: run {
            prepareVpn()
        }
    }
}
