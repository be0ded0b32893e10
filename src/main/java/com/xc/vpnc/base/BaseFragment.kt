/*
 * Fragment counterpart of the activity base: it forces light mode and takes the preference store
 * from the host activity when created.
 */
package com.xc.vpnc.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.xc.vpnc.utils.SharedPreference

abstract class BaseFragment : Fragment() {

    lateinit var sharedPreference: SharedPreference
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        sharedPreference = SharedPreference.get(requireActivity())
    }
}
