/*
 * Shows and edits the signed-in user's profile. On creation it asks M1ViewModel for the profile,
 * fills the name, phone, email and image views from the reply, and copies several fields into
 * SharedPreference. From here the user can save first and last names with the current image URL,
 * pick a new image from the gallery or camera, change the email in a bottom sheet, or start a
 * phone-number change. Every result and error comes back as LiveData handled in observer(), and an
 * uploaded image's returned URL replaces profileImageUri, which the save request sends.
 */
package com.xc.vpnc.ui.m2

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityProfileBinding
import com.xc.vpnc.databinding.FragmentChangeEmailBinding
import com.xc.vpnc.databinding.ProfileImgDialogBinding
import com.xc.vpnc.request.EditEmailRequest
import com.xc.vpnc.request.EditProfileRequest
import com.xc.vpnc.request.ResendOtpRequest
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.getFileMultiPart
import com.xc.vpnc.utils.hasPermissionInManifest
import com.xc.vpnc.utils.isPermissionGranted
import com.xc.vpnc.utils.isValidEmail
import com.xc.vpnc.utils.moveActivity
import com.xc.vpnc.utils.openAppInfo
import com.xc.vpnc.utils.showApiErrorToast
import com.xc.vpnc.utils.showToast
import com.xc.vpnc.utils.statusBarTransparent
import com.xc.vpnc.utils.successDialog
import com.xc.vpnc.viewmodel.M1ViewModel
import kotlinx.coroutines.launch
import java.io.File

class ProfileActivity : BaseActivity() {
    private lateinit var viewModel: M1ViewModel
    /**
     * Remote image URL, set by the profile reply and by each upload reply. It stays null until one
     * of them arrives, and Save refuses to send while it is null.
     */
    private var profileImageUri: String? = null
    private lateinit var binding: ActivityProfileBinding

    /**
     * Content URI the camera writes into. launchCamera sets it before launching, and the camera
     * callback reads it back to upload the captured file.
     */
    var cameraImageUri: Uri? = null
    /**
     * Assigned anew each time dialogImagePic runs. launchCamera and the permission-denied path
     * dismiss whichever dialog was shown last.
     */
    private lateinit var imageDialog: AlertDialog


