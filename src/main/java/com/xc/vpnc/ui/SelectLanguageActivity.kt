/*
 * Lists every entry of languageList; choosing one saves and applies its locale, recreates this
 * screen and then starts HomeActivity while finishing this task's activities. The back arrow is
 * turned around when the stored code is Arabic or Urdu, which read right to left. reversedLangMap
 * pairs English display names with the codes kept in preferences, and languageList is built from
 * it in map order.
 */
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
        // Only the codes ar and ur flip the arrow, turning it half a circle.
        if (SharedPreference.get(this).language == "ar" || SharedPreference.get(this).language == "ur")
            binding.ivBack.rotation = 180f
        binding.rvLanguage.adapter =
            LanguageAdapter(this, languageList, object : SetOnClickListener {
                override fun onClick(position: Int) {
                    // The adapter has already set this locale; here it is set again with the
                    // activity itself as context, just before recreate.
                    LocaleHelper.setLocale(
                        this@SelectLanguageActivity,
                        SharedPreference.get(this@SelectLanguageActivity).language
                    )
                    recreate()
                    // startActivity followed by finishAffinity leaves HomeActivity as the screen
                    // that opens under the new locale.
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

/**
 * Values are the codes stored as the language and handed to LocaleHelper; for example, Chinese
 * (Traditional) maps to zh-rTW.
 */
val reversedLangMap = mapOf(
    "English" to "en",
    "Hindi" to "hi",
    "Indonesian" to "id",
    "Arabic" to "ar",
    "Turkish" to "tr",
    "Vietnamese" to "vi",
    "Chinese (Simplified)" to "zh",
    "Chinese (Traditional)" to "zh-rTW",
    "Malay" to "ms",
    "French" to "fr",
    "Spanish" to "es",
    "Russian" to "ru",
    "Persian (Farsi)" to "fa",
    "German" to "de",
    "Italian" to "it",
    "Polish" to "pl",
    "Dutch" to "nl",
    "Swedish" to "sv",
    "Urdu" to "ur",
    "Bengali" to "bn",
    "Tamil" to "ta",
    "Thai" to "th",
    "Korean" to "ko",
    "Japanese" to "ja",
    "Swahili" to "sw",
    "Hausa" to "ha",
    "Afrikaans" to "af",
    "Hebrew" to "he",
    "Catalan" to "ca",
    "Guarani" to "gn"
)

/**
 * mapOf keeps insertion order, so English becomes row 0 and Guarani row 29 of the 30 entries.
 */
val languageList = reversedLangMap.map { Language(it.key, it.value) }
