package com.xc.vpnc

import android.os.Looper
import apiserver.ApiServer
import com.xc.vpnc.request.LoginRequest
import com.xc.vpnc.request.OtpVerifyRequest
import com.xc.vpnc.utils.RetrofitUtil
import com.xc.vpnc.utils.SharedPreference
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the API server replacement on 127.0.0.1 for one test and points the app's RetrofitUtil
 * and file host settings at it.
 */
class ApiServerRule : ExternalResource() {
    val server = ApiServer()

    override fun before() {
        server.start(0)
        System.setProperty(RetrofitUtil.BASE_URL_PROPERTY, server.url())
        System.setProperty("file.base.url", server.filesUrl())
    }

    override fun after() {
        System.clearProperty(RetrofitUtil.BASE_URL_PROPERTY)
        System.clearProperty("file.base.url")
        server.stop()
    }

    /**
     * Signs [mobileNumber] in through the app's own API calls and stores the session as
     * OTPVerificationActivity does, so that a test can start behind the login.
     */
    fun signIn(mobileNumber: String = "9876543210", countryCode: String = "+91"): SharedPreference {
        val api = RetrofitUtil.createBaseApiService()
        val login = api.login(LoginRequest(countryCode, "device", "1", mobileNumber, "")).blockingFirst()
        val otp = server.otp(countryCode, mobileNumber)
        val verified = api.verifyOtp(OtpVerifyRequest(login.data.id.toString(), otp)).blockingFirst()
        val pref = SharedPreference.get(RuntimeEnvironment.getApplication())
        pref.user_id = login.data.id.toString()
        pref.mobileNumber = mobileNumber
        pref.countryCode = verified.data.country_code
        pref.userType = verified.data.user_type.toString()
        pref.accessToken = verified.data.access_token
        pref.tutorial = 1
        return pref
    }
}

/**
 * Runs the main looper until [done] holds: the app's calls come back from the server on other
 * threads and are handed to the main thread.
 */
fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
