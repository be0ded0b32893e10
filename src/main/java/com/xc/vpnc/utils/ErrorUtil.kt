/*
 * Turns a failed call's throwable into a short toast for the user. showError prints the stack
 * trace, then sorts the error: connection, timeout and unknown-host failures share one network
 * message, while HTTP errors with a 4xx or 5xx code go to displayError. displayError reads the
 * server's JSON error body through the shared Gson instance and shows its message. Any other HTTP
 * code, or a failure while handling one, shows a generic message.
 */
package com.xc.vpnc.utils

import android.content.ContentValues
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.user.busbooking.utils.ErrorBean
import com.xc.vpnc.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import unnamed.Const

/**
 * This file is used for error handling.
 * */
object ErrorUtil {

    fun showError(context: Context?, throwable: Throwable) {
        throwable.printStackTrace()
        // With no context the stack trace is still printed but nothing is shown; throwables of any
        // other type also produce no toast.
        if (context == null) return
        when (throwable) {
            is ConnectException -> {
                Const.showToast(context, context.getString(R.string.network_error_please_try_later))
            }

            is SocketTimeoutException -> {
                Const.showToast(context, context.getString(R.string.network_error_please_try_later))
            }

            is UnknownHostException -> {
                Const.showToast(context, context.getString(R.string.network_error_please_try_later))
            }

            is HttpException -> {
                /**
                 *This below code used for to get message from error response.
                 */
                try {
                    val code = throwable.code()

                    // Codes 400 through 599 all end in displayError: 404, for example, falls in
                    // the 402 until 500 range, while 302 or 600 reach the else branch.
                    when (code) {
                        400 -> {
                            displayError(context, throwable)
                        }
                        401 -> {
                            displayError(context, throwable)
                        }
                        in 402 until 500 -> {
                            displayError(context, throwable)
                        }
                        in 500 until 600 -> {
                            displayError(context, throwable)
                        }
                        else -> {
                            Const.showToast(context, context.getString(R.string.something_went_wrong))
                        }
                    }
                } catch (e: Exception) {
                    Const.showToast(context, context.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * This function used for showing custom message from error body.
     * @param context is object of Current Context
     * @param exception is object of HttpException.
     */
    private fun displayError(context: Context, exception: HttpException) {
        Log.i(ContentValues.TAG, "displayError()")
        try {
            val gson = GsonUtil.getGsonInstance()
            // The error body is parsed as ErrorBean; a missing or non-JSON body makes this throw,
            // and the catch below shows the generic message instead.
            val errorBean: ErrorBean = gson.fromJson(exception.response()?.errorBody()?.charStream(),
                    ErrorBean::class.java)
            Toast.makeText(context, errorBean.message, Toast.LENGTH_SHORT).show()

        } catch (exception: Exception) {
            Log.e("MyExceptions", exception.message!!)
            Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
