package com.xc.vpnc.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.xc.vpnc.databinding.CustomProgressDailogBinding

/**
 * The one progress dialog shared by every screen (custom_progress_dailog). Showing it again
 * first dismisses the one already shown, so hideProgress always closes what is on screen.
 */
class ProgressDialogUtils private constructor() {
    private var dialog: Dialog? = null

    /**
     * The context must be an activity, since the dialog needs its window. A cancelable dialog
     * can be closed with back.
     */
    fun showProgress(context: Context, cancelable: Boolean) {
        hideProgress()
        val binding = CustomProgressDailogBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(cancelable)
            show()
        }
    }

    /**
     * Does nothing when no dialog is shown.
     */
    fun hideProgress() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    companion object {
        private val instance = ProgressDialogUtils()

        fun getInstance(): ProgressDialogUtils = instance
    }
}
