@file:JvmName("SelectLanguageActivityKt")

package com.xc.vpnc.ui

/**
 * Keys are the names shown in the list; values are the codes stored as the language. "zh-rTW"
 * follows Android's resource qualifier form.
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
 * The map keeps insertion order, which sets the row order.
 */
val languageList = reversedLangMap.map { Language(it.key, it.value) }
