/*
 * Declares the app's backend HTTP calls for Retrofit, which builds the implementation at runtime
 * from these annotations. Each path comes from ConstantsUtil and is resolved against the base URL
 * the Retrofit instance was built with, so changing a constant moves that endpoint. Every call
 * returns an RxJava Observable, and the request is only sent once something subscribes to it.
 * Authenticated calls take the token as a plain string that goes out unchanged in the
 * Authorization header, so any scheme prefix must already be part of it.
 */
package unnamed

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
import com.xc.vpnc.response.LogoutResponse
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
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiInterface {

    /**
     * Decodes into the same ServerListResponse type as premiumsServer, so one handler can read
     * both server lists.
     */
    @GET(ConstantsUtil.freeServer)
    fun freeServer(
        @Header("Authorization") authToken: String?
    ): Observable<ServerListResponse>


    @GET(ConstantsUtil.userTotalRewardPoint)
    fun userTotalRewardPoint(
        @Header("Authorization") accessToken: String?
    ): Observable<GetTotalRewardsResponse>


    @GET(ConstantsUtil.userPlans)
    fun userPlans(
        @Header("Authorization") accessToken: String?
    ): Observable<UserActivePlansResponse>


    @GET(ConstantsUtil.rewardPointData)
    fun rewardPointData(
        @Header("Authorization") accessToken: String?
    ): Observable<GetAdsRewardsResponse>

    @GET(ConstantsUtil.spinWheel)
    fun spinWheel(
        @Header("Authorization") accessToken: String?
    ): Observable<SpinWheelResponse>


    @GET(ConstantsUtil.userPlans)
    fun resellerPlans(
        @Header("Authorization") accessToken: String?
    ): Observable<ResellerActivePlansResponse>


    /**
     * Takes no token, so this request carries no Authorization header.
     */
    @GET(ConstantsUtil.help)
    fun help(): Observable<HelpResponse>

    /**
     * Form-encoded, so points and rewardType go out as fields of an
     * application/x-www-form-urlencoded body rather than a serialized object, and Retrofit leaves
     * out a field whose value is null. Points travel as a string, so the caller formats the number
     * itself, e.g. 50 becomes "50".
     */
    @FormUrlEncoded
    @POST(ConstantsUtil.creditRewardPoint)
    fun creditRewards(
        @Header("Authorization") authToken: String?,
        @Field("points") points: String?,
        @Field("reward_type") rewardType: String?
    ): Observable<CreditRewardResponse>


    /**
     * Uses the same form encoding as creditRewards but sends no reward_type field, and the reply
     * is decoded into the same CreditRewardResponse type.
     */
    @FormUrlEncoded
    @POST(ConstantsUtil.debitRewardPoint)
    fun debitRewards(
        @Header("Authorization") authToken: String?,
        @Field("points") points: String?
    ): Observable<CreditRewardResponse>



    /**
     * The request object is written as the body by the converter registered on the Retrofit
     * instance, not form-encoded like the reward calls.
     */
    @POST(ConstantsUtil.buy_subcription_plan)
    fun buySubscriptionPlan(
        @Header("Authorization") authToken: String?,
        @Body bySubscriptionPlanRequest: BySubscriptionPlanRequest
    ): Observable<BySubscriptionPlanResponse>


    @GET(ConstantsUtil.premiumsServer)
    fun premiumsServer(
        @Header("Authorization") authToken: String?
    ): Observable<ServerListResponse>

    /**
     * updatedNumber, updatedNumberVerify, oldNumberVerify, editEmail and editProfile all decode
     * into getProfileResponse, the same type getProfile returns.
     */
    @POST(ConstantsUtil.updatedNumber)
    fun updatedNumber(
        @Header("Authorization") authToken: String?,
        @Body updatedNumberRequest: UpdatedNumberRequest
    ): Observable<getProfileResponse>


    /**
     * Sends an OtpVerifyRequest, the body type verifyOtp also uses, but adds the token and decodes
     * a getProfileResponse instead of OtpVerifyResposnse.
     */
    @POST(ConstantsUtil.updatedNumberVerify)
    fun updatedNumberVerify(
        @Header("Authorization") authToken: String?,
        @Body updatedNumberRequest: OtpVerifyRequest
    ): Observable<getProfileResponse>


    /**
     * login, verifyOtp, resendOTP and socialLogin take no token and send no Authorization header;
     * login and resendOTP decode into the same LoginResponse type.
     */
    @POST(ConstantsUtil.login)
    fun login(
        @Body loginRequest: LoginRequest
    ): Observable<LoginResponse>



    /**
     * POST with no body, so the token header is the only data sent.
     */
    @POST(ConstantsUtil.logOut)
    fun logout(
        @Header("Authorization") authToken: String?
    ): Observable<LogoutResponse>

    @POST(ConstantsUtil.deleteUserAccount)
    fun deleteUserAccount(
        @Header("Authorization") authToken: String?,
        @Body deleteUserAccount: DeleteUserAccountRequest
    ): Observable<DeleteUserAccountResponse>

    /**
     * The body is a ResendOtpRequest, the same type resendOTP sends.
     */
    @POST(ConstantsUtil.oldNumberVerify)
    fun oldNumberVerify(
        @Header("Authorization") authToken: String?,
        @Body oldNumberVerify: ResendOtpRequest
    ): Observable<getProfileResponse>

    @POST(ConstantsUtil.editEmail)
    fun editEmail(
        @Header("Authorization") headerParams: String?,
        @Body editEmailRequest: EditEmailRequest
    ): Observable<getProfileResponse>


    @POST(ConstantsUtil.editProfile)
    fun editProfile(
        @Header("Authorization") authToken: String?,
        @Body editProfileRequest: EditProfileRequest
    ): Observable<getProfileResponse>


    @GET(ConstantsUtil.getProfile)
    fun getProfile(
        @Header("Authorization") authToken: String?
    ): Observable<getProfileResponse>


    @GET(ConstantsUtil.getNotification)
    fun getNotification(
        @Header("Authorization") authToken: String?
    ): Observable<NotificationResponse>


    @POST(ConstantsUtil.otpVerify)
    fun verifyOtp(
        @Body verifyOtpRequest: OtpVerifyRequest
    ): Observable<OtpVerifyResposnse>


    @POST(ConstantsUtil.resendOTP)
    fun resendOTP(
        @Body verifyOtpRequest: ResendOtpRequest
    ): Observable<LoginResponse>



    @Multipart
    @POST(ConstantsUtil.profileImage)
    fun uploadFileApi(
        @Part file: MultipartBody.Part
    ): Observable<UploadFileResponse>

    @POST(ConstantsUtil.socialLogin)
    fun socialLogin(
        @Body profileSetupRequest: socialLoginRequest
    ): Observable<socialLoginResponse>


    /**
     * Sends the token together with a serialized request body, as enableDisableNotification below
     * does.
     */
    @POST(ConstantsUtil.readNotification)
    fun readNotification(
        @Header("Authorization") authToken: String?,
        @Body readNotificationApi: ReadNotificationRequest
    ): Observable<ReadNotificationResponse>


    @POST(ConstantsUtil.enableDisableNotification)
    fun enableDisableNotification(
        @Header("Authorization") authToken: String?,
        @Body readNotificationApi: NotificationEnableDisableRequest
    ): Observable<NotificationEnableDisableResponse>
}