    /**
     * The binding must be inflated before initView and initControl touch it, and initView creates
     * viewModel before initControl calls it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTransparent()
        initView()
        initControl()
        observer()
    }

    override fun initView() {
        // For the language codes "ar" and "ur" the back arrow is turned 180 degrees so it points
        // the other way.
        if (SharedPreference.get(this).language == "ar" || SharedPreference.get(this).language == "ur") {
            binding.ivBack.rotation = 180F
        }
        viewModel = ViewModelProvider(this)[M1ViewModel::class.java]
        binding.apply {
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun initControl() {
        // Tapping the empty background takes focus off both name fields.
        binding.root.setOnClickListener {
            binding.tvLastName.clearFocus()
            binding.tvFirstName.clearFocus()
        }
        // The profile is requested on every creation of the activity. The getProfileResponse
        // observer fills the views once the reply arrives.
        viewModel.getProfileApiHit(sharedPreference.accessToken)
        binding.tvSave.setOnClickListener {
            // Checks run in order, and only the first failure is shown. For example, with no image
            // and both names empty, only the image toast appears. The image check passes once the
            // profile reply or an upload has set profileImageUri.
            if (profileImageUri == null) {
                showToast(getString(R.string.please_select_or_capture_an_image))
            } else if (binding.tvFirstName.text.isNullOrEmpty()) {
                showToast(getString(R.string.please_enter_first_name))
            } else if (binding.tvLastName.text.isNullOrEmpty()) {
                showToast(getString(R.string.please_enter_last_name))
            } else {
                viewModel.editProfileApiHit(
                    sharedPreference.accessToken, EditProfileRequest(
                        binding.tvFirstName.text.toString(),
                        profileImageUri.toString(),
                        binding.tvLastName.text.toString()
                    )
                )
            }
        }
        binding.ivChangePic.setOnClickListener { dialogImagePic() }
        // The OTP screen is not opened here; the oldNumberVerifyResponse observer opens it after
        // the verification request succeeds.
        binding.ivEditMobile.setOnClickListener {
            // Check if mobile number is empty
            if (binding.tvMobileNo.text.isNullOrEmpty()) {
                // Navigate to the ChangeMobileNoActivity if number is empty
                moveActivity(ChangeMobileNoActivity())
            } else {
                // Perform API hit if number is not empty
                viewModel.oldNumberVerifyApiHit(
                    sharedPreference.accessToken,
                    ResendOtpRequest(
                        binding.tvCountryCode.text.toString(),
                        binding.tvMobileNo.text.toString()
                    )
                )
            }
        }

        binding.ivEmailId.setOnClickListener { dialogEmailChange() }
    }

    private fun observer() {
        // Storing the new address in emailId means the bottom sheet's same-email check compares
        // against it the next time the sheet opens.
        viewModel.editEmailResponse.observe(this) {
            binding.etEmailId.setText(it.data.email_id)
            sharedPreference.emailId = it.data.email_id.toString()
            successDialog(getString(R.string.email_address_added_successfully), "")
        }
        // Setting profileImageUri from the stored image lets an unchanged profile be saved without
        // a new upload.
        viewModel.getProfileResponse.observe(this) {
           binding.tvFirstName.setText(it.data.first_name)
            binding.tvLastName.setText(it.data.last_name)
            binding.tvMobileNo.setText(it.data.mobile_number)
            binding.tvCountryCode.setText(it.data.country_code)
            binding.etEmailId.setText(it.data.email_id)
            profileImageUri = it.data.image
            binding.tvCountryCode.text = it.data.country_code
            sharedPreference.user_id = it.data.id.toString()
            Glide.with(this).load(it.data.image).placeholder(R.drawable.profile_pic).into(binding.ivProfileImg)
            sharedPreference.activePlan = it.data.is_plan_purchased.toString()
            // Plan fields are only overwritten when plan_data is present; otherwise the previously
            // stored values remain.
            if (it.data.plan_data != null) {
                sharedPreference.amount = it.data.plan_data.amount
                sharedPreference.planName = it.data.plan_data.plan_name
                sharedPreference.startDate = it.data.plan_data.start_date
                sharedPreference.endDate = it.data.plan_data.end_date
            }
        }
        // A successful edit shows the server message and closes the screen.
        viewModel.editProfileResponse.observe(this) {
            showToast(it.message)
            binding.tvLastName.isFocusable = false
            binding.tvFirstName.isFocusable = false
            finish()

        }
        // The returned data is the uploaded image's URL. It is shown at once and kept for the next
        // Save, which sends it in EditProfileRequest.
        viewModel.uploadFileResponse.observe(this) {
            profileImageUri = it.data
            Glide.with(this).load(it.data).into(binding.ivProfileImg)
        }
        viewModel.oldNumberVerifyResponse.observe(this) {
            showToast(it.message)
            sharedPreference.mobileNumber  = it.data.mobile_number.toString()
            sharedPreference.countryCode  = it.data.country_code.toString()
            // The number and code are stored first so the OTP screen can read them from
            // SharedPreference.
            startActivity(Intent(this, OtpVerificationMobileChangeActivity::class.java))
         }
        // Any view-model error is logged with its cause and shown as a toast.
        viewModel.error.observe(this) {
            Log.d("TAG", it.cause.toString())
            showApiErrorToast(it)
        }
        // Shows the shared progress dialog while the view model reports true and hides it on
        // false.
        viewModel.progress.observe(this) {
            if (it)
                ProgressDialogUtils.getInstance().showProgress(
                    this@ProfileActivity,
                    false
                )
            else
                ProgressDialogUtils.getInstance()
                    .hideProgress()
        }
    }

    /**
     * Builds a fresh bottom sheet on each call. Its Save checks run in order: empty, bad format,
     * then the same address as the one stored.
     */
    private fun dialogEmailChange() {
        val bottomSheetDialogBinding = FragmentChangeEmailBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(bottomSheetDialogBinding.root)
        bottomSheetDialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        bottomSheetDialogBinding.ivBack.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialogBinding.tvSave.setOnClickListener {
            val emailInput = bottomSheetDialogBinding.etEmailId.text.toString()

            if (emailInput.isEmpty()) {
                showToast(getString(R.string.please_enter_email_id))
            } else if (!emailInput.isValidEmail()) {
                showToast(getString(R.string.please_enter_valid_email_id))
            } else if (sharedPreference.emailId == emailInput) {
                showToast(getString(R.string.please_enter_new_email_id))
            } else {
                viewModel.editEmailApiHit(
                    SharedPreference.get(this).accessToken,
                    EditEmailRequest(emailInput)
                )
                // The sheet closes as soon as the request is sent. The outcome arrives through
                // editEmailResponse or error, not here.
                bottomSheetDialog.dismiss()
            }
        }


        bottomSheetDialog.show()
    }

