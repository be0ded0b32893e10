/*
 * Lists the signed-in account's subscription plans and lets the user buy one. initView chooses the
 * reseller or user plan request from the stored user type, and observer shows one of three views:
 * a no-plans message, a plan list, or a single plan card. Picking a plan in the list opens a
 * purchase dialog, and confirming it sends the start time, end time, price and name to the view
 * model. The purchase response is saved to shared preferences, then a success dialog returns to
 * HomeActivity after 2.5 seconds.
 */
package com.xc.vpnc.ui.m6

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityMySubscriptionBinding
import com.xc.vpnc.databinding.InAppPurcheseDialogBinding
import com.xc.vpnc.databinding.SuccessDialogBinding
import com.xc.vpnc.request.BySubscriptionPlanRequest
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.utils.ErrorUtil
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.setStatusBarColor
import com.xc.vpnc.utils.showApiErrorToast
import com.xc.vpnc.viewmodel.M1ViewModel
import java.util.Calendar

/**
 * Registered as its own click listener; onClick picks the action by view id, and only the back
 * button is handled.
 */
class MySubscriptionActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMySubscriptionBinding
    private lateinit var mViewModel: M1ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        setStatusBarColor()
        initView()
        initControl()
        observer()
    }

    override fun initView() {
        mViewModel = ViewModelProvider(this)[M1ViewModel::class.java]
        // Only the exact string "reseller" takes the reseller request; any other value goes to the
        // user plans request. Both requests send the stored access token with a "Bearer " prefix.
        if (sharedPreference.userType == "reseller") {
            mViewModel.resellerPlans("Bearer ${SharedPreference.get(this).accessToken}")
        } else {
            mViewModel.userPlans("Bearer ${SharedPreference.get(this).accessToken}")
        }
    }

    override fun initControl() {
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivBack.id -> finish()
        }
    }

    private fun observer() {
        // A null data object or a null or empty myPlans list shows the no-plans text. Otherwise
        // the list gets a new adapter whose callback opens the purchase dialog with the chosen
        // price, name and duration.
        mViewModel.userPlansResponse.observe(this@MySubscriptionActivity) { response ->
            if (response.data?.myPlans.isNullOrEmpty()) {
                binding.tvNoPlans.visibility = View.VISIBLE
                binding.rvPlans.visibility = View.GONE
                binding.clSinglePlan.visibility = View.GONE
            } else {
                binding.tvNoPlans.visibility = View.GONE
                binding.clSinglePlan.visibility = View.GONE
                binding.rvPlans.visibility = View.VISIBLE
                binding.rvPlans.adapter = UserPlansAdapter(this, response.data?.myPlans) { price, planName, planDuration ->
                    showDialog(price, planName, planDuration)
                }
            }
        }
        // The reseller response holds at most one plan, shown in the single card. Only a null
        // my_plans counts as empty. The duration text picks the card background: "1 Month" gives
        // plan_plus, "6 Months" gives plan_pro, and any other text gives plan_elite.
        mViewModel.resellerPlansResponse.observe(this@MySubscriptionActivity) { response ->
            if (response.data.my_plans == null) {
                binding.tvNoPlans.visibility = View.VISIBLE
                binding.rvPlans.visibility = View.GONE
                binding.clSinglePlan.visibility = View.GONE
            } else {
                binding.tvNoPlans.visibility = View.GONE
                binding.rvPlans.visibility = View.GONE
                binding.clSinglePlan.visibility = View.VISIBLE
                binding.tvPrice.text = "$" + response.data.my_plans.my_price
                binding.tvPlanDuration.text = response.data.my_plans.duration
                when (response.data.my_plans.duration) {
                    "1 Month" -> binding.clSinglePlan.background = ContextCompat.getDrawable(this@MySubscriptionActivity, R.drawable.plan_plus)
                    "6 Months" -> binding.clSinglePlan.background = ContextCompat.getDrawable(this@MySubscriptionActivity, R.drawable.plan_pro)
                    else -> binding.clSinglePlan.background = ContextCompat.getDrawable(this@MySubscriptionActivity, R.drawable.plan_elite)
                }
            }
        }
        // On true, any progress dialog is hidden before a new one is shown. A false or null value
        // only hides it.
        mViewModel.progress.observe(this@MySubscriptionActivity) {
            if (it == true) {
                ProgressDialogUtils.getInstance().hideProgress()
                ProgressDialogUtils.getInstance().showProgress(this@MySubscriptionActivity, false)
            } else {
                ProgressDialogUtils.getInstance().hideProgress()
            }
        }
        // showDialog later adds a second error observer that shows a toast. After a dialog has
        // opened, each error reaches both observers.
        mViewModel.error.observe(this) {
            ErrorUtil.showError(this, it)
        }
    }

    private fun showDialog(price: String, name: String, planDuration: String) {
        val dialogBinding = InAppPurcheseDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        dialogBinding.tvInAppPurchase.setOnClickListener {
            dialog.dismiss()

            // Both times are taken when the button is pressed. Calendar.add keeps the date valid,
            // so January 31 plus one month gives the last day of February. Any duration other than
            // the two listed adds one year.
            val currentDate = Calendar.getInstance().timeInMillis
            val endDate = Calendar.getInstance()

            when (planDuration) {
                "1 Month" -> endDate.add(Calendar.MONTH, 1) // Add 1 month
                "6 Months" -> endDate.add(Calendar.MONTH, 6) // Add 6 months
                else -> endDate.add(Calendar.YEAR, 1) // Add 1 year
            }

            mViewModel.buySubscriptionPlanApiHit(
                sharedPreference.accessToken,
                BySubscriptionPlanRequest(price.toDouble(), endDate.timeInMillis, name, currentDate, "2", 20)
            )
        }
        // Each response sets activePlan to "1" and saves the amount, plan name, start date and end
        // date as strings before showing the success dialog.
        mViewModel.buySubscriptionPlanResponse.observe(this@MySubscriptionActivity) { response ->
            sharedPreference.activePlan = "1"
            sharedPreference.amount = response.data.amount.toString()
            sharedPreference.planName = response.data.plan_name
            sharedPreference.startDate = response.data.start_date.toString()
            sharedPreference.endDate = response.data.end_date.toString()
            showSuccessDialog(response.message)
        }

        mViewModel.error.observe(this@MySubscriptionActivity) {
            showApiErrorToast(it)
        }
        // Unlike the observer in observer(), this one shows progress on true without hiding an
        // earlier dialog first.
        mViewModel.progress.observe(this@MySubscriptionActivity) {
            if (it == true) {
                ProgressDialogUtils.getInstance().showProgress(this@MySubscriptionActivity, false)
            } else {
                ProgressDialogUtils.getInstance().hideProgress()
            }
        }
    }

    private fun showSuccessDialog(msg: String) {
        val dialogBinding = SuccessDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The cancel icon and title are hidden, so the dialog shows only the fixed success
        // message.
        dialogBinding.ivCancle.visibility = View.GONE
        dialogBinding.tvMsgTitile.visibility = View.GONE
        dialogBinding.tvMsg.text = getString(R.string.subscription_plan_purchased_successfully)
        dialog.show()
        // After 2500 ms on the main thread, the dialog is dismissed, HomeActivity is started and
        // this activity is finished.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }, 2500)
    }
}
