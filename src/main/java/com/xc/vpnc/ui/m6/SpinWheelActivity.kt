/*
 * Shows a prize wheel built from server data, lets the user spin it at most once per 24 hours, and
 * credits the section it lands on. The wheel request goes out with the stored bearer token, and
 * its response builds the sections in setSpinner and sets the duration and status fields. A play
 * click checks the locally saved last-spin time and then status, picks a random section, animates
 * to it and saves the time. When the wheel stops, the listener sends creditRewards for that
 * section, and the credit response opens a dialog that closes itself.
 */
package com.xc.vpnc.ui.m6

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivitySpinWheelBinding
import com.xc.vpnc.databinding.SuccessDialogBinding
import com.xc.vpnc.response.SpinWheelResponse
import com.xc.vpnc.utils.ErrorUtil
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.setStatusBarColor
import com.xc.vpnc.utils.spinWheel.model.SpinWheelItemSectionModel
import com.xc.vpnc.viewmodel.M1ViewModel
import java.util.Calendar
import kotlin.random.Random

class SpinWheelActivity : BaseActivity() {
    private lateinit var binding: ActivitySpinWheelBinding
    private lateinit var mViewModel:M1ViewModel
    var duration = 0
    /**
     * Both fields are overwritten whenever wheel data arrives; status starts at 1, which the play
     * button treats as unavailable, so spins stay blocked until the server reports another status.
     */
    var status = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpinWheelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        setStatusBarColor(textWillBeWhite = true)
        initView()
        // Observers attach after initView starts the request; LiveData hands a new observer its
        // latest value, so an early response is still handled.
        mObserver()
    }

    override fun initView() {
        mViewModel = ViewModelProvider(this)[M1ViewModel::class.java]
        mViewModel.spinWheelApi("Bearer ${SharedPreference.get(this).accessToken}")
        binding.ivClose.setOnClickListener { finish() }

    }
    override fun initControl() {
    }
    private fun mObserver() {
        mViewModel.spinWheelResponse.observe(this) {
            setSpinner(it.data?.spinWheel)
            duration = it.data?.spinWheelStatus?.duration ?: 0
            // Missing status fields fall back to duration 0 and status 1, keeping the wheel
            // unavailable.
            status = it.data?.spinWheelStatus?.status ?: 1
        }

        mViewModel.creditRewardsResponse.observe(this) {
            congratsDialog(it.data?.points.toString())
        }
        mViewModel.progress.observe(this) {
            if (it) {
                ProgressDialogUtils.getInstance().hideProgress()
                ProgressDialogUtils.getInstance().showProgress(this, false)
            } else {
                ProgressDialogUtils.getInstance().hideProgress()
            }
        }

        mViewModel.error.observe(this) {
            ErrorUtil.showError(this, it)
        }
    }
    private fun setSpinner(data: ArrayList<SpinWheelResponse.Data.SpinWheel?>?){
        // A null list throws IllegalArgumentException with the localized message; an empty list
        // passes and builds a wheel with no sections.
        requireNotNull(data) { getString(R.string.data_must_not_be_null) }
        val colors = listOf("#B10202", "#ffffff")
        val colorCount = colors.size
        val spinWheelItems = ArrayList<SpinWheelItemSectionModel>()
        for (i in 0 until data.size) {
            spinWheelItems.add(SpinWheelItemSectionModel()
                .apply {
                    secondaryText="${data[i]?.points ?: getString(R.string.try_again)}${getString(R.string.pointss)}"
                    // The try-again section has no points, and so no code to credit.
                    couponCode = data[i]?.points?.toString()
                    // Colours alternate by position: with 5 sections, indices 0 to 4 map to
                    // 0,1,0,1,0, so the last and first sections are both red.
                    val colorIndex = i % colorCount
                    color = try {
                        Color.parseColor(colors[colorIndex])
                    } catch (e: IllegalArgumentException) {
                        Color.BLACK
                    }
                }
            )
        }
        Log.d("TAG", spinWheelItems.toString())
        binding.luckySpinnerView.setData(spinWheelItems)
        binding.luckySpinnerView.setRound(5)
        binding.luckySpinnerView.invalidate()
        binding.play.setOnClickListener {
            // The local 24-hour check runs before the server status check, so a recent spin shows
            // the already-spun message even when status is 1.
            if (canSpinWheel()) {
                if (status == 1){
                    Toast.makeText(this, getString(R.string.lucky_wheel_is_not_available_for_now), Toast.LENGTH_SHORT).show()
                } else {
                    // Generate a random index within array bounds
                    val randomIndex = Random.nextInt(spinWheelItems.size)
                    // Start the Lucky Wheel animation with the randomly selected target index
                    binding.luckySpinnerView.startLuckyWheelWithTargetIndex(randomIndex)
                    // Optional: Log the forced result for debugging
                    Log.d("SpinWheelActivity", "Testing with forced random index: $randomIndex")
                    // Update the last spin timestamp
                    updateLastSpinTimestamp()
                }
            } else {
                Toast.makeText(this, getString(R.string.you_ve_already_spin_the_wheel_today), Toast.LENGTH_SHORT).show()
            }

        }

        // The wheel reports the index it stopped on, which is looked up in the same list that
        // built its sections.
        binding.luckySpinnerView.setLuckyRoundItemSelectedListener { index ->

            if (index in spinWheelItems.indices) {
                val selectedItem = spinWheelItems[index]
                val couponCode = selectedItem.couponCode
                Log.d("SpinWheelActivity", "Invalid index received: $index")
                // Only sections with points have a coupon code, so landing on try-again sends no
                // request and shows nothing.
                couponCode?.let { mViewModel.creditRewards("Bearer ${SharedPreference.get(this).accessToken}", it,"2") }
            } else {
                // Log the error
                Log.d("SpinWheelActivity", "Invalid index received: $index")
                Toast.makeText(this, getString(R.string.invalid_selection), Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * oneDayInMillis is 86,400,000. A spin at 10:00 blocks a click at 09:59 the next day, because
     * the gap is 86,340,000 ms. A missing timestamp counts as 0, so the first spin is always
     * allowed.
     */
    private fun canSpinWheel(): Boolean {
        val currentTimestamp = Calendar.getInstance().timeInMillis
        val oneDayInMillis = 24 * 60 * 60 * 1000
        val lastSpinTimestamp = SharedPreference.get(this).lastSpinTimestamp
        return (currentTimestamp - (lastSpinTimestamp ?: 0L)) >= oneDayInMillis
    }
    private fun updateLastSpinTimestamp() {
        SharedPreference.get(this).lastSpinTimestamp = Calendar.getInstance().timeInMillis
    }
    /**
     * The dialog hides its close icon and is not cancelable, so the delayed dismiss is the only
     * way it closes.
     */
    private fun congratsDialog(points: String) {
        val dialogBinding = SuccessDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.ivCancle.visibility = View.GONE
        dialogBinding.tvMsg.text = getString(R.string.congratulations_you_have_won_points, points)
        dialogBinding.tvMsgTitile.visibility = View.GONE
        dialogBinding.tvMsgForDisconnect.visibility = View.GONE
        dialogBinding.tvMsgTitileForDisconnect.text = getString(R.string.come_again_after_24_hours)
        dialogBinding.tvMsgTitileForDisconnect.visibility = View.VISIBLE

        // Automatically dismiss the dialog after 3 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 3000) // 3000 milliseconds = 3 seconds

        dialog.setCancelable(false)
        dialog.show()
    }

}
