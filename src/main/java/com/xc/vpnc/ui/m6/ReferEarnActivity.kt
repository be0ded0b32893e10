/*
 * Screen for passing on a referral code. Tapping the refer button opens a system share sheet with
 * a store link built from the app's package name, tapping the third background image copies the
 * code to the clipboard, and the close icon finishes the activity. A single listener, the activity
 * itself, tells these taps apart by view id, so initControl must run for any of them to respond.
 */
package com.xc.vpnc.ui.m6

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityReferEarnBinding
import com.xc.vpnc.utils.setStatusBarColor

class ReferEarnActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityReferEarnBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        setStatusBarColor(textWillBeWhite = true)
        initView()
        initControl()
        mObserver()

    }

    override fun initView() {

    }

    override fun initControl() {
        binding.refer.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivBackground3.setOnClickListener(this)
    }

    /**
     * A null view, or one whose id matches none of the three, is ignored.
     */
    override fun onClick(view: View?) {
        if (view?.id==binding.refer.id){
            shareReferralCode(this, "CKKPD0824")
        }else if (view?.id==binding.ivBackground3.id){
            copyTextToClipboard(this, "CKKPD0824")
        }else if (view?.id==binding.ivClose.id){
            finish()
        }
    }

    private fun mObserver() {
    }

    private fun shareReferralCode(context: Context, referralCode: String) {
        val appPackageName = context.packageName
        // Because packageName is the running app's id, the link always points at this app's own
        // listing, with the code added as a referral query parameter.
        val referralLink = "https://play.google.com/store/apps/details?id=$appPackageName&referral=$referralCode"

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Join me on this amazing app!")
            putExtra(Intent.EXTRA_TEXT, "Hey! Use my referral code *$referralCode* and install the app: $referralLink")
        }

        // createChooser makes the system show the app picker each time instead of reusing a
        // remembered default handler.
        context.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    private fun copyTextToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        // This replaces whatever the clipboard held before, and nothing here tells the user the
        // copy happened.
        clipboard.setPrimaryClip(clip)
    }
}
