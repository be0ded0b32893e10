/*
 * Runs the one-time-code step of sign-in. The user types the code, which is sent to M1ViewModel
 * with the stored user id, and the LiveData the view model returns drives the toasts, the progress
 * dialog and SharedPreference. A CountDownTimer kept in timer locks the resend link for a minute
 * after the screen opens and after each resend, and onDestroy cancels it. An interstitial ad is
 * requested at creation and kept in mInterstitialAd, so it can be passed to showAd once
 * verification succeeds.
 */
package com.xc.vpnc.ui.m1

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityOtpverificationBinding
import com.xc.vpnc.request.OtpVerifyRequest
import com.xc.vpnc.request.ResendOtpRequest
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.setBlueColor
import com.xc.vpnc.utils.showAd
import com.xc.vpnc.utils.showApiErrorToast
import com.xc.vpnc.utils.showToast
import com.xc.vpnc.utils.statusBarTransparent
import com.xc.vpnc.viewmodel.M1ViewModel

class OTPVerificationActivity : BaseActivity() {
    private lateinit var viewModel: M1ViewModel
    private lateinit var binding: ActivityOtpverificationBinding
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails,
     * so the verify observer may pass null to showAd.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Holds the running countdown so that a restart or onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpverificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTransparent()
        // initView must run before observer, because it assigns the lateinit viewModel that
        // observer reads.
        initView()
        initControl()
        observer()
        // Loading starts last, so a verify response that arrives before the ad loads finds
        // mInterstitialAd still null.
        loadInterstitialAd()
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(M1ViewModel::class.java)
        startTimer()
        // Mirror the back arrow for right-to-left languages
        if (SharedPreference.get(this).language == "ar" || SharedPreference.get(this).language == "ur") {
            binding.ivBack.rotation = 180F
        }
    }

    override fun initControl() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvResendOTP.setOnClickListener {
            // Country code and number come from values SharedPreference stored earlier, and the
            // request is sent without checking them.
            viewModel.resendOTP(
                ResendOtpRequest(
                    sharedPreference.countryCode,
                    sharedPreference.mobileNumber
                )
            )
            // The timer restarts at once rather than when the response arrives, so a failed resend
            // still locks the link for a minute.
            startTimer()
        }
        binding.tvContinue.setOnClickListener {
            // Only an empty entry is blocked; a partly filled code is still sent to the server.
            if (binding.pinViewOtp.text.isNullOrEmpty()) {
                showToast(getString(R.string.please_enter_otp))
            } else {
                viewModel.otpVerify(OtpVerifyRequest(sharedPreference.user_id, binding.pinViewOtp.text.toString()))
            }
        }
    }

    private fun observer() {
        // On success the user type, country code and access token are written to preferences, and
        // SplashActivity later treats a non-empty token as a signed-in session.
        viewModel.otpVerifyResponse.observe(this) { response ->
            showToast(response.message)
            sharedPreference.userType = response.data.user_type.toString()
            sharedPreference.countryCode = response.data.country_code
            sharedPreference.accessToken = response.data.access_token
            showAd(mInterstitialAd)
        }
        viewModel.resendOtpResponse.observe(this) { response ->
            showToast(response.message)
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
        // Clearing focus and disabling the link happen before the countdown starts, so a tap
        // before the first tick cannot send a second resend.
        binding.pinViewOtp.clearFocus()
        binding.tvResendOTP.isEnabled = false
        // Cancelling any earlier timer keeps two countdowns from writing to the same text.
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left are shown, for example 45,300 ms gives 45, and % 60 keeps the
                // value under 60.
                val timeInSeconds = (millisUntilFinished / 1000) % 60
                binding.tvResendOTP.setTextColor(Color.parseColor("#849199"))
                binding.tvResendOTP.setBlueColor(
                    getString(R.string.resend_otp_in),
                    "$timeInSeconds" + "s"
                ) { }
            }

            override fun onFinish() {
                // The link gets the project colour and becomes clickable again only here.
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

    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,"ca-app-pub-3940256099942544/1033173712", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("AdMob", adError.message)
                mInterstitialAd = null
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("AdMob", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
    }
}
