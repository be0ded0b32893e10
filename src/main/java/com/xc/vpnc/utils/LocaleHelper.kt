package com.xc.vpnc.utils

import android.content.Context
import java.util.Locale

/**
 * Applies the language code saved in SharedPreference to the resources of the given context.
 */
object LocaleHelper {

    /**
     * The code is a language ("fr") or Android's region qualifier form ("zh-rTW" gives Chinese,
     * Taiwan). The default locale and the context's resources change in place, so texts read after
     * this call (or after recreate) come in that language; views already shown keep their text.
     * An empty or missing code leaves the current locale as it is.
     */
    fun setLocale(context: Context, code: String?) {
        if (code.isNullOrEmpty()) return
        val locale = Locale(code.substringBefore("-r"), code.substringAfter("-r", ""))
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
