package com.xc.vpnc.ui

/**
 * One row of the language list: the name shown and the code saved as the app language.
 */
data class Language(
    val name: String,
    val code: String
)
