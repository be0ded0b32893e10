/*
 * Chooses the first screen at launch. It applies the saved language, then after 1.5 seconds opens
 * intro, login or home, depending on the stored access token and tutorial flag. finishAffinity
 * closes the splash and any activity beneath it, so Back from the next screen does not return
 * here.
 */
package com.xc.vpnc.ui.m1

import android.os.Bundle
import android.os.Handler
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivitySplashBinding
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.utils.LocaleHelper
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.moveActivity
import com.xc.vpnc.utils.statusBarTransparent

class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTransparent()
        initView()
        initControl()
    }

    override fun initView() {
        LocaleHelper.setLocale(this, SharedPreference.get(this).language)
        // An empty token means no session: tutorial 0 opens the intro, 1 opens login, and a
        // saved token always goes to home.
        if (sharedPreference.accessToken == "" && sharedPreference.tutorial == 0) {
            // Each branch waits the same 1500 ms, so the splash layout stays on screen that long
            // whichever screen follows.
            Handler(mainLooper).postDelayed({
                moveActivity(IntroActivity())
                finishAffinity()
            }, 1500)
        } else if (sharedPreference.accessToken == "" && sharedPreference.tutorial == 1){
            Handler(mainLooper).postDelayed({
                moveActivity(LoginActivity())
                finishAffinity()
            }, 1500)
        }
        else {
            Handler(mainLooper).postDelayed({
                moveActivity(HomeActivity())
                finishAffinity()
            }, 1500)
        }
    }

    override fun initControl() {
    }
}
