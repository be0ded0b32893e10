/*
 * Gathers app-wide helpers as top-level and extension functions, grouped as time formatting,
 * status bar and system bar styling, navigation and toasts, API error handling, permission and
 * connectivity checks, file copying for uploads, text spans, dialogs and interstitial ads. They
 * keep no state of their own; shared state is reached only through SharedPreference, which is
 * cleared on a "jwt" error, and the ProgressDialogUtils instance, which is hidden when a file copy
 * fails. The error helpers build on showToast and moveActivity, and getFileMultiPart builds on
 * createLocalFileFromUri, which calls getFileSize to choose between compressing and copying.
 * Several status bar helpers replace the whole systemUiVisibility value, so the helper called last
 * decides which legacy flags stay set.
 */
package com.xc.vpnc.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.RotateAnimation
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.xc.vpnc.R
import com.xc.vpnc.databinding.SuccessDialogBinding
import com.xc.vpnc.ui.m1.LoginActivity
import com.xc.vpnc.ui.m2.HomeActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Parses this string as an ISO-8601 timestamp with an offset and compares it with the current UTC
 * instant; a string without an offset throws DateTimeParseException. ChronoUnit.between counts
 * whole units and truncates, so 90 minutes gives minutes=90 and hours=1, which shows "1 hour ago".
 * A time in the future gives negative counts and shows "Just now".
 */
fun String.timeAgo(): String {
    val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    val createdAt = OffsetDateTime.parse(this, formatter)
    val now = OffsetDateTime.now(ZoneOffset.UTC)

    val minutes = ChronoUnit.MINUTES.between(createdAt, now)
    val hours = ChronoUnit.HOURS.between(createdAt, now)
    val days = ChronoUnit.DAYS.between(createdAt, now)

    return when {
        minutes < 1 -> "Just now"
        minutes < 60 -> "$minutes ${if (minutes == 1L) "min" else "mins"} ago"
        hours < 24 -> "$hours ${if (hours == 1L) "hour" else "hours"} ago"
        // This branch is reached only after 24 hours or more, so days is at least 1 here; 30 hours
        // gives days=1 and shows "Yesterday".
        days == 1L -> "Yesterday"
        else -> "$days ${if (days == 1L) "day" else "days"} ago"
    }
}


/**
 * Lets content draw behind a transparent status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
 * for statusBarColor to take effect, and the translucent flag is cleared so it does not override
 * that color. Setting only LAYOUT_FULLSCREEN also clears any light-status-bar flag, so the status
 * bar icons stay light.
 */
fun AppCompatActivity.statusBarTransparentWithWhite(){
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT

}

/**
 * On API 30 and above, only the navigation bar is hidden and the status bar stays visible but
 * transparent; a swipe brings the bars back for a short time. Below API 30, the legacy
 * immersive-sticky flags hide both bars.
 */
fun AppCompatActivity.enableFullScreenUI() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(false)
        window.statusBarColor = Color.TRANSPARENT
        window.insetsController?.apply {
            hide(WindowInsets.Type.navigationBars())
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

    } else {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }
}

/**
 * The cast throws when the fragment is detached or its host is not HomeActivity.
 */
fun Fragment.statusWhite() {
    val activity = context as HomeActivity
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Nothing changes when the window provides no insets controller.
        if (activity.window.insetsController == null) {
            return
        } else {
            // Passing 0 as the value with the light-status-bars mask clears that bit, so the icons
            // draw light.
            activity.window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
            activity.window.statusBarColor = android.graphics.Color.TRANSPARENT
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    } else {
        // Below API 30, this uses the transparent default color and light icons.
        activity.setStatusBarColor(textWillBeWhite = true)
    }

}

/**
 * Reads a UTC time with at least three fraction digits, such as "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
 * to the millisecond, and outputs in the device time zone.
 */
fun formatTimestamp(isoTimestamp: String): String {
    // SimpleDateFormat reads all fraction digits as milliseconds, so only the first three are given.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
    inputFormat.timeZone = TimeZone.getTimeZone("UTC") // Set timezone to UTC

    // Desired output format: "dd/MM/yyyy, hh:mm a"
    val outputFormat = SimpleDateFormat("dd/MM/yyyy, hh:mm a", Locale.getDefault())
    outputFormat.timeZone = TimeZone.getDefault() // Convert to local timezone

    val date = try {
        // The 23 kept characters are the 10-character date, "T", the 8-character time, "." and
        // three fraction digits; the "Z" and any further digits are dropped. Shorter input fails
        // to parse.
        inputFormat.parse(isoTimestamp.take(23)) // Parse input timestamp
    } catch (e: ParseException) {
        null
    }
    // Both a parse failure and a null parse result end here.
    return date?.let { outputFormat.format(it) } ?: "Invalid date"
}


/*Sets the status bar text color for light or dark mode*/

