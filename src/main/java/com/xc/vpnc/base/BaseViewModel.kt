/*
 * Gives each view model one API service, built through Retrofit on first use.
 */
package com.xc.vpnc.base

import androidx.lifecycle.ViewModel
import com.xc.vpnc.utils.RetrofitUtil
import unnamed.ApiInterface

abstract class BaseViewModel : ViewModel(){
    val api: ApiInterface by lazy {
        RetrofitUtil.createBaseApiService()
    }
}
