/*
 * Builds the account screen as a list of text rows, each of which opens another screen when
 * tapped. onCreateView inflates the view binding. onViewCreated then sets the status bar, mirrors
 * the row drawables for right-to-left languages, applies the stored locale and wires the click
 * listeners, all through that shared binding. Three rows open the same content screen, passing a
 * page address and a title as extras. The other rows go through moveActivity with a new instance
 * of their target.
 */
package com.xc.vpnc.ui.m2.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.xc.vpnc.R
import com.xc.vpnc.base.BaseFragment
import com.xc.vpnc.databinding.FragmentAcountBinding
import com.xc.vpnc.ui.SelectLanguageActivity
import com.xc.vpnc.ui.m2.ProfileActivity
import com.xc.vpnc.ui.m2.SettingActivity
import com.xc.vpnc.ui.m5.CMSActivity
import com.xc.vpnc.ui.m5.GetHelpActivity
import com.xc.vpnc.ui.m6.MySubscriptionActivity
import com.xc.vpnc.ui.m6.ReferEarnActivity
import com.xc.vpnc.ui.m6.RewardActivity
import com.xc.vpnc.ui.m6.SpinWheelActivity
import com.xc.vpnc.utils.LocaleHelper
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.moveActivity
import com.xc.vpnc.utils.statusWhite

class AccountFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, any of the init methods reading it before
     * then would throw.
     */
    private lateinit var binding: FragmentAcountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root returned below is unattached and becomes the
        // fragment's view.
        binding = FragmentAcountBinding.inflate(layoutInflater)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusWhite()
        // initView runs before initControl, and both rely on binding already being set by
        // onCreateView.
        initView()
        initControl()
        observer()
    }

    private fun initView() {
        // Matches only the exact stored codes "ar" and "ur"; a value such as "ar-EG", or null,
        // falls through and leaves the layout's drawables unchanged.
        val language = SharedPreference.get(requireContext()).language
        // Right-to-left languages: arrow on the left, icon on the right
        if (language == "ar" || language == "ur") {
            // Each call sets the left, top, right and bottom drawables, and 0 clears a side, so
            // every row gets the flipped arrow on the left, its icon on the right and nothing
            // above or below.
            binding.apply {
                tvProfile.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.profile,
                    0
                )
                tvLanguage.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.svg_language_ic,
                    0
                )
                tvReward.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.reward,
                    0
                )
                tvReferEarn.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.refer_earn,
                    0
                )
                tvSpinWheel.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.spin_wheel,
                    0
                )
                tvSettings.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.settings,
                    0
                )
                tvSubscribe.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.subscriptions,
                    0
                )
                tvTermsConditions.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.terms_conditions,
                    0
                )
                tvPrivacyPolicy.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.privacy_policy,
                    0
                )
                tvAboutUs.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.about_us,
                    0
                )
                tvGetHelp.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_black_flip,
                    0,
                    R.drawable.get_help,
                    0
                )
            }

        }
        // Runs for every language, after the drawable swap, and reads the stored language again
        // rather than reusing the local value.
        LocaleHelper.setLocale(requireContext(),SharedPreference.get(requireContext()).language)
    }

    private fun initControl() {
        // Rows with no extra payload open through moveActivity with a fresh instance of the target
        // class; the three content rows below build an explicit Intent instead.
        binding.apply {
            tvSettings.setOnClickListener { moveActivity(SettingActivity()) }

            tvProfile.setOnClickListener { moveActivity(ProfileActivity()) }

            tvSubscribe.setOnClickListener { moveActivity(MySubscriptionActivity()) }

            tvGetHelp.setOnClickListener { moveActivity(GetHelpActivity()) }

            tvLanguage.setOnClickListener { moveActivity(SelectLanguageActivity()) }

            tvAboutUs.setOnClickListener {
                // Inside apply, this is the Intent, so startActivity(this) launches it from the
                // fragment; the extras carry the page address under "url" and the title under
                // "header", the same keys the other two content rows use.
                Intent(requireContext(),CMSActivity::class.java).apply {
                    putExtra("url", "https://www.vpnapp.example/about_us")
                    putExtra("header", "About Us")
                    startActivity(this)
                }
            }

            tvPrivacyPolicy.setOnClickListener {
                Intent(requireContext(),CMSActivity::class.java).apply {
                    putExtra("url", "https://vpnapp.example/privacy-policy")
                    putExtra("header", "Privacy Policy")
                    startActivity(this)
                }
            }

            tvTermsConditions.setOnClickListener {
                Intent(requireContext(),CMSActivity::class.java).apply {
                    putExtra("url", "https://vpnapp.example/terms_condition")
                    putExtra("header", "Terms & Conditions")
                    startActivity(this)
                }
            }

            tvSpinWheel.setOnClickListener { moveActivity(SpinWheelActivity()) }

            tvReward.setOnClickListener { moveActivity(RewardActivity()) }

            tvReferEarn.setOnClickListener { moveActivity(ReferEarnActivity()) }

        }
    }

    private fun observer() {

    }


}