fun Activity.setStatusBarTextColor(isDarkMode: Boolean) {
    // In dark mode the light-status-bars appearance is turned off, so the icons draw light.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val window = window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = !isDarkMode
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = if (isDarkMode) {
            0
        } else {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}


// Activity ke liye extension function

fun AppCompatActivity.statusBarTransparent() {
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the icons dark, for content that is light behind the
    // transparent bar.
    window.statusBarColor = Color.TRANSPARENT
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

// Fragment ke liye extension function
fun Fragment.statusBarTransparent() {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    requireActivity().window.statusBarColor = Color.TRANSPARENT
    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    requireActivity().window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/**
 * color must be a color resource id, because ContextCompat.getColor resolves it; a raw ARGB value
 * throws Resources.NotFoundException. With textWillBeWhite=true the light appearance is turned
 * off, so the icons draw white.
 */
fun Activity.setStatusBarColor(
    @ColorRes color: Int = android.R.color.transparent,
    textWillBeWhite: Boolean = false
) {
    WindowCompat.getInsetsController(
        window,
        window.decorView
    ).isAppearanceLightStatusBars = !textWillBeWhite
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(this, color)
}

/**
 * A dark value clears the light-status-bars bit and paints the bar black; a light value sets the
 * bit and paints it white. A null controller skips only the icon change, and the bar color is
 * still set.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun AppCompatActivity.setStatusBarTextColor(
    isDark: Boolean,
    insetsController: WindowInsetsController?
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


        if (insetsController != null) {
            if (isDark) {
                insetsController.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                insetsController.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }
        window.statusBarColor = ContextCompat.getColor(this@setStatusBarTextColor,
            if (isDark) {
                (R.color.black)
            } else {
                (R.color.white)
            })
    }


}

/**
 * Applies the same icon and bar-color rules as setStatusBarTextColor with an insets controller.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun AppCompatActivity.setStatusBarTextColorWhite(
    isDark: Boolean,
    insetsController: WindowInsetsController?
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {


        if (insetsController != null) {
            if (isDark) {
                insetsController.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                insetsController.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        }
        window.statusBarColor = ContextCompat.getColor(this@setStatusBarTextColorWhite,
            if (isDark) {
                (R.color.black)
            } else {
                (R.color.white)
            })
    }


}

/**
 * Checks only the GPS provider, so location from the network provider alone reports false.
 */
fun isGPSEnabled(context: Context): Boolean {
    val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * The bar is opaque black, but LAYOUT_FULLSCREEN still lays content under it. Replacing the
 * visibility value also clears the light-status-bar flag, so the icons draw light.
 */
fun AppCompatActivity.setStatusBarBlack() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.BLACK
}

/**
 * Leaves a transparent bar with light icons, because the light-status-bar flag is cleared here.
 */
fun Fragment.setStatusBarWhite() {
    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    requireActivity().window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    requireActivity().window.statusBarColor = Color.TRANSPARENT
}

/**
 * Only the runtime class of the instance passed in reaches the explicit intent.
 */
fun AppCompatActivity.moveActivity(activity: Activity) {
    val intent = Intent(this, activity!!::class.java)
    startActivity(intent)
}

/**
 * Uses the fragment's startActivity, so the fragment must be attached.
 */
fun Fragment.moveActivity(activity: Activity) {
    val intent = Intent(requireActivity(), activity!!::class.java)
    startActivity(intent)
}

fun AppCompatActivity.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(msg: String) {
    Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
}

/**
 * Shows a fixed message and performs no connectivity check itself.
 */
fun AppCompatActivity.checkInternet() {
    Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show()
}

/**
 * Each call registers one more callback, tied to this activity's lifecycle.
 */
fun AppCompatActivity.onBackPress(): Unit {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabled while dispatching so the press reaches the default handling instead of this callback
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            // Turned back on so the next back press reaches this callback again.
            isEnabled = true
        }
    })
}

/**
 * Expects an error body holding JSON with a "message" string. A body that is not JSON, or lacks the
 * key, is shown as it came. A missing body makes the message the text "null". A message containing
 * "jwt" in any case clears stored preferences, opens LoginActivity and finishes the whole task.
 */
fun AppCompatActivity.showApiErrorToast(throwable: Throwable) {

    // Errors that are not HTTP errors show their message, and a null message shows "null".
    if (throwable is HttpException) {

        // The body can be read once: the catch shows the same text.
        val errorBody = throwable.response()?.errorBody()?.string()

        try {

            val jsonObject =
                errorBody?.let { JSONObject(it) }

            // getString throws JSONException when the key is missing, and the catch then shows the
            // raw body.
            val message = jsonObject?.getString("message").toString()

            showToast(message)

            // The second argument makes the match ignore case, so "JWT expired" also logs the user
            // out.
            if (message.contains("jwt", true)) {

                val pref = SharedPreference.get(this)

                pref.removePreferences()

                moveActivity(LoginActivity())
                // Finishes every activity in this task, so back cannot return to a screen that
                // needs login.
                finishAffinity()

            }


        } catch (e: Exception) {

            val msg = errorBody

            showToast(msg.toString())

        }

    } else {
        showToast(throwable.message.toString())
    }
}

