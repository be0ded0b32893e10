package unnamed

object ConstantsUtil {

    const val urlBase = "https://www.appbackend.example/api/"

    /**
     * This address lacks the api/ segment that urlBase ends with.
     */
    const val fileBase = "https://www.appbackend.example/"

    const val login = "login"

    const val socialLogin = "social-signup"

    const val premiumsServer = "premium-server"



    const val deleteUserAccount = "delete-user-account"

    const val enableDisableNotification = "enable-disable-notification"

    const val creditRewardPoint = "credit-reward-point"

    const val userPlans = "user-plans"

    const val userTotalRewardPoint = "user-total-reward-point"

    const val debitRewardPoint = "debit-reward-point"

    const val freeServer = "free-server"

    const val spinWheel = "spin-wheel"

    const val help = "help"

    const val readNotification = "read-notification"

    const val rewardPointData = "reward-point-data"


    const val buy_subcription_plan = "buy-subcription_plan"

    const val logOut = "logout"

    const val oldNumberVerify = "old-number-verify"







    const val getProfile = "get-profile"


    const val getNotification = "getNotificationList"

    const val otpVerify = "otp-verify"

    const val resendOTP = "resend-otp"

    const val profileImage = "upload-profile-image"



    const val editProfile = "edit-profile"


    const val editEmail = "edit-email"

    const val updatedNumber = "updated-number"

    const val updatedNumberVerify = "updated-number-verify"

}
