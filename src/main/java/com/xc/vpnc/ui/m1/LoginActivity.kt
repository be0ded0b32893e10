/*
 * Signs a user in on the login screen, either by phone number or through Google, Apple (via
 * Firebase) or Facebook, and sends each result into M1ViewModel. onCreate inflates the layout,
 * then runs initView, initControl, observers and loadInterstitialAd in that order. The phone path
 * posts a LoginRequest; when loginResponse arrives, the account fields are stored in
 * sharedPreference and OTPVerificationActivity opens. Each social path ends in socialLoginApiHit,
 * whose response shows the interstitial ad and stores the access token. Every request reads the
 * FCM device token from sharedPreference, and that token is stored asynchronously by initView.
 */
package com.xc.vpnc.ui.m1

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.hbb20.CountryCodePicker
import com.xc.vpnc.R
import com.xc.vpnc.base.BaseActivity
import com.xc.vpnc.databinding.ActivityLoginBinding
import com.xc.vpnc.request.LoginRequest
import com.xc.vpnc.request.socialLoginRequest
import com.xc.vpnc.utils.ProgressDialogUtils
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.showAd
import com.xc.vpnc.utils.showApiErrorToast
import com.xc.vpnc.utils.showToast
import com.xc.vpnc.utils.statusBarTransparent
import com.xc.vpnc.viewmodel.M1ViewModel
import java.util.Calendar

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: M1ViewModel
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var callbackManager: CallbackManager? = null //Facebook
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Built on first use, which is the first tap on constCountryCodePicker. Its change listener
     * copies the chosen dial code with a leading plus, the country name and the flag into the
     * three views, so tvCountryCode holds what the phone login later sends.
     */
    private val ccp: CountryCodePicker by lazy {
        val ccpDialog = CountryCodePicker(this)
        ccpDialog.setDialogKeyboardAutoPopup(false)
        ccpDialog.setDialogCornerRaius(30f)
        ccpDialog.showCloseIcon(true)
        ccpDialog.enableDialogInitialScrollToSelection(true)

        ccpDialog.setOnCountryChangeListener {
            binding.tvCountryCode.text = ccpDialog.selectedCountryCodeWithPlus
            binding.tvCountryName.text = ccpDialog.selectedCountryName
            binding.ivCountryFlag.setImageResource(ccpDialog.selectedCountryFlagResourceId)
        }

        ccpDialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarTransparent()
        sharedPreference.tutorial = 1
        // initView must run before observers, because it assigns the lateinit viewModel that
        // observers reads.
        initView()
        initControl()
        observers()
        loadInterstitialAd()
    }

    override fun initView() {
        if (SharedPreference.get(this@LoginActivity).language == "ar") {
        } else if (SharedPreference.get(this@LoginActivity).language == "ur") {
        }

        // The token arrives later on this listener, so the log after it prints whatever token was
        // stored before. On failure, the stored token is left as it was.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FCM", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result

            sharedPreference.deviceToken = token
            Log.d("FCM", "Device Token: $token")
        }
        Log.d("TAG", "device token: ${sharedPreference.deviceToken}")
        // The view model is scoped to this activity, so the same instance and its LiveData survive
        // a configuration change.
        viewModel = ViewModelProvider(this).get(M1ViewModel::class.java)
        binding.etMobileNo.text!!.clear()
        // Configure sign-in to request the user's ID, email address, and basic
// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // Kept for signIn, which builds its sign-in intent from this client.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        val acct = GoogleSignIn.getLastSignedInAccount(this)
        acct?.photoUrl

        if (sharedPreference.endDate == Calendar.getInstance().timeInMillis.toString()) {
            sharedPreference.activePlan = "0"
        }
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(application)
        // This one CallbackManager links LoginManager to this activity. onActivityResult forwards
        // every request code other than 1000 to it, and it hands the outcome to the callback
        // registered below.
        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // requestUserProfile fetches the name, email and id that the social login request
                // needs.
                requestUserProfile(result)
                Log.e("####Success", result.toString())
                showToast("fb Success")

            }
            override fun onCancel() {
                Log.e("####onCancel", "onCancel")
                showToast("fb onCancel")
            }
            override fun onError(error: FacebookException) {
                Log.e("####onError", "onError    $error")
                showToast("fb onCancel")
            }
        })
    }

    override fun initControl() {
        binding.tvApple.setOnClickListener {

            ProgressDialogUtils.getInstance().showProgress(this, false)

            // Apple sign-in goes through Firebase's generic OAuth provider, keyed by the provider
            // id apple.com, asking for email and name with an English locale.
            val provider = OAuthProvider.newBuilder("apple.com")

            provider.setScopes(arrayListOf("email", "name"))
            provider.addCustomParameter("locale", "en")

            val auth: FirebaseAuth = FirebaseAuth.getInstance()
            // When Firebase already holds a provider sign-in that is still in progress, that
            // result is consumed instead of starting a second flow.
            val pendingAuthResult = auth.pendingAuthResult

            if (pendingAuthResult != null) {
                pendingAuthResult.addOnSuccessListener { authResult ->
                    authResult.user?.let { handleAppleSignInSuccess(it) }
                }.addOnFailureListener {
                    Log.e("Apple addOnFailureListener -> ", it.message.toString())
                }
            } else {
                auth.startActivityForSignInWithProvider(/* activity = */ this, /* provider = */ provider.build()).addOnSuccessListener {
                    // Both outcomes hide the progress dialog shown at the start of the tap.
                    ProgressDialogUtils.getInstance().hideProgress()
                    it.user?.let { it1 -> handleAppleSignInSuccess(it1) }
                }.addOnFailureListener {
                    ProgressDialogUtils.getInstance().hideProgress()
                    Log.d("addOnFailureListener", "Apple Sign In Fail -> ${it.message}")
                }
            }
        }

        binding.ivGoogle.setOnClickListener {
            signIn()
        }

        binding.tvFacebook.setOnClickListener {
            facebookSignIn()
        }
        // The first tap creates ccp through its lazy initializer.
        binding.constCountryCodePicker.setOnClickListener { ccp.launchCountrySelectionDialog() }

        binding.tvContinue.setOnClickListener {
            // Requires at least 10 characters after trimming. For example, "  987654321 " trims to
            // 9 characters and shows the invalid-number toast.
            if (binding.etMobileNo.text.toString().trim().isNotEmpty() && binding.etMobileNo.text.toString().trim().length >= 10) {
                if (!binding.cbTermCondition.isChecked) {
                    showToast(getString(R.string.please_accept_term_condition))
                } else {
                    // The dial code comes from tvCountryCode as set by ccp, and the number is
                    // trimmed. A blank referral field is replaced by the fixed value 1234. The
                    // progress dialog is driven by viewModel.progress.
                    viewModel.login(
                        LoginRequest(
                            binding.tvCountryCode.text.toString(),
                            sharedPreference.deviceToken, "1", binding.etMobileNo.text.toString().trim(), binding.etReferralCode.text.toString().trim().ifBlank {
                                "1234"
                            }
                        )
                    )
                }
            } else {
                showToast(getString(R.string.please_enter_valid_mobile_number))
            }
        }
    }

    private fun observers() {

        viewModel.loginResponse.observe(this) {
            // is_block must be exactly "0" for the login to go on; any other value only shows the
            // blocked toast.
            if (it.data.is_block != "0") {
                showToast("Your Account is blocked by Admin")
            } else {
                showToast(it.message)
                sharedPreference.countryCode = it.data.country_code
                sharedPreference.activePlan = it.data.is_plan_purchased
                // Plan fields are written only when plan_data is present; otherwise the amount,
                // name and dates stored earlier remain.
                it.data.plan_data?.let { it1 ->
                    sharedPreference.amount = it1.amount.toString()
                    sharedPreference.planName = it1.plan_name
                    sharedPreference.startDate = it1.start_date.toString()
                    sharedPreference.endDate = it1.end_date.toString()
                }

                // A different number resets the spin timer
                if (sharedPreference.mobileNumber != it.data.mobile_number) {
                    sharedPreference.lastSpinTimestamp = 0L
                    sharedPreference.mobileNumber = it.data.mobile_number
                }

                // The type extra tells the OTP screen it was opened from here. user_id is written
                // in the same callback, right after startActivity is called.
                var intent = Intent(this@LoginActivity, OTPVerificationActivity::class.java)
                intent.putExtra("type", "login_screen")
                startActivity(intent)
                sharedPreference.user_id = it.data.id.toString()

            }
        }
        // Shared by the Google, Apple and Facebook paths. showAd receives whatever
        // loadInterstitialAd has stored, which is null until an ad has loaded or after a failed
        // load.
        viewModel.socialLoginResponse.observe(this) {
            // Interstitial Ad
            showAd(mInterstitialAd)
            showToast(it.message)
            sharedPreference.accessToken = it.data.access_token
        }
        viewModel.error.observe(this) {
            showApiErrorToast(it)
        }
        viewModel.progress.observe(this) {
            // This is the same progress dialog that the Apple path shows and hides directly.
            if (it) ProgressDialogUtils.getInstance().showProgress(this, false)
            else ProgressDialogUtils.getInstance().hideProgress()
        }
    }

    private fun signIn() {
        val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
        // 1000 is the request code that onActivityResult uses to tell the Google result apart from
        // Facebook's.
        startActivityForResult(signInIntent, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, so the
                // googleLogin flag and the request below are reached only for a signed-in account.
                val account = task.getResult(ApiException::class.java)
                sharedPreference.googleLogin = true
                viewModel.socialLoginApiHit(
                    socialLoginRequest(
                        sharedPreference.deviceToken,
                        "1",
                        account?.email,
                        account?.givenName,
                        account?.photoUrl.toString(),
                        account?.familyName,
                        1,
                        account?.id
                    )
                )

            } catch (e: ApiException) {

                // Google sign-in failed; ignored
            }
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        // The outcome lands only in mInterstitialAd. This load runs once, from onCreate, and
        // nothing here loads another ad after one is shown.
        InterstitialAd.load(this, "ca-app-pub-3940256099942544/1033173712", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("AdMob", adError.message)
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("AdMob", "Ad was loaded.")
                mInterstitialAd = interstitialAd
            }
        })
    }

    private fun handleAppleSignInSuccess(user: FirebaseUser) {

        // Uses the uid of the providerData entry at index 1 when it is non-empty, and otherwise
        // the Firebase uid. If providerData has a single entry, getOrNull(1) is null and user.uid
        // is sent.
        val uniqueId = user.providerData.getOrNull(1)?.uid.takeIf { !it.isNullOrEmpty() } ?: user.uid

        val displayName = user.displayName ?: ""

        val email = user.email ?: ""

        // As with Google, a null photo URL becomes the text "null".
        val profileImage = user.photoUrl.toString()

        // Splits on single spaces. "Ann Lee" gives Ann and Lee, "Ann" gives Ann and an empty last
        // name, and "Ann Marie Lee" gives Ann and Marie, with Lee dropped.
        val nameList = displayName.split(" ")

        val fName = nameList.getOrNull(0) ?: ""
        val lName = nameList.getOrNull(1) ?: ""

        viewModel.socialLoginApiHit(socialLoginRequest(sharedPreference.deviceToken, "1", email, fName, profileImage, lName, 3, uniqueId))
    }

    //Facebook Login
    private fun facebookSignIn() {
        // The outcome returns through onActivityResult to callbackManager, which then calls the
        // callback registered in initView.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile", "user_friends"))
    }

    private fun requestUserProfile(loginResult: LoginResult) {
        // This lambda runs when the Graph response arrives; me is the returned user object, or
        // null.
        val request = GraphRequest.newMeRequest(loginResult.accessToken) { me, response ->
            val socialFirstName = me?.getString("first_name").toString()
            val socialLastName = me?.getString("last_name").toString()
            // Unlike the getString calls, optString does not throw when email is missing from the
            // response.
            val socialEmail = me?.optString("email")
            val socialImage = me?.getString("profileImage")

            if (socialEmail != null) showToast(socialEmail)

            val socialId = me?.getString("id")

            viewModel.socialLoginApiHit(
                socialLoginRequest(
                    sharedPreference.deviceToken,
                    "1",
                    socialEmail.toString(),
                    socialFirstName,
                    socialImage.toString(),
                    socialLastName,
                    3,
                    socialId!!
                )
            )

            Log.e("Facebook", socialId)
            Log.e("SocialEmail", response.toString())
        }
        val parameters = Bundle()
        // The fields parameter limits which profile keys the Graph request returns in me.
        parameters.putString("fields", "picture.type(large),id, first_name,email,last_name, gender")
        request.parameters = parameters
        // executeAsync returns at once, so the social login request is sent later, from the lambda
        // above.
        request.executeAsync()
    }

}
