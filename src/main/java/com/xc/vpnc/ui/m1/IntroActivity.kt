/*
 * Runs a three-page intro pager that leads to the login screen, and asks for location and
 * notification permissions when it opens. onCreate inflates the binding, then initView asks for
 * notification permission on Android 13+, initControl wires the pager, the Next and Skip buttons
 * and a page-change callback, and checkLocationPermission shows a custom dialog if any wanted
 * permission is still denied. The Next handler and the page callback both set the button label and
 * Skip visibility, so they stay in step for taps and swipes. Leaving through Next on the last page
 * or through Skip calls moveActivity with LoginActivity and then finishAffinity, which finishes
 * this activity and those below it in the task with the same affinity.
 */
package com.xc.vpnc.ui.m1

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.xc.vpnc.R
import com.xc.vpnc.adapter.IntroData
import com.xc.vpnc.adapter.IntroPageAdapter
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityIntroBinding
import com.xc.vpnc.databinding.PermisionDialogBinding
import com.xc.vpnc.utils.moveActivity
import com.xc.vpnc.utils.statusBarTransparent
import com.xc.vpnc.utils.SharedPreference

class IntroActivity : BaseActivity() {

    private lateinit var binding: ActivityIntroBinding
    /**
     * Kept as a field so onDestroy can unregister the same instance; it is set in initControl,
     * which must run before onDestroy.
     */
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Request code for the location and notification request made from the dialog, kept apart from
     * the 1001 used in initView.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 100


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTransparent()
        initView()
        initControl()
      checkLocationPermission()
    }

    override fun initView() {

        if (SharedPreference.get(this).language == "ar" || SharedPreference.get(this).language == "ur") {
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip this request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_REQUEST_CODE
                )
            }
        }
    }
    companion object {
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1001
    }
    override fun initControl() {
        // The page count here sets the adapter's itemCount, which the Next and page-change logic
        // below compare positions against.
        val introDataList = listOf(
            IntroData(
                R.drawable.refer_earn_illustrations,
                "Refer & Earn",
                "Lorem ipsum dolor sit amet, consectetur adipiscing eliunc vulputate libero. Lorem ipsum dolor sit amet, consectetur adipiscing eliunc vulputate libero. Lorem ipsum dolor sit amet, consectetur adipiscing eliunc vulputate libero."
            ),
            IntroData(
                R.drawable.rewards_points_illustrations,
                "Reward Points",
                "Lorem ipsum dolor sit amet, consectetur adipiscing eliunc vulputate libero. Lorem ipsum dolor sit amet, consectetur adipiscing eliunc vulputate libero. Lorem ipsum dolor sit amet, consectetur adipiscing eliunc vulputate libero."
            ),
            IntroData(
                R.drawable.unlimited_server_illustrations,
                "Unlimited Bandwidth Servers.",
                "Lorem ipsum dolor sit amet, consectetur adipiscing eliunc vulputate libero. Lorem ipsum dolor sit amet, consectetur adipiscing eliunc vulputate libero. Lorem ipsum dolor sit amet, consectetur adipiscing eliunc vulputate libero."
            ),
        )

        binding.viewPagerIntro.adapter = IntroPageAdapter(this, introDataList)
        binding.dotsIndicator.attachTo(binding.viewPagerIntro)

        binding.tvNext.setOnClickListener {
            val currentItem = binding.viewPagerIntro.currentItem
            val adapter = binding.viewPagerIntro.adapter
            // With 3 pages: at item 2, Next leaves for login; at item 1, it shows "continue",
            // hides Skip and moves to item 2; at item 0, it only moves to item 1.
            if (adapter != null && currentItem == adapter.itemCount - 1) {
                // If it's the last page, navigate to the next activity
                moveActivity(LoginActivity())
                finishAffinity()
            } else if (adapter != null && currentItem == adapter.itemCount - 2) {
                // If it's the second-to-last page, change button text and hide skip
                binding.tvNext.text = getString(R.string.continue_)
                binding.tvSkip.visibility = View.INVISIBLE
                binding.viewPagerIntro.currentItem += 1
            } else {
                // Move to the next page
                binding.viewPagerIntro.currentItem += 1
            }
        }

        // Listen for page changes
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // If the adapter is null, this compares against -1, which matches no position, so
                // "next" and Skip stay shown. With 3 pages, selecting page 2 shows "continue", and
                // swiping back to page 1 restores "next" and Skip.
                if (position == (binding.viewPagerIntro.adapter?.itemCount ?: 0) - 1) {
                    binding.tvNext.text = getString(R.string.continue_)
                    binding.tvSkip.visibility = View.INVISIBLE
                } else {
                    binding.tvNext.text = getString(R.string.next)
                    binding.tvSkip.visibility = View.VISIBLE
                }
            }
        }
        // Registered after the adapter is set, so selected positions are checked against the real
        // itemCount.
        binding.viewPagerIntro.registerOnPageChangeCallback(pageChangeCallback)

        // Skip to login activity
        binding.tvSkip.setOnClickListener {
            moveActivity(LoginActivity())
            finishAffinity()
        }

    }
    private fun checkLocationPermission() {
        // The list includes POST_NOTIFICATIONS on API 33+, so the dialog can appear even when both
        // location permissions are already granted.
        val permissionsToRequest = getDeniedPermissions()
        if (permissionsToRequest.isNotEmpty()) {
            permissionDialog()
        }
    }

    /**
     * Overload with a parameter: it makes the system request only for the permissions passed, and
     * does nothing when the list is empty.
     */
    private fun permissionDialog(permissionsToRequest: List<String>) {
        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissionsToRequest.toTypedArray(),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun getDeniedPermissions(): List<String> {
        val permissionToRequest = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionToRequest.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Keeps only the permissions not yet granted, in the order they were added: fine location,
        // coarse location, then notifications.
        return permissionToRequest.filter { permission ->
            ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
        }
    }

    private fun permissionDialog() {
        val bindingDialog = PermisionDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(bindingDialog.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Back and outside taps cannot close the dialog, so only "Not now" or "Allow" dismisses
        // it.
        dialog.setCancelable(false)

        bindingDialog.tvNotNow.setOnClickListener {
            dialog.dismiss()
        }

        bindingDialog.tvAllow.setOnClickListener {
            // Close the dialog and request permissions
            dialog.dismiss()
            // Checked again at tap time, because permissions may have changed between showing the
            // dialog and the tap.
            val missingPermissions = getDeniedPermissions()
            permissionDialog(missingPermissions)
        }

        dialog.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initControl; this needs both lateinit fields to be
        // set already.
        binding.viewPagerIntro.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