fun Fragment.showApiErrorToast(throwable: Throwable) {
    // Throws ClassCastException when the host activity is not an AppCompatActivity; after that the
    // flow is the same as the activity version.
    val activity = requireActivity() as AppCompatActivity

    if (throwable is HttpException) {
        // The body can be read once: the catch shows the same text.
        val errorBody = throwable.response()?.errorBody()?.string()

        try {
            val jsonObject =
                errorBody?.let { JSONObject(it) }

            val message = jsonObject?.getString("message").toString()

            activity.showToast(message)

            if (message.contains("jwt", true)) {

                val pref = SharedPreference.get(activity)

                pref.removePreferences()

                activity.moveActivity(LoginActivity())
                activity.finishAffinity()

            }


        } catch (e: Exception) {

            val msg = errorBody

            activity.showToast(msg.toString())

        }

    } else {
        activity.showToast(throwable.message.toString())
    }
}

/**
 * Reports whether the permission is requested in the manifest, which is not whether it has been
 * granted. The match must be exact, and an empty list, a null list or a missing package all give
 * false.
 */
@SuppressLint("InlinedApi")
fun Context.hasPermissionInManifest(permissionName: String): Boolean {
    val packageName = this.packageName
    try {
        val packageInfo = packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_PERMISSIONS
        )
        val declaredPermissions = packageInfo.requestedPermissions
        if (declaredPermissions != null && declaredPermissions.isNotEmpty()) {
            return declaredPermissions.contains(permissionName)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Handle the case where the package name is not found (unlikely for your app).
    }
    return false
}


/**
 * Opens the system app-details screen for this app's own package.
 */
fun AppCompatActivity.openAppInfo() {
    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

/**
 * Checks the runtime grant state, which differs from hasPermissionInManifest.
 */
fun Context.isPermissionGranted(permission: String) =
    checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/**
 * Returns -1 when the query gives no cursor, no row or no SIZE column.
 */
fun getFileSize(context: Context, uri: Uri): Long {
    var size = -1L
    val cursor = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
    cursor?.use {
        if (it.moveToFirst()) {
            val columnIndex = it.getColumnIndex(OpenableColumns.SIZE)
            if (columnIndex != -1) {
                size = it.getLong(columnIndex)
            }
        }
    }
    Log.d("TAG", "file size " + size)
    return size
}

/**
 * key becomes the form field name and the local copy's name becomes the file name. The media type
 * comes from the resolver, and an unknown type leaves the part without one. Returns null when the
 * copy fails.
 */
suspend fun Context.getFileMultiPart(
    contentResolver: ContentResolver,
    fileUri: Uri,
    key: String
): MultipartBody.Part? {
    val file = createLocalFileFromUri(this, contentResolver, fileUri) ?: return null
    val fileType = contentResolver.getType(fileUri)

    val fileRequestBody = file.asRequestBody(fileType?.toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(key, file.name, fileRequestBody)
}

/**
 * Copies the content into a new file in the app-specific external files directory, named with the
 * app name and the current millis. Any exception hides the shared progress dialog and returns
 * null; content to compress that is no picture returns null too.
 */
suspend fun createLocalFileFromUri(
    context: Context,
    contentResolver: ContentResolver,
    fileUri: Uri
): File? {
    try {
        val fileType = contentResolver.getType(fileUri)

        // Use MimeTypeMap to get the file extension
        val fileTypeExtension =
            MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)

        Log.d("TAG---", fileTypeExtension.toString())

        val file = File(
            context.getExternalFilesDir(null),
            "${ActivityCompat.getString(context, R.string.app_name)} ${System.currentTimeMillis()}.$fileTypeExtension"
        )

        val fileSIze = getFileSize(context, fileUri)

        // 1048576 bytes is 1 MiB, and files at or above it go to ImageCompressor with the same 1
        // MiB target. A size of -1 for unknown content takes the plain-copy branch.
        if (fileSIze >= 1048576) {

            val imageCompressor = ImageCompressor(context)
            val compressedImageBytes = imageCompressor.compressImage(fileUri, 1 * 1024 * 1024L)

            // Content that is no picture gives no bytes, and so no file.
            compressedImageBytes?.let { bytes ->
                FileOutputStream(file).use { it.write(bytes) }
            } ?: return null

            Log.d("TAG", "updated fileSize : " + file.length())

        } else {

                // When the resolver gives no stream, nothing is copied and the new file stays
                // empty.
                val inputStream: InputStream? = contentResolver.openInputStream(fileUri)

                inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        input?.copyTo(output)
                    }
                }
        }

        return file
    } catch (e: java.lang.Exception) {
        // Hides a progress dialog that a caller may have shown before starting the copy.
        ProgressDialogUtils.getInstance().hideProgress()
        e.printStackTrace()
        return null
    }
}