    /**
     * The gallery button closes the dialog and opens a picker limited to the image MIME type.
     */
    private fun dialogImagePic() {
        val dialogBinding = ProfileImgDialogBinding.inflate(layoutInflater)
        imageDialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        imageDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBinding.ivGalleryImg.setOnClickListener {
            imageDialog.dismiss()
            galleryLauncher.launch("image/*")
        }

        dialogBinding.ivCameraImg.setOnClickListener {
            // The camera starts directly when CAMERA is either not declared in the manifest or
            // already granted. Otherwise permission is requested first. For example, declared but
            // not yet granted leads to the permission request.
            if (!hasPermissionInManifest(
                    Manifest.permission.CAMERA
                ) || isPermissionGranted(Manifest.permission.CAMERA)
            ) {
                launchCamera()
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Launchers are created as property initializers, so they are registered during construction,
     * before the activity starts, as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                launchCamera()
            } else {
                // imageDialog is only set by dialogImagePic, and the permission request can only
                // start from that dialog's camera button, so it is initialized by the time this
                // runs.
                imageDialog.dismiss()
                // A denial sends the user to this app's settings screen, with a toast explaining
                // why.
                openAppInfo()
                showToast("Please allow camera permission to capture Photos")
            }
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
            if (success) {
                // uploadFile is a suspend function, so it runs in a coroutine tied to this
                // activity's lifecycle. A cancelled or failed capture uploads nothing.
                lifecycleScope.launch {
                    cameraImageUri?.let { uri ->
                        uploadFile(uri)  // Upload the file with the URI
                    }
                }
            }
        }

    private fun launchCamera() {
        imageDialog.dismiss()
        // A new URI is created per capture, so each photo goes to its own file.
        cameraImageUri = createImageUri()
        cameraImageUri?.let { cameraLauncher.launch(it) }
    }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                lifecycleScope.launch {
                    uploadFile(it) // Automatically uploads image after selection
                }
            }
        }
    /**
     * The progress dialog opens before the multipart body is built from the content URI under the
     * part name "profile_image". If no part can be built, no request is made, so the dialog is
     * hidden here; otherwise the view model's progress updates take over.
     */
    suspend fun uploadFile(imageUri: Uri) {
        ProgressDialogUtils.getInstance().showProgress(this@ProfileActivity, false)
        val imagePart = getFileMultiPart(contentResolver, imageUri, "profile_image")
        imagePart?.let { viewModel.uploadFileApi(it) }
            ?: ProgressDialogUtils.getInstance().hideProgress()
    }

    /**
     * The file sits in the app-specific external files directory and is named from the app name
     * plus the current milliseconds. For example, at 1234 ms the name is the app name followed by
     * "1234.jpg".
     */
    private fun createImageUri(): Uri {
        // Create a file to store the captured image
        val file = File(
            applicationContext.getExternalFilesDir(null),
            getString(R.string.app_name) + System.currentTimeMillis() + ".jpg" // Using app name and timestamp
        )

        // Return the URI of the file using FileProvider
        return FileProvider.getUriForFile(
            this,
            "com.xc.vpn.fileprovider", // Ensure this matches your FileProvider authority in the AndroidManifest
            file
        )
    }
    /**
     * When this activity receives a new intent, the phone and country-code views take the
     * "phoneNo" and "cc" extras. A missing extra leaves that view empty, and SharedPreference is
     * not updated here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
       binding.tvMobileNo.text = intent.getStringExtra("phoneNo")
        binding.tvCountryCode.text = intent.getStringExtra("cc")
    }
}
