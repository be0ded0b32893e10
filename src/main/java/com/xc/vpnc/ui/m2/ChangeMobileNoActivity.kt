/*
 * Lets the user enter a new mobile number with a country code, sends it through M1ViewModel with
 * the stored access token, then opens OTP verification. onCreate inflates the binding, then
 * initView creates the view model, initControl wires the clicks and observer subscribes to the
 * view model's response, progress and error LiveData. initView must run before the other two,
 * because both read the lateinit viewModel.
 */
package com.xc.vpnc.ui.m2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.hbb20.CountryCodePicker
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityChangeMobileNoBinding
import com.xc.vpnc.request.UpdatedNumberRequest
import com.xc.vpnc.utils.ErrorUtil
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.showToast
import com.xc.vpnc.utils.statusBarTransparent
import com.xc.vpnc.viewmodel.M1ViewModel

class ChangeMobileNoActivity : BaseActivity() {

    private lateinit var binding: ActivityChangeMobileNoBinding
    private lateinit var viewModel: M1ViewModel

    /**
     * Created on the first tap of the country code text only to show its selection dialog; the
     * picked code, with its plus sign, is written into tvCountryCode, which is what the request
     * and the later screen read.
     */
    private val ccp by lazy {
        CountryCodePicker(this).apply {
            setDialogKeyboardAutoPopup(false)
            setDialogCornerRaius(30f)
            showCloseIcon(true)
            enableDialogInitialScrollToSelection(true)
            setOnCountryChangeListener {
                binding.tvCountryCode.text = this.selectedCountryCodeWithPlus
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeMobileNoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTransparent()
        initView()
        initControl()
        observer()
    }

    override fun initView() {
        // Mirror the back arrow for right-to-left languages
        if (SharedPreference.get(this).language == "ar" || SharedPreference.get(this).language == "ur") {
            binding.ivBack.rotation = 180f
        }

        viewModel = ViewModelProvider(this)[M1ViewModel::class.java]

    }

    override fun initControl() {

        binding.tvCountryCode.setOnClickListener {
            ccp.launchCountrySelectionDialog()
        }


        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvGetOTP.setOnClickListener {
            // A number that is empty or shorter than 10 characters (9 digits, for example) is
            // rejected, as is an empty country code; no upper length is checked.
            if (binding.etMobileNo.text.isNullOrEmpty() || binding.etMobileNo.length() < 10 || binding.tvCountryCode.text.isNullOrEmpty())
                showToast(getString(R.string.please_enter_valid_mobile_number))
            else {
                viewModel.updatedNumberApiHit(
                    sharedPreference.accessToken,
                    UpdatedNumberRequest(
                        binding.tvCountryCode.text.toString(),
                        binding.etMobileNo.text.toString()
                    )
                )
            }
        }
    }

    private fun observer() {
        viewModel.updatedNumberResponse.observe(this) {
            showToast(it.message)
            // The code and number are read from the views when the response arrives, not saved
            // from the moment of the request.
            sharedPreference.countryCode = binding.tvCountryCode.text.toString()
            // The "newMobileNo" extra carries a screen tag, not the number; the number travels
            // under "phoneNo".
            startActivity(
                Intent(this, OtpVerificationMobileChangeActivity::class.java).putExtra(
                    "newMobileNo",
                    "ChangeMobileNoScreen"
                ).putExtra("phoneNo", binding.etMobileNo.text.toString())
                    .putExtra("cc", binding.tvCountryCode.text.toString())
            )
        }

        viewModel.progress.observe(this) {
            if (it) {
                // Hiding first means repeated true emissions still leave a single dialog on
                // screen.
                ProgressDialogUtils.getInstance().hideProgress()
                ProgressDialogUtils.getInstance().showProgress(this, false)
            } else
                ProgressDialogUtils.getInstance().hideProgress()
        }

        viewModel.error.observe(this) {
            ErrorUtil.showError(this, it)
        }
    }
}
