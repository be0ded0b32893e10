/*
 * Holds a response's success flag, message text and an untyped data list.
 */
package com.user.busbooking.utils

data class ErrorBean(
    val success: Boolean,
    val message: String,
    val data: List<Any>
)
