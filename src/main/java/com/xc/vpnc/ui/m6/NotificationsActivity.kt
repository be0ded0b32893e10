/*
 * Shows the user's notifications and marks an entry read when it is tapped. onCreate inflates the
 * layout, then initView creates the view model and requests the list, and observer wires four
 * LiveData streams. A fetched list replaces the RecyclerView adapter, a read confirmation triggers
 * a fresh fetch, errors become toasts, and the progress flag drives a blocking dialog.
 */
package com.xc.vpnc.ui.m6

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.xc.vpnc.adapter.NotificationAdapter
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityNotificationsBinding
import com.xc.vpnc.request.ReadNotificationRequest
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.showApiErrorToast
import com.xc.vpnc.utils.statusBarTransparent
import com.xc.vpnc.viewmodel.M1ViewModel

class NotificationsActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationsBinding
    private lateinit var viewModel: M1ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        statusBarTransparent()
        initView()
        initControl()
        observer()
    }


    override fun initView() {

        viewModel = ViewModelProvider(this)[M1ViewModel::class.java]

        // The fetch can start before observer() registers, because LiveData hands its latest value
        // to an observer added later while the activity is active.
        viewModel.getNotificationHit(sharedPreference.accessToken)

        binding.ivback.setOnClickListener { finish() }

    }

    override fun initControl() {
    }

    private fun observer() {

        viewModel.getNotificationResponse.observe(this){
            // Each response builds a new adapter, so the whole list redraws; the click callback
            // gets an item id and sends it as a read request.
            binding.rvNotification.adapter = NotificationAdapter(it.data) { id->
                viewModel.readNotificationHit(sharedPreference.accessToken, ReadNotificationRequest(id))
            }
        }

        viewModel.readNotificationResponse.observe(this){
            // Fetching again after each read brings back the entries with their updated read
            // state.
            viewModel.getNotificationHit(sharedPreference.accessToken)
        }

        viewModel.error.observe(this) {
            showApiErrorToast(it)
        }

        viewModel.progress.observe(this) {
            if (it) {
                ProgressDialogUtils.getInstance().showProgress(this@NotificationsActivity, false)
            } else {
                ProgressDialogUtils.getInstance().hideProgress()
            }
        }
    }
}
