/*
 * Gives each API call its own LiveData for screens to observe, plus shared progress and error
 * streams; api is inherited from BaseViewModel. Every request goes through call, which keeps its
 * subscription in one CompositeDisposable that onCleared empties. When two requests overlap, the
 * first to finish sets progress to false while the other is still running.
 */
package com.xc.vpnc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.xc.vpnc.base.BaseViewModel
import com.xc.vpnc.request.BySubscriptionPlanRequest
import com.xc.vpnc.request.DeleteUserAccountRequest
import com.xc.vpnc.request.EditEmailRequest
import com.xc.vpnc.request.EditProfileRequest
import com.xc.vpnc.request.LoginRequest
import com.xc.vpnc.request.NotificationEnableDisableRequest
import com.xc.vpnc.request.OtpVerifyRequest
import com.xc.vpnc.request.ReadNotificationRequest
import com.xc.vpnc.request.ResendOtpRequest
import com.xc.vpnc.request.UpdatedNumberRequest
import com.xc.vpnc.request.socialLoginRequest
import com.xc.vpnc.response.BySubscriptionPlanResponse
import com.xc.vpnc.response.CreditRewardResponse
import com.xc.vpnc.response.DeleteUserAccountResponse
import com.xc.vpnc.response.GetAdsRewardsResponse
import com.xc.vpnc.response.GetTotalRewardsResponse
import com.xc.vpnc.response.HelpResponse
import com.xc.vpnc.response.LoginResponse
import com.xc.vpnc.response.NotificationEnableDisableResponse
import com.xc.vpnc.response.NotificationResponse
import com.xc.vpnc.response.OtpVerifyResposnse
import com.xc.vpnc.response.ReadNotificationResponse
import com.xc.vpnc.response.ResellerActivePlansResponse
import com.xc.vpnc.response.ServerListResponse
import com.xc.vpnc.response.SpinWheelResponse
import com.xc.vpnc.response.UploadFileResponse
import com.xc.vpnc.response.UserActivePlansResponse
import com.xc.vpnc.response.getProfileResponse
import com.xc.vpnc.response.socialLoginResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

/**
 * Each call sets progress to true, runs the request on the io scheduler and, on the main thread,
 * sets progress to false and then hands the reply to its LiveData or the failure to error.
 * Calls whose token parameter is named authToken take the bare token and send it as
 * "Bearer <token>"; the others take the header value as the screens already build it.
 */
class M1ViewModel : BaseViewModel() {

    /**
     * A single flag, not a counter: it goes true when any call starts and false when any call
     * finishes or fails.
     */
    val progress = MutableLiveData<Boolean>()
    /**
     * Failures of all calls land here, so this alone does not tell which request failed.
     */
    val error = MutableLiveData<Throwable>()

    /**
     * Each reply LiveData keeps its last value until it is replaced, and an observer that attaches
     * later gets that value at once.
     */
    val loginResponse = MutableLiveData<LoginResponse>()
    val otpVerifyResponse = MutableLiveData<OtpVerifyResposnse>()
    val resendOtpResponse = MutableLiveData<LoginResponse>()
    val socialLoginResponse = MutableLiveData<socialLoginResponse>()
    val freeServerResponse = MutableLiveData<ServerListResponse>()
    val premiumsServerResponse = MutableLiveData<ServerListResponse>()
    val userTotalRewardPointResponse = MutableLiveData<GetTotalRewardsResponse>()
    val rewardPointDataResponse = MutableLiveData<GetAdsRewardsResponse>()
    val creditRewardsResponse = MutableLiveData<CreditRewardResponse>()
    val spinWheelResponse = MutableLiveData<SpinWheelResponse>()
    val userPlansResponse = MutableLiveData<UserActivePlansResponse>()
    val resellerPlansResponse = MutableLiveData<ResellerActivePlansResponse>()
    val buySubscriptionPlanResponse = MutableLiveData<BySubscriptionPlanResponse>()
    val helpResponse = MutableLiveData<HelpResponse>()
    val getProfileResponse = MutableLiveData<getProfileResponse>()
    /**
     * The edit, email and number-change calls all reply in the profile shape, each into its own
     * LiveData so screens can tell them apart.
     */
    val editProfileResponse = MutableLiveData<getProfileResponse>()
    val editEmailResponse = MutableLiveData<getProfileResponse>()
    val uploadFileResponse = MutableLiveData<UploadFileResponse>()
    val oldNumberVerifyResponse = MutableLiveData<getProfileResponse>()
    val updatedNumberResponse = MutableLiveData<getProfileResponse>()
    val updatedNumberVerifyResponse = MutableLiveData<getProfileResponse>()
    val getNotificationResponse = MutableLiveData<NotificationResponse>()
    val readNotificationResponse = MutableLiveData<ReadNotificationResponse>()
    val enableDisableNotificationResponse = MutableLiveData<NotificationEnableDisableResponse>()
    val deleteUserAccountResponse = MutableLiveData<DeleteUserAccountResponse>()

