/*
 * Creates one shared Gson instance on first request and returns it on every call.
 */
package com.xc.vpnc.utils

import com.google.gson.Gson

object GsonUtil {

    private var gson: Gson? = null

    fun getGsonInstance(): Gson {
        if (gson == null) {
            gson = Gson()
        }
        return gson!!
    }
}
