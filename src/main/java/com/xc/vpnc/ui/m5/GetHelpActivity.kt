/*
 * Help screen that loads help text and contact details through M1ViewModel and lets the user open
 * the FAQ, write an email or dial a number. initView creates the view model and starts helpApiHit,
 * and observe then subscribes to helpResponse, error and progress. initView must run before
 * observe because the lateinit viewModel is assigned there. The email and phone taps build their
 * intents from whatever text the helpResponse observer last placed in those fields.
 */
package com.xc.vpnc.ui.m5

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityGetHelpBinding
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.showApiErrorToast
import com.xc.vpnc.utils.statusBarTransparent
import com.xc.vpnc.viewmodel.M1ViewModel

class GetHelpActivity : BaseActivity() {

    private lateinit var binding: ActivityGetHelpBinding
    private lateinit var viewModel: M1ViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTransparent()
        initView()
        initControl()
        observe()
    }

    override fun initView() {
        // Mirror the arrows for right-to-left languages
        if (SharedPreference.get(this).language == "ar" || SharedPreference.get(this).language == "ur") {
            binding.ivBack.rotation = 180f
            // In right-to-left layouts the flipped arrow goes on the left and the FAQ icon on the
            // right; otherwise the drawables set in the layout stay as they are.
            binding.tvFaq.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_black_flip,0, R.drawable.faq,0)
        }
        // The model is scoped to this activity and survives rotation, but helpApiHit still runs
        // again on every onCreate.
        viewModel = ViewModelProvider(this)[M1ViewModel::class.java]
        viewModel.helpApiHit()
    }

    override fun initControl() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvFaq.setOnClickListener {
            // CMSActivity requires the "url" extra, so it must always be supplied here.
            val intent = Intent(this, CMSActivity::class.java)
            intent.putExtra("url","https://www.app-support.example/faq")
            intent.putExtra("header","FAQ")
            startActivity(intent)
        }
        binding.tvEmail.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // Before any response arrives, or when the email is null, the field is empty and
                // the URI is just "mailto:".
                data = Uri.parse("mailto:" + binding.tvEmail.text)
                putExtra(Intent.EXTRA_SUBJECT, "Nimbus Help Support")
            }
            startActivity(emailIntent)
        }
        binding.tvPhone.setOnClickListener {
            val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL only pre-fills the dialer and needs no call permission.
                data = Uri.parse("tel:" + binding.tvPhone.text)
            }
            startActivity(dialIntent)
        }
    }

    private fun observe() {
        viewModel.helpResponse.observe(this) {
            // Falls back to the bundled Help string when the response has no data or no help text.
            binding.tvDesc.text = it.data?.help ?: getString(R.string.Help)
            // Missing contact data leaves the field empty.
            binding.tvPhone.text = it.data?.contactData?.number
            binding.tvEmail.text = it.data?.contactData?.email
        }
        viewModel.error.observe(this) {
            showApiErrorToast(it)
        }
        viewModel.progress.observe(this) {
            // Shows or hides the ProgressDialogUtils instance to match the view model's loading
            // flag.
            if (it) {
                ProgressDialogUtils.getInstance().showProgress(this, false)
            } else {
                ProgressDialogUtils.getInstance().hideProgress()
            }
        }
    }
}