    private val disposables = CompositeDisposable()

    private fun <T : Any> call(request: Observable<T>, response: MutableLiveData<T>) {
        // Set through value, so call must run on the main thread; setValue from any other thread
        // throws.
        progress.value = true
        // Added here so that onCleared can dispose of it.
        disposables.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // progress is cleared before the reply is posted, so an observer of the reply
                    // already sees progress as false.
                    progress.value = false
                    response.value = it
                }, {
                    progress.value = false
                    error.value = it
                })
        )
    }

    /**
     * For example, "abc" becomes "Bearer abc"; a token that already has the prefix would get it
     * twice.
     */
    private fun bearer(authToken: String) = "Bearer $authToken"

    /**
     * Sends no token, since login runs before any session exists.
     */
    fun login(loginRequest: LoginRequest) = call(api.login(loginRequest), loginResponse)

    fun otpVerify(otpVerifyRequest: OtpVerifyRequest) =
        call(api.verifyOtp(otpVerifyRequest), otpVerifyResponse)

    fun resendOTP(resendOtpRequest: ResendOtpRequest) =
        call(api.resendOTP(resendOtpRequest), resendOtpResponse)

    fun socialLoginApiHit(request: socialLoginRequest) =
        call(api.socialLogin(request), socialLoginResponse)

    fun freeServerApiHit(authToken: String) =
        call(api.freeServer(bearer(authToken)), freeServerResponse)

    fun premiumsServerApiHit(authToken: String) =
        call(api.premiumsServer(bearer(authToken)), premiumsServerResponse)

    /**
     * Passes accessToken as given, unlike the authToken calls, so the caller supplies any prefix.
     */
    fun userTotalRewardPoint(accessToken: String) =
        call(api.userTotalRewardPoint(accessToken), userTotalRewardPointResponse)

    fun rewardPointData(accessToken: String) =
        call(api.rewardPointData(accessToken), rewardPointDataResponse)

    /**
     * points and rewardType are sent as strings, exactly as passed.
     */
    fun creditRewards(accessToken: String, points: String, rewardType: String) =
        call(api.creditRewards(accessToken, points, rewardType), creditRewardsResponse)

    fun spinWheelApi(accessToken: String) = call(api.spinWheel(accessToken), spinWheelResponse)

    fun userPlans(accessToken: String) = call(api.userPlans(accessToken), userPlansResponse)

    fun resellerPlans(accessToken: String) =
        call(api.resellerPlans(accessToken), resellerPlansResponse)

    fun buySubscriptionPlanApiHit(authToken: String, request: BySubscriptionPlanRequest) =
        call(api.buySubscriptionPlan(bearer(authToken), request), buySubscriptionPlanResponse)

    /**
     * Needs no token.
     */
    fun helpApiHit() = call(api.help(), helpResponse)

    fun getProfileApiHit(authToken: String) =
        call(api.getProfile(bearer(authToken)), getProfileResponse)

    fun editProfileApiHit(authToken: String, request: EditProfileRequest) =
        call(api.editProfile(bearer(authToken), request), editProfileResponse)

    fun editEmailApiHit(authToken: String, request: EditEmailRequest) =
        call(api.editEmail(bearer(authToken), request), editEmailResponse)

    /**
     * The part carries the file; no token is sent.
     */
    fun uploadFileApi(file: MultipartBody.Part) = call(api.uploadFileApi(file), uploadFileResponse)

    /**
     * The old-number check reuses the resend-otp request shape.
     */
    fun oldNumberVerifyApiHit(authToken: String, request: ResendOtpRequest) =
        call(api.oldNumberVerify(bearer(authToken), request), oldNumberVerifyResponse)

    fun updatedNumberApiHit(authToken: String, request: UpdatedNumberRequest) =
        call(api.updatedNumber(bearer(authToken), request), updatedNumberResponse)

    fun updatedNumberVerifyApiHit(authToken: String, request: OtpVerifyRequest) =
        call(api.updatedNumberVerify(bearer(authToken), request), updatedNumberVerifyResponse)

    fun getNotificationHit(authToken: String) =
        call(api.getNotification(bearer(authToken)), getNotificationResponse)

    fun readNotificationHit(authToken: String, request: ReadNotificationRequest) =
        call(api.readNotification(bearer(authToken), request), readNotificationResponse)

    fun enableDisableNotificationHit(authToken: String, request: NotificationEnableDisableRequest) =
        call(api.enableDisableNotification(bearer(authToken), request), enableDisableNotificationResponse)

    /**
     * As with the reward calls, the header value is passed as given.
     */
    fun deleteUserAccount(accessToken: String, request: DeleteUserAccountRequest) =
        call(api.deleteUserAccount(accessToken, request), deleteUserAccountResponse)

    override fun onCleared() {
        // clear disposes of every pending request, so no reply reaches a LiveData after the view
        // model ends.
        disposables.clear()
        super.onCleared()
    }
}