/**
 * Appends blueText after simpleText and styles only the appended range. For example, a
 * 23-character simpleText and a 7-character blueText make a 30-character text, so the span covers
 * 23 to 30.
 */
fun TextView.setBlueColor(simpleText: String, blueText: String, onBlueTextClick: () -> Unit) {
    val spannableString = SpannableStringBuilder(simpleText)
    spannableString.append(blueText).setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle the click event (e.g., navigate to another screen)
                onBlueTextClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // Remove underline
                // The color is taken from the view's context each time the span is drawn.
                ds.color = context.getColor(R.color.project_color) // Set text color
                ds.isFakeBoldText = true
            }
        },
        spannableString.length - blueText.length, spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.setText(spannableString)
    // Without a link movement method, a ClickableSpan does not receive taps.
    this.movementMethod = LinkMovementMethodCompat.getInstance()
    // Removes the highlight that would otherwise show while the span is pressed.
    this.highlightColor = Color.TRANSPARENT
}

/**
 * Only msg stays visible, because the title and the cancel icon are hidden. The dialog closes
 * itself after 2000 ms.
 */
fun AppCompatActivity.successDialog(msg: String, title: String, onDismiss: () -> Unit = {}) {

    val dialogBinding =
        SuccessDialogBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this)
        .setView(dialogBinding.root)
        .create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    dialog.show()
    dialogBinding.tvMsg.text = msg
    dialogBinding.tvMsgTitile.text = title
    dialogBinding.tvMsgTitile.visibility = View.GONE
    dialogBinding.ivCancle.visibility = View.GONE
    Handler(Looper.getMainLooper()).postDelayed({
        dialog.dismiss()
    }, 2000)

    // The listener is set before the timed dismiss runs, so both a manual dismissal and the timed
    // one call onDismiss.
    dialog.setOnDismissListener {
        onDismiss()
    }

}

/**
 * With an ad, navigation waits until the user dismisses it, or it fails to show, and then finishes
 * the whole task. Without one, only this activity is finished.
 */
fun AppCompatActivity.showAd(mInterstitialAd: InterstitialAd?) {
    Log.d("TAG", "showAd: " + mInterstitialAd)
    if (mInterstitialAd != null) {
        // The callback is set before show() so the dismiss and failure events reach it.
        mInterstitialAd.setFullScreenContentCallback(object :
            FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()

            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()

                // HomeActivity is started with the extra "comeFrom" set to "otpScreen".
                startActivity(
                    Intent(this@showAd, HomeActivity::class.java).putExtra(
                        "comeFrom",
                        "otpScreen"
                    )
                )
                finishAffinity()

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                // An ad that cannot show moves on as a dismissed one does.
                onAdDismissedFullScreenContent()
            }

            override fun onAdImpression() {
                super.onAdImpression()

            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()

            }
        })

        mInterstitialAd.show(this)
    } else {

        startActivity(
            Intent(this, HomeActivity::class.java).putExtra(
                "comeFrom",
                "otpScreen"
            )
        )
        // Without an ad, only this activity finishes and other activities in the task stay.
        finish()
    }
}

fun getNetworkType(context: Context): String {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return "No Connection"
    val networkCapabilities =
        connectivityManager.getNetworkCapabilities(network) ?: return "No Connection"

    // VPN is checked first, so a network that carries the VPN transport is reported as VPN even
    // when it also lists another transport.
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN Connection"
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI Connection"
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile Network Connection"
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet Connection"
        else -> "Unknown Network"
    }
}


fun String.isValidEmail(): Boolean {
    // Empty strings are rejected before the regex runs; other strings must match Android's
    // EMAIL_ADDRESS pattern in full.
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun rotateDrawable(textView: TextView) {

    val drawables: Array<Drawable?> = textView.compoundDrawablesRelative


    // Spins the whole TextView, not only its drawable, once around its center over 1000 ms.
    // fillAfter keeps the final angle, and 360 degrees looks the same as the start.
    val rotateAnimation = RotateAnimation(
        0f, 360f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f
    )
    rotateAnimation.duration = 1000
    rotateAnimation.fillAfter = true
    textView.startAnimation(rotateAnimation)

    // Index 0 is the start drawable. Its bounds are set to its intrinsic size because
    // setCompoundDrawablesRelative does not size drawables. The top, end and bottom drawables are
    // replaced with null.
    drawables[0]?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        textView.setCompoundDrawablesRelative(this, null, null, null)
    }
}
