package com.xc.vpnc.utils

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiInterface
import unnamed.ConstantsUtil

object RetrofitUtil {

    /**
     * The Java system property that, when set, replaces ConstantsUtil.urlBase, e.g.
     * -Dapi.base.url=http://127.0.0.1:8080/api/ for runs and tests against the API server on this
     * machine. Like urlBase it must end with a slash.
     */
    const val BASE_URL_PROPERTY = "api.base.url"

    /**
     * Reads the property on each call, so a value set after start-up applies to the next service.
     */
    fun createBaseApiService(): ApiInterface {
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: ConstantsUtil.urlBase)
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGsonInstance()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
