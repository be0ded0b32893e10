/*
 * Tests ProfileActivity against the test API server: showing the profile, taking a picture from
 * the camera or gallery, saving with its checks, and changing the email through a sheet. Tests put
 * profile data on the server through the Retrofit service before opening the screen. open() waits
 * until the mobile number is shown before returning. pickImage goes through the image dialog,
 * answers the page it starts with RESULT_OK, and waits for the upload dialog to close, so checks
 * made after it see the uploaded picture.
 */
package com.xc.vpnc.ui.m2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.request.EditEmailRequest
import com.xc.vpnc.request.EditProfileRequest
import com.xc.vpnc.utils.RetrofitUtil
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    @get:Rule
    val api = ApiServerRule()

    /**
     * The Robolectric application, used for permissions, files and the content resolver.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on first use inside a test, which is after the rule has run, not while the test class
     * is constructed.
     */
    private val service by lazy { RetrofitUtil.createBaseApiService() }

    /** FileProvider keeps its roots in a static cache: each test has its own files folder. */
    @Before
    fun forgetFileProviderRoots() {
        // Reads FileProvider's private static sCache by reflection and empties it. If the field
        // name were missing, getDeclaredField would throw NoSuchFieldException.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun open(): ProfileActivity {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The mobile number appears once the profile has loaded, so the tests that follow read
        // filled fields.
        waitFor { profile.findViewById<TextView>(R.id.tvMobileNo).text.isNotEmpty() }
        return profile
    }

    private fun ProfileActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ProfileActivity.tap(id: Int) = findViewById<View>(id).performClick()

    /** Picks a picture in the image dialog; [host] answers the gallery or camera page with a picture. */
    private fun ProfileActivity.pickImage(button: Int, host: (Intent) -> Intent?) {
        tap(R.id.ivChangePic)
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        // The button in the dialog started an activity for a result. Its intent is what host
        // receives and what gets answered.
        val asked = shadowOf(this).nextStartedActivityForResult
        // host's Intent becomes the result data: a picked Uri for the gallery, or null for the
        // camera.
        shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, host(asked.intent))
        // Right after the result, the latest dialog is the one shown while uploading.
        val uploading = ShadowDialog.getLatestDialog()
        waitFor { !uploading.isShowing }
    }

    @Test
    fun showsTheProfileAndSavesNamesWithAPhotoFromTheCamera() {
        val pref = api.signIn()
        // Puts names, an image URL and an email on the server so the screen has values to show.
        service.editProfile(pref.accessToken, EditProfileRequest("Asha", "http://127.0.0.1/a.png", "Rao")).blockingFirst()
        service.editEmail(pref.accessToken, EditEmailRequest("asha@mail.example")).blockingFirst()
        // The camera permission is granted so the camera button goes straight to the camera page.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val profile = open()
        assertEquals("Asha", profile.text(R.id.tvFirstName))
        assertEquals("Rao", profile.text(R.id.tvLastName))
        assertEquals("9876543210", profile.text(R.id.tvMobileNo))
        assertEquals("+91", profile.text(R.id.tvCountryCode))
        assertEquals("asha@mail.example", profile.text(R.id.etEmailId))

        profile.pickImage(R.id.ivCameraImg) { camera ->
            val photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            // 2048 filler bytes, so the upload has a non-empty file.
            app.contentResolver.openOutputStream(photo)!!.use { it.write(ByteArray(2048) { 7 }) }
            // Camera results come back through EXTRA_OUTPUT, so no data intent is needed.
            null
        }
        profile.findViewById<EditText>(R.id.tvFirstName).setText("Asha Devi")
        profile.tap(R.id.tvSave)
        // A successful save closes the screen.
        waitFor { profile.isFinishing }

        val saved = service.getProfile(pref.accessToken).blockingFirst().data
        assertEquals("Asha Devi", saved.first_name)
        // The server's URL with "/api/" replaced by "/uploads/" gives the base for uploaded
        // images, which the stored image must start with.
        assertTrue(saved.image!!.startsWith(api.server.url().replace("/api/", "/uploads/")))
    }

    @Test
    fun saveRefusesAMissingImageFirstNameOrLastNameInThatOrder() {
        api.signIn()
        val profile = open()
        // Nothing is picked yet, so the image check fails before the name checks run.
        profile.tap(R.id.tvSave)
        assertEquals(profile.getString(R.string.please_select_or_capture_an_image), ShadowToast.getTextOfLatestToast())

        // The file lives in the external files folder, which each test gets fresh.
        val picture = File(app.getExternalFilesDir(null), "picked.png").apply { writeBytes(ByteArray(512) { 3 }) }
        profile.pickImage(R.id.ivGalleryImg) {
            // getUriForFile needs a provider for this authority whose paths cover the file;
            // otherwise it throws IllegalArgumentException.
            Intent().setData(FileProvider.getUriForFile(app, "com.xc.vpn.fileprovider", picture))
        }
        profile.tap(R.id.tvSave)
        // With an image present, an empty first name is refused next.
        assertEquals(profile.getString(R.string.please_enter_first_name), ShadowToast.getTextOfLatestToast())

        profile.findViewById<EditText>(R.id.tvFirstName).setText("Asha")
        profile.tap(R.id.tvSave)
        assertEquals(profile.getString(R.string.please_enter_last_name), ShadowToast.getTextOfLatestToast())
        // All three refusals leave the screen open.
        assertFalse(profile.isFinishing)
    }

    @Test
    fun theEmailSheetRefusesEmptyInvalidAndUnchangedAddresses() {
        api.signIn()
        val profile = open()
        // Opens the email sheet, types the address, taps save and returns the latest toast. A
        // submit that succeeds shows no new toast, so its return value can be an earlier toast.
        fun submit(email: String): String? {
            profile.tap(R.id.ivEmailId)
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<EditText>(R.id.etEmailId).setText(email)
            sheet.findViewById<View>(R.id.tvSave).performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals(profile.getString(R.string.please_enter_email_id), submit(""))
        // An address with nothing after "@" is refused as invalid.
        assertEquals(profile.getString(R.string.please_enter_valid_email_id), submit("asha@"))

        submit("asha@mail.example")
        // The accepted address reaches the profile screen's field.
        waitFor { profile.text(R.id.etEmailId) == "asha@mail.example" }
        val done = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMsg)
        assertEquals(profile.getString(R.string.email_address_added_successfully), done.text.toString())

        // Submitting the address already saved is refused as unchanged.
        assertEquals(profile.getString(R.string.please_enter_new_email_id), submit("asha@mail.example"))
    }
}
