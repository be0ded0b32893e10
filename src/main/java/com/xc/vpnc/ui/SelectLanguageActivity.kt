package com.xc.vpnc.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.xc.vpnc.databinding.ActivitySelectLanguageBinding
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.utils.LocaleHelper
import com.xc.vpnc.utils.SharedPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectLanguageActivity : AppCompatActivity() {
    lateinit var binding: ActivitySelectLanguageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        // For the stored codes "ar" and "ur" the back arrow is turned 180 degrees to point the
        // other way.
        if (SharedPreference.get(this).language == "ar" || SharedPreference.get(this).language == "ur")
            binding.ivBack.rotation = 180f
        binding.rvLanguage.adapter =
            LanguageAdapter(this, languageList, object : SetOnClickListener {
                override fun onClick(position: Int) {
                    // Applies the saved language with this activity as context, then recreates it
                    // so its resources reload.
                    LocaleHelper.setLocale(
                        this@SelectLanguageActivity,
                        SharedPreference.get(this@SelectLanguageActivity).language
                    )
                    recreate()
                    // Opens HomeActivity and finishes this task's stack, so Home becomes the entry
                    // point.
                    CoroutineScope(Dispatchers.Default).launch {
                        startActivity(
                            Intent(
                                this@SelectLanguageActivity,
                                HomeActivity::class.java
                            )
                        )
                        finishAffinity()
                        delay(2000)
                    }
                }
            })

    }
}
