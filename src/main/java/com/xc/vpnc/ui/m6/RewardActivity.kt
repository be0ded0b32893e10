/*
 * Shows the user's reward point total and history, and lets them earn points by watching a
 * rewarded ad. On creation the screen requests the total through the view model and starts loading
 * an ad. The total observer fills the points text, shows or hides the watch-video controls and
 * lists the history newest first. Finishing an ad calls rewardPointData, whose response triggers
 * creditRewards, and the credit response requests the total again, so the screen refreshes after
 * each reward.
 */
package com.xc.vpnc.ui.m6

import android.content.ContentValues.TAG
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityRewardBinding
import com.xc.vpnc.response.GetTotalRewardsResponse
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.utils.ErrorUtil
import com.xc.vpnc.utils.setStatusBarColor
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.viewmodel.M1ViewModel

import java.util.ArrayList

class RewardActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityRewardBinding
    private lateinit var mViewModel: M1ViewModel
    private lateinit var adRequest: AdRequest
    /**
     * Null until a load succeeds, and cleared again once the ad is shown, fails to show or fails
     * to load; showRewardedAd checks it to choose between showing the ad and the not-ready toast.
     */
    private var rewardedAd: RewardedAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        setStatusBarColor(textWillBeWhite = false)
        // initView must run before mObserver because it assigns the lateinit mViewModel that
        // mObserver reads.
        initView()
        initControl()
        mObserver()
    }

    override fun initView() {
        mViewModel = ViewModelProvider(this)[M1ViewModel::class.java]
        // Every view model call in this screen sends the stored access token in this "Bearer
        // <token>" form.
        mViewModel.userTotalRewardPoint("Bearer ${SharedPreference.get(this).accessToken}")
        // Kept in a field so that each reload after a dismissed ad reuses the same request.
        adRequest = AdRequest.Builder().build()
        loadRewardedAd()
    }

    override fun initControl() {
        binding.ivNotification.setOnClickListener(this)
        binding.tvRedeem.setOnClickListener(this)
        binding.btnWatchVideo.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivNotification.id -> {
                finish()
            }

            binding.tvRedeem.id -> {
                val intent = Intent(this, HomeActivity::class.java).putExtra("redeem", "redeem")
                // The points extra is the displayed text, so it carries whatever tvTotalPoints
                // shows at the moment of the tap.
                startActivity(intent.putExtra("points", binding.tvTotalPoints.text.toString()))
            }

            binding.btnWatchVideo.id -> {
                showRewardedAd()
            }


        }
    }


    private fun mObserver() {

        mViewModel.userTotalRewardPointResponse.observe(this) {
            // toString on a nullable value gives the text "null" when the data or the field is
            // missing.
            binding.tvTotalPoints.text = it.data?.totalRewardPoints.toString()
            // Only an ad_status of exactly 1 shows the controls; any other value, or null data,
            // hides them.
            if (it.data?.ad_status == 1){
                binding.textWatchVideo.visibility = View.VISIBLE
                binding.btnWatchVideo.visibility = View.VISIBLE
            } else {
                binding.textWatchVideo.visibility = View.GONE
                binding.btnWatchVideo.visibility = View.GONE
            }

            val history = ArrayList<GetTotalRewardsResponse.Data.PointsHistory>()
            // Null data or a null history leaves the list empty, so the adapter then gets no
            // entries.
            it.data?.pointsHistory?.let { it1 -> history.addAll(it1) }

            val sdf =
                java.text.SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    java.util.Locale.getDefault()
                )
            // Newest entries first; entries without a readable date sort last. SimpleDateFormat
            // reads all fraction digits as milliseconds, so only the first three are given.
            val newestFirst = history.filterNotNull().sortedByDescending { item -> item.createdAt?.let { date -> sdf.parse(date.take(23), java.text.ParsePosition(0)) } }
            val newestFirstList = ArrayList<GetTotalRewardsResponse.Data.PointsHistory>()
            newestFirstList.addAll(newestFirst)


            // A new adapter is set on every total response, so the history is rebuilt after each
            // credit.
            binding.rclViewPointsHistory.adapter = PointsHistoryAdapter(this, newestFirstList)
        }
        mViewModel.rewardPointDataResponse.observe(this) {
            val token = "Bearer ${SharedPreference.get(this).accessToken}"
            // The credited amount is the adsPoints of the first returned entry, not the amount on
            // the ad's reward item.
            val points = it.data?.get(0)?.adsPoints
            mViewModel.creditRewards(token, points.toString(), "1")
        }
        mViewModel.creditRewardsResponse.observe(this) {
            // Requesting the total again runs the first observer, which updates the points text
            // and history.
            mViewModel.userTotalRewardPoint("Bearer ${SharedPreference.get(this).accessToken}")
            Toast.makeText(
                this,
                getString(R.string.points_credited_successfully, it.data?.points),
                Toast.LENGTH_SHORT
            ).show()

        }
        mViewModel.error.observe(this) {
            ErrorUtil.showError(this, it)
        }
        mViewModel.progress.observe(this) {
            if (it) {
                ProgressDialogUtils.getInstance().hideProgress()
                ProgressDialogUtils.getInstance().showProgress(this, false)
            } else {ProgressDialogUtils.getInstance().hideProgress()
            }
        }
    }

    /**
     * Loading is asynchronous. It is started from initView and again after each dismissed ad, so a
     * new ad is ready for the next tap only once this callback has run.
     */
    private fun loadRewardedAd() {
        RewardedAd.load(this, "ca-app-pub-3940256099942544/5224354917",
            adRequest, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                    Toast.makeText(
                        this@RewardActivity,
                        "Ad failed to load: ${adError.message}",
                        Toast.LENGTH_SHORT
                    ).show()

                    Log.d(TAG, "onAdFailedToLoad: ${adError.message}")
                }
            })
    }

    private fun showRewardedAd() {
        if (rewardedAd != null) {
            // The callback is set before show so that it receives this showing's events. A failure
            // to show clears the ad without starting a new load, so later taps report that the ad
            // is not ready.
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    rewardedAd = null
                    loadRewardedAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    rewardedAd = null
                    Toast.makeText(
                        this@RewardActivity,
                        "Ad failed to show: ${adError.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Clearing the field here means a second tap while the ad is on screen shows the
                // not-ready toast instead of reusing the ad.
                override fun onAdShowedFullScreenContent() {
                    rewardedAd = null
                }
            }

            rewardedAd?.show(this) { rewardItem: RewardItem ->
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type

                // Call ViewModel to credit rewards
                mViewModel.rewardPointData("Bearer ${SharedPreference.get(this).accessToken}")
            }
        } else {
            Toast.makeText(this, "Ad not ready yet", Toast.LENGTH_SHORT).show()
        }
    }
}
