/*
 * Shows a web page inside the app, with the page address and the title taken from the launching
 * intent's "url" and "header" extras. onCreate inflates the binding first, then runs initView,
 * initControl and observe in that order, so the binding is ready before any view is touched. Back
 * presses step back through the web view's history before leaving the screen, and the toolbar
 * arrow takes the same path as the system back button.
 */
package com.xc.vpnc.ui.m5

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityCmsactivityBinding
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.statusBarTransparent

class CMSActivity : BaseActivity() {

    private lateinit var binding: ActivityCmsactivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCmsactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTransparent()
        initView()
        initControl()
        observe()

    }

    override fun initView() {
        // Mirror the back arrow for right-to-left languages
        if (SharedPreference.get(this).language == "ar" || SharedPreference.get(this@CMSActivity).language == "ur") {
            binding.ivBack.rotation = 180f
        }
        // The "url" extra is required, and the `!!` throws a NullPointerException if the activity
        // is started without it; a missing "header" only leaves the title blank.
        val url = intent.getStringExtra("url")!!
        val header = intent.getStringExtra("header")
        binding.tvHeader.text = header

        // A plain WebViewClient keeps followed links loading inside this WebView instead of
        // handing them to an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(url)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(false)
    }

    override fun initControl() {
        // Going through the dispatcher rather than calling finish() makes the arrow obey the same
        // web-history rule as system back.
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Navigate back inside the web view first, then leave the screen
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // The callback is disabled before re-dispatching so the dispatcher falls
                    // through to the default handler and closes the activity. If it stayed
                    // enabled, the call would re-enter this method and recurse.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun observe() {

    }
}
