/*
 * Verifies a one-time code on one of two paths, chosen by whether the "newMobileNo" intent extra
 * equals "ChangeMobileNoScreen". On that path, submit sends the code with the stored access token
 * through updatedNumberVerifyApiHit, and success opens ProfileActivity. Otherwise submit calls
 * otpVerify, and success moves on to ChangeMobileNoActivity. Requests go through M1ViewModel, and
 * the LiveData observers registered in observer react to their results, progress and errors. A
 * 60-second CountDownTimer, restarted after each resend response, keeps the resend link disabled
 * while it runs.
 */
package com.xc.vpnc.ui.m2

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer

import androidx.lifecycle.ViewModelProvider

import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityOtpVerificationMobileChangeBinding
import com.xc.vpnc.request.OtpVerifyRequest
import com.xc.vpnc.request.ResendOtpRequest
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.setBlueColor
import com.xc.vpnc.utils.showApiErrorToast
import com.xc.vpnc.utils.showToast
import com.xc.vpnc.utils.statusBarTransparent
import com.xc.vpnc.utils.successDialog
import com.xc.vpnc.viewmodel.M1ViewModel

class OtpVerificationMobileChangeActivity : BaseActivity() {
    private lateinit var binding: ActivityOtpVerificationMobileChangeBinding
    private lateinit var viewModel: M1ViewModel
    /**
     * Keeps the running countdown so startTimer can replace it and onDestroy can cancel it; null
     * until the first startTimer call.
     */
    private var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpVerificationMobileChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTransparent()
        // initView must run first because it assigns the lateinit viewModel that initControl and
        // observer read.
        initView()
        initControl()
        observer()
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[M1ViewModel::class.java]
        // The countdown starts on entry, so the resend link is disabled for the first 60 seconds
        // on this screen.
        startTimer()
        // Arabic and Urdu are right-to-left, so the back arrow is turned to point the other way.
        if (SharedPreference.get(this).language == "ar"||SharedPreference.get(this).language == "ur"){
            binding.ivBack.rotation = 180f
        }
        // The same extra check appears in initControl; the button label and the submit path both
        // follow it.
        if (intent?.getStringExtra("newMobileNo") == "ChangeMobileNoScreen") {
            binding.tvSubmit.text = getString(R.string.update)
        }
    }

    override fun initControl() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvResendOTP.setOnClickListener {
            // Resend uses the country code and number stored in preferences, not the phoneNo and
            // cc intent extras.
            viewModel.resendOTP(
                ResendOtpRequest(
                    sharedPreference.countryCode,
                    sharedPreference.mobileNumber
                )
            )
        }
        // The branch is picked once at setup, so each screen instance binds exactly one submit
        // behaviour.
        if (intent?.getStringExtra("newMobileNo") == "ChangeMobileNoScreen") {
            binding.tvSubmit.setOnClickListener {
                // Empty or null pin text shows a toast instead of calling the view model; any
                // other text is sent as typed.
                if (!binding.pinViewOtp.text.isNullOrEmpty()) {
                    viewModel.updatedNumberVerifyApiHit(
                        sharedPreference.accessToken,
                        OtpVerifyRequest(
                            sharedPreference.user_id,
                            binding.pinViewOtp.text.toString()
                        )
                    )
                } else {
                    showToast(getString(R.string.please_enter_otp))
                }
            }
        } else {
            binding.tvSubmit.setOnClickListener {
                if (!binding.pinViewOtp.text.isNullOrEmpty()) {
                    viewModel.otpVerify(
                        OtpVerifyRequest(
                            sharedPreference.user_id,
                            binding.pinViewOtp.text.toString()
                        )
                    )
                } else {
                    showToast(getString(R.string.please_enter_otp))
                }
            }
        }
    }

    private fun observer() {
        viewModel.updatedNumberVerifyResponse.observe(this) {
            // With CLEAR_TOP and SINGLE_TOP, an existing ProfileActivity in the task is brought
            // back, and the screens above it are closed, rather than a new copy being started.
            successDialog(getString(R.string.phone_number_changed_successfully), "") {
                val intent = Intent(this, ProfileActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // getIntent() is needed here because the local val intent shadows the activity's
                // own intent.
                intent.putExtra("phoneNo", getIntent().getStringExtra("phoneNo"))
                intent.putExtra("cc", getIntent().getStringExtra("cc"))
                startActivity(intent)
            }
        }
        viewModel.otpVerifyResponse.observe(this) {
            showToast(getString(R.string.otp_verified_successfully))
            startActivity(Intent(this, ChangeMobileNoActivity::class.java))
            // Finishing keeps this screen out of the back stack behind ChangeMobileNoActivity.
            finish()
        }
        viewModel.resendOtpResponse.observe(this) {
            showToast(it.message)
            startTimer()
        }
        viewModel.error.observe(this) {
            showApiErrorToast(it)
        }
        viewModel.progress.observe(this) {
            if (it) {
                ProgressDialogUtils.getInstance().showProgress(this, false)
            } else {
                ProgressDialogUtils.getInstance().hideProgress()
            }
        }
    }

    private fun startTimer() {
        binding.pinViewOtp.clearFocus()
        binding.tvResendOTP.isEnabled = false
        // Resend stays disabled for 60 s, ticking every 1000 ms. Each resendOtpResponse calls this
        // again, which replaces the running timer.
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 45300 ms left gives 45300 / 1000 = 45, shown as "45s".
                val seconds = (millisUntilFinished / 1000) % 60
                // Grey is reapplied on every tick, and onFinish swaps it back to the project
                // colour.
                binding.tvResendOTP.setTextColor(Color.parseColor("#849199"))
                binding.tvResendOTP.setBlueColor(
                    getString(R.string.resend_otp_in),
                    "${seconds}s",
                    {}
                )
            }

            override fun onFinish() {
                // Restores the plain resend label and colour and re-enables the link that
                // startTimer disabled.
                binding.tvResendOTP.setTextColor(getColor(R.color.project_color))
                binding.tvResendOTP.text = getString(R.string.resend_otp)
                binding.tvResendOTP.isEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        // The countdown would otherwise keep this finished screen and its views for up to a minute.
        timer?.cancel()
        super.onDestroy()
    }
}
