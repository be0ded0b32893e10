/*
 * Common activity base that forces light mode and loads the preference store on creation, leaving
 * view setup and control wiring to subclasses.
 */
package com.xc.vpnc.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.xc.vpnc.utils.SharedPreference

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it before super.onCreate has run throws.
     */
    lateinit var sharedPreference : SharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        sharedPreference = SharedPreference.get(this)
    }

    abstract fun initView()
    abstract fun initControl()

}
