/*
 * Shows the subscription plans and carries out a purchase. Users whose stored type is "reseller"
 * see one plan card that is filled from the M1ViewModel's reseller-plan response. All other users
 * see a fixed list of three plans, and tapping one opens a confirmation dialog. Confirming works
 * out start and end timestamps from the plan's duration and asks the view model to buy, either
 * paying the price or spending points when the fragment arguments say "redeem". The purchase
 * response is stored in SharedPreference, and a success dialog then returns the user to
 * HomeFragment.
 */
package com.xc.vpnc.ui.m2.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.xc.vpnc.R
import com.xc.vpnc.adapter.PlanPurchaseAdapter
import com.xc.vpnc.base.BaseFragment
import com.xc.vpnc.databinding.FragmentPlanBinding
import com.xc.vpnc.databinding.InAppPurcheseDialogBinding
import com.xc.vpnc.databinding.SuccessDialogBinding
import com.xc.vpnc.request.BySubscriptionPlanRequest
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.utils.ErrorUtil
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.setStatusBarColor
import com.xc.vpnc.utils.showApiErrorToast
import com.xc.vpnc.view.HomeFragment
import com.xc.vpnc.viewmodel.M1ViewModel

import java.util.Calendar

class PlanFragment:BaseFragment() {

    /**
     * Set in onCreateView, so every later method relies on onCreateView having run first.
     */
    private lateinit var binding: FragmentPlanBinding
    /**
     * Assigned in initView. observer() and showDialog read its LiveData, so initView must run
     * before them, which onViewCreated ensures.
     */
    private lateinit var viewModel: M1ViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and does not
        // attach the view to container.
        binding = FragmentPlanBinding.inflate(layoutInflater)
        (context as HomeActivity).apply {
            setStatusBarColor(textWillBeWhite = true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView creates viewModel before observer() subscribes to it.
        initView()
        initControl()
        observer()
    }

    private fun initView() {
        viewModel = ViewModelProvider(this)[M1ViewModel::class.java]
        val planList = listOf(
            PlanModel(
                R.drawable.plan_plus,
                "8.99",
                getString(R.string.enjoy_fast_and_secure_connections_with_high_speed_servers_that_ensure_a_seamless_browsing_experience_with_a_strict_no_logs_policy_your_privacy_is_fully_protected_and_no_activity_tracking_is_conducted_gain_global_access_by_connecting_to_servers_worldwide_and_rely_on_24_7_customer_support_for_assistance_anytime_anywhere),
                getString(R.string._1_month),
                getString(R.string.vpn_plus)
            ),
            PlanModel(
                R.drawable.plan_pro,
                "26.94",
                getString(R.string.enjoy_fast_and_secure_connections_with_high_speed_servers_that_ensure_a_seamless_browsing_experience_with_a_strict_no_logs_policy_your_privacy_is_fully_protected_and_no_activity_tracking_is_conducted_gain_global_access_by_connecting_to_servers_worldwide_and_rely_on_24_7_customer_support_for_assistance_anytime_anywhere),
                getString(R.string._6_months),
                getString(R.string.vpn_pro)
            ),
            PlanModel(
                R.drawable.plan_elite,
                "37.80",
                getString(R.string.enjoy_fast_and_secure_connections_with_high_speed_servers_that_ensure_a_seamless_browsing_experience_with_a_strict_no_logs_policy_your_privacy_is_fully_protected_and_no_activity_tracking_is_conducted_gain_global_access_by_connecting_to_servers_worldwide_and_rely_on_24_7_customer_support_for_assistance_anytime_anywhere),
                getString(R.string._1_year),
                getString(R.string.vpn_elite)
            )
        )

        // For resellers the list is hidden and the single-plan card is shown. The card stays empty
        // until resellerPlansResponse delivers data, and the request sends the stored access token
        // with a "Bearer " prefix.
        if (requireContext().let { SharedPreference.get(it).userType }=="reseller") {
            binding.rvPurchasePlan.visibility = View.GONE
            binding.clSinglePlan.visibility = View.VISIBLE
            viewModel.resellerPlans("Bearer ${SharedPreference.get(requireContext()).accessToken}")
        }else{
            binding.rvPurchasePlan.visibility = View.VISIBLE
            binding.clSinglePlan.visibility = View.GONE

        // The adapter is attached only on this non-reseller path. Its callback passes the tapped
        // plan's price, name and duration text straight to showDialog.
        binding.rvPurchasePlan.adapter = PlanPurchaseAdapter(requireContext(), planList) { price, planName, planDuration ->
            showDialog(price, planName,planDuration)
        }
        }
    }

    private fun initControl() {

    }

    private fun observer() {
        viewModel.resellerPlansResponse.observe(viewLifecycleOwner){
            // When my_plans is null, the "no plans" text is shown and both the list and the card
            // are hidden.
            if (it.data.my_plans!=null) {
                binding.tvPrice.text=  "$" + it.data.my_plans?.my_price.toString()
                binding.tvPlanDuration.text= it.data.my_plans?.duration

                // Picks the card background from the server's duration text: "1 Month" gives plus,
                // "6 Months" gives pro, and any other value, including null, gives elite.
                when(it.data.my_plans?.duration)
                {
                    "1 Month"->
                    {
                        binding.clSinglePlan.background=ContextCompat.getDrawable(requireContext(),R.drawable.plan_plus)
                    }
                    "6 Months"->
                    {
                        binding.clSinglePlan.background=ContextCompat.getDrawable(requireContext(),R.drawable.plan_pro)
                    }
                    else->
                    {
                        binding.clSinglePlan.background=ContextCompat.getDrawable(requireContext(),R.drawable.plan_elite)
                    }
                }
            }else{
                binding.tvNoPlans.visibility = View.VISIBLE
                binding.rvPurchasePlan.visibility = View.GONE
                binding.clSinglePlan.visibility = View.GONE
            }
        }


        // On each true value hideProgress is called before showProgress, and any other value,
        // including false or null, only hides it.
        viewModel.progress.observe(viewLifecycleOwner) {
            if (it == true) {
                ProgressDialogUtils.getInstance().hideProgress()
                ProgressDialogUtils.getInstance().showProgress(requireContext(), false)

            } else {
                ProgressDialogUtils.getInstance().hideProgress()
            }
        }



        viewModel.error.observe(viewLifecycleOwner) {
            ErrorUtil.showError(requireContext(), it)

        }


    }


    /**
     * Builds the purchase dialog for one plan. The purchase itself happens only when
     * tvInAppPurchase is tapped, and the dialog is dismissed first.
     */
    private fun showDialog(price: String, name: String,planDuration: String) {
        val dialogBinding = InAppPurcheseDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)



        dialog.show()
        dialogBinding.tvInAppPurchase.setOnClickListener {
             dialog.dismiss()


                val currentDate = Calendar.getInstance().timeInMillis

                val calendar = Calendar.getInstance()
                // Duration is matched against the same localized strings used to build planList.
                // For example, the "6 months" text adds six calendar months to now, and any text
                // that matches neither the month nor the six-month string adds one year.
                if (planDuration == getString(R.string._1_month)) {
                    calendar.add(Calendar.MONTH, 1) // Add 1 month
                } else if (planDuration == getString(R.string._6_months)) {
                    calendar.add(Calendar.MONTH, 6) // Add 6 months
                } else {
                    calendar.add(Calendar.YEAR, 1) // Add 1 year
                }
                val endDate = calendar.timeInMillis


                // Points arrive as a string argument, and 0 is used when the argument or the
                // arguments bundle is absent.
                val points=this.arguments?.getString("points")?.toInt() ?: 0
            // One currency unit costs 1000 points, so "8.99" needs 8990.0 points and "26.94" needs
            // 26940.0.
            val requiredPoints=price.toFloat()*1000

            // The redeem path sends amount 0.0, type "2" and the user's full point balance. A
            // normal purchase sends the parsed price, type "1" and 0 points.
            if (this.arguments?.getString("redeem")=="redeem")
            {
                // For example, a balance of 9000 covers the 8990 needed for the plus plan but not
                // the 26940 needed for pro, which shows the toast instead.
                if (points>=requiredPoints)
                {
                    viewModel.buySubscriptionPlanApiHit(
                        SharedPreference.get(requireContext()).accessToken,
                        BySubscriptionPlanRequest(0.0, endDate, name, currentDate, "2", points)
                    )
                }else{
                    Toast.makeText(requireContext(),getString(R.string.not_enough_points_to_purchase),Toast.LENGTH_SHORT).show()
                }
            }else{
                viewModel.buySubscriptionPlanApiHit(
                    SharedPreference.get(requireContext()).accessToken,
                    BySubscriptionPlanRequest(price.toDouble(), endDate, name, currentDate, "1",0)
                )
            }
              }

        // Stores the purchased plan locally, with activePlan set to "1" and amount, name and dates
        // taken from the response, then redraws the plan list and shows the success dialog.
        viewModel.buySubscriptionPlanResponse.observe(viewLifecycleOwner) {

            SharedPreference.get(requireContext()).activePlan="1"
            SharedPreference.get(requireContext()).amount= it.data.amount.toString()
            SharedPreference.get(requireContext()).planName= it.data.plan_name
            SharedPreference.get(requireContext()).startDate= it.data.start_date.toString()
            SharedPreference.get(requireContext()).endDate= it.data.end_date.toString()
            (binding.rvPurchasePlan.adapter as PlanPurchaseAdapter).notifyDataSetChanged()
            showSuccessDialog(it.message)

        }

        viewModel.error.observe(viewLifecycleOwner) {
            showApiErrorToast(it)

        }
        viewModel.progress.observe(viewLifecycleOwner) {
            if (it == true) {
                ProgressDialogUtils.getInstance().showProgress(requireContext(), false)

            } else {
                ProgressDialogUtils.getInstance().hideProgress()

            }
        }
    }


    /**
     * Shows a fixed success message and, after a delay, leaves this screen for the home screen.
     */
    private fun showSuccessDialog(msg: String) {
        val dialogBinding = SuccessDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)


        // Hides the cancel icon and the title so the dialog shows only the message until it closes
        // itself.
        dialogBinding.ivCancle.visibility = View.GONE
        dialogBinding.tvMsgTitile.visibility = View.GONE
        dialogBinding.tvMsg.text = getString(R.string.subscription_plan_purchased_successfully)

        dialog.show()

        // After 2500 ms the dialog is dismissed, fragmentContainer is replaced with HomeFragment,
        // and the bottom navigation's selected item is set to home so the tab bar matches the
        // shown screen.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
            (requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, HomeFragment())).commit()
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.home
        }, 2500)
    }
}
