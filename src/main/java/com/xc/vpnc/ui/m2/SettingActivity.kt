/*
 * Runs the settings screen, where the user can sign out, delete the account, open the store page
 * or switch notifications, with the session and flags kept in shared preferences. onCreate calls
 * initView, then initControl, then observeData. initView creates the view model that observeData
 * subscribes to at once, so that order is required. To delete the account, the bottom sheet stores
 * a reason in deleteAccountReason and the confirmation dialog sends it. The response observer then
 * clears the token and shows a success dialog, which closes by itself and moves to login.
 * Notification and progress results also come back through the view model observers.
 */
package com.xc.vpnc.ui.m2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivitySettingBinding
import com.xc.vpnc.databinding.AlertConfirmationDialogBinding
import com.xc.vpnc.databinding.BottomSheetDeleteAccountBinding
import com.xc.vpnc.databinding.SuccessDialogBinding
import com.xc.vpnc.request.DeleteUserAccountRequest
import com.xc.vpnc.request.NotificationEnableDisableRequest
import com.xc.vpnc.ui.m1.LoginActivity
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.moveActivity
import com.xc.vpnc.utils.showApiErrorToast
import com.xc.vpnc.utils.showToast
import com.xc.vpnc.utils.statusBarTransparent
import com.xc.vpnc.viewmodel.M1ViewModel

class SettingActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingBinding
    private lateinit var viewModel: M1ViewModel
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Null until a reason is picked. The reason buttons and the text watcher in openBottomSheet
     * write it; the continue button and the delete request in openConfirmationDialog read it.
     */
    private var deleteAccountReason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTransparent()
        // initView must run before observeData, because the viewModel field is lateinit and
        // observeData reads it at once.
        initView()
        initControl()
        observeData()
    }

    private fun observeData() {
        viewModel.deleteUserAccountResponse.observe(this) {
            // Emptying the stored token ends the local session before the success dialog sends the
            // user to login.
            sharedPreference.accessToken = ""
            successDialog(it.message)
        }
        viewModel.enableDisableNotificationResponse.observe(this) {
            // The stored flag is the text form of the server's value. The switch is checked only
            // when that text is exactly "1". If data is null, the text is "null", so the switch
            // goes off.
            sharedPreference.notificationToggle = it.data?.isNotificationEnable.toString()
            if (sharedPreference.notificationToggle=="1"){
                binding.toggleNotifications.isChecked=true
            }else{
                binding.toggleNotifications.isChecked=false
            }
        }
        viewModel.error.observe(this) {
            showApiErrorToast(it)
        }
        viewModel.progress.observe(this) {
            // One shared progress instance follows the view model's loading flag: true shows it,
            // false hides it.
            if (it) ProgressDialogUtils.getInstance().showProgress(this, false)
            else ProgressDialogUtils.getInstance().hideProgress()

        }
    }

    override fun initView() {
        // For Arabic and Urdu, the back arrow is turned 180 degrees. Each row gets the flipped
        // arrow in the left drawable slot and its icon in the right slot, the reverse of a
        // left-to-right layout.
        if (SharedPreference.get(this)
                .language == "ar" || SharedPreference.get(this).language == "ur"
        ) {
            binding.ivBack.rotation = 180F
            binding.tvRateApp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_black_flip,0,R.drawable.rate_app,0)
            binding.tvDeleteAccount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_black_flip,0,R.drawable.delete_account,0)
            binding.tvLogout.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_black_flip,0,R.drawable.logout,0)

        }
        // ViewModelProvider ties the view model to this activity, so observers and click handlers
        // all use the same instance.
        viewModel = ViewModelProvider(this).get(M1ViewModel::class.java)
        googleSignInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN)
        // At start the switch shows the locally stored flag, not a fresh server value.
        if (sharedPreference.notificationToggle=="1"){
            binding.toggleNotifications.isChecked=true
        }else{
            binding.toggleNotifications.isChecked=false
        }

    }

    override fun initControl() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvLogout.setOnClickListener {
            openConfirmationDialog(getString(R.string.logout),getString(R.string.are_you_sure_you_want_to_logout),getString(R.string.logout),getString(R.string.cancel),"logout")

        }

        binding.tvDeleteAccount.setOnClickListener {
            openBottomSheet()
        }
        binding.tvRateApp.setOnClickListener {
            val appPackageName = packageName
            val playStoreIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
            // NEW_TASK starts the store page in its own task, apart from this screen's back stack.
            playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(playStoreIntent)
        }
        binding.toggleNotifications.setOnClickListener {
            // The stored flag is flipped before the request, and the flipped value is what gets
            // sent. For example, a stored "1" becomes "0" and "0" is sent. The response observer
            // later overwrites both the flag and the switch with the server's value.
            val isEnabled = sharedPreference.notificationToggle == "1"
            if (isEnabled) {
                sharedPreference.notificationToggle = "0"
                viewModel.enableDisableNotificationHit(
                    sharedPreference.accessToken,
                    NotificationEnableDisableRequest(
                        sharedPreference.notificationToggle
                    )
                )
            } else {
                sharedPreference.notificationToggle = "1"
                viewModel.enableDisableNotificationHit(
                    sharedPreference.accessToken,
                    NotificationEnableDisableRequest(
                        sharedPreference.notificationToggle
                    )
                )
            }
        }

    }

    private fun signOut() {
        // The completion listener is bound to this activity. On success it blanks each listed
        // session field with an empty string, starts login and calls finishAffinity, so back
        // cannot return here. On failure it only shows a toast, and the stored session stays as it
        // was.
        googleSignInClient.signOut().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                showToast(getString(R.string.user_logout_successfully))
                sharedPreference.accessToken = ""
                sharedPreference.countryCode = ""
                sharedPreference.activePlan = ""
                sharedPreference.amount = ""
                sharedPreference.planName = ""
                sharedPreference.startDate = ""
                sharedPreference.endDate = ""
                sharedPreference.user_id = ""
                moveActivity(LoginActivity())
                finishAffinity()

            } else {
                showToast(getString(R.string.logout_failed))
            }
        }
    }

    /**
     * This local binding hides the activity's binding field. deleteAccountReason is a field, so a
     * reason picked earlier is still set when the sheet opens again.
     */
    private fun openBottomSheet() {
        val binding =
            BottomSheetDeleteAccountBinding.inflate(layoutInflater)
        // The window background is made transparent so that only the sheet layout's own background
        // shows.
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.show()
        bottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.backButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // Each fixed reason hides the free-text field and takes the button's label text as the
        // reason. A later pick replaces an earlier one.
        binding.reason1.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason1.text.toString()
        }
        binding.reason2.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason2.text.toString()
        }
        binding.reason3.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason3.text.toString()
        }
        binding.reason4.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason4.text.toString()
        }
        binding.reason5.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason5.text.toString()
        }
        binding.reason6.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason6.text.toString()
        }
        binding.reason7.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason7.text.toString()
        }
        binding.reason8.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason8.text.toString()
        }
        binding.reason9.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason9.text.toString()
        }
        binding.reason10.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason10.text.toString()
        }
        binding.reason11.setOnClickListener {
            binding.etOtherReason.visibility = View.GONE
            deleteAccountReason = binding.reason11.text.toString()
        }
        // Reason 12 shows the text field. The reason comes from what is typed there, so an
        // earlier pick no longer counts.
        binding.reason12.setOnClickListener {
            binding.etOtherReason.visibility = View.VISIBLE
            deleteAccountReason = binding.etOtherReason.text.toString()
        }
        // Once reason 12 is chosen, each edit replaces the reason with the whole field text.
        // Clearing the field leaves an empty reason.
        binding.etOtherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No-op
            }

            override fun afterTextChanged(s: Editable?) {
                deleteAccountReason = s.toString()
            }
        })

        binding.continueBtn.setOnClickListener {
            // A null or empty reason is refused with a toast. For example, picking reason 12 and
            // typing nothing gives "", which is rejected. Otherwise the sheet closes and the
            // confirmation dialog opens.
            if (deleteAccountReason.isNullOrEmpty()) {
                showToast(getString(R.string.please_select_reason))
            } else {
                openConfirmationDialog(getString(R.string.delete_account), getString(R.string.are_you_sure_you_want_to_delete_your_account),getString(R.string.ok),getString(R.string.cancel),"delete")
                bottomSheetDialog.dismiss()
            }
        }
    }

    /**
     * key "logout" signs out; any other value deletes the account using deleteAccountReason.
     */
    fun openConfirmationDialog(
        header: String, title: String, okBtn: String, cancelBtn: String,key:String
    ) {
        val binding =
            AlertConfirmationDialogBinding.inflate(
                layoutInflater
            )
        // Each call builds a new dialog and binding, so every listener below acts only on this
        // instance.
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvHeader.text = header
        binding.tvTitle.text = title
        binding.tvOkBtn.text = okBtn
        binding.tvCancleBtn.text = cancelBtn
        dialog.show()
        binding.tvCancleBtn.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvOkBtn.setOnClickListener {
            // The dialog is dismissed first, then the chosen action starts.
            dialog.dismiss()
            // The key is compared as text. For example, the bottom sheet passes "delete", which
            // goes to the else branch.
            if (key.equals("logout")){
                // The screen stays until the sign-out answers, so that its listener runs: on
                // success it clears the session, opens the login screen and finishes the task.
                signOut()
            }else{
                // The stored token gets the "Bearer " prefix here. The result comes back through
                // the deleteUserAccountResponse observer.
                viewModel.deleteUserAccount("Bearer ${sharedPreference.accessToken}",
                    DeleteUserAccountRequest(deleteAccountReason!!))
            }

        }
    }

    fun successDialog(message: String) {
        val binding =
            SuccessDialogBinding.inflate(
                layoutInflater
            )
        val dialog = AlertDialog
            .Builder(this)
            .setView(binding.root)
            .create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Because the dialog cannot be cancelled, back and outside taps do nothing. Only the
        // delayed dismiss below closes it.
        dialog.setCancelable(false)
        dialog.show()
        binding.ivCancle.visibility = View.GONE
        // The fixed deleted-account text goes in the message line, while the server's message is
        // shown as the title.
        binding.tvMsg.text = getString(R.string.account_deleted_successfully)
        binding.tvMsgTitile.text = message
        // Dismissing the dialog is the one path to login from here. finishAffinity closes this
        // activity and those below it in the task.
        dialog.setOnDismissListener {
            moveActivity(LoginActivity())
            finishAffinity()
        }
        // The Handler on the main looper dismisses the dialog 1500 ms after it is shown, which
        // fires the dismiss listener above.
        val handler = Handler(mainLooper)
        handler.postDelayed(
            { dialog.dismiss() },
            1500
        )
    }
}
