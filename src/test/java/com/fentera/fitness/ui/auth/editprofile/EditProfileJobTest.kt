package com.fentera.fitness.ui.auth.editprofile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppRun
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.BackendServer
import standins.StandInRunner

/** Edit profile from Home's Profile tab and Account settings. */
@RunWith(StandInRunner::class)
class EditProfileJobTest {
    private val backend: BackendServer = AppRun.start()
    private val zone: java.util.TimeZone = java.util.TimeZone.getDefault()

    @After
    fun stop() {
        java.util.TimeZone.setDefault(zone)
        backend.stop()
    }

    private fun message(home: HomeActivity) =
        home.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Scrolls the age-range chips to the given one and taps it. */
    private fun pick(ranges: RecyclerView, position: Int) {
        ranges.scrollToPosition(position)
        AppRun.idle()
        ranges.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppRun.idle()
    }

    @Test
    fun editingTheProfileSavesItOnTheServerAndInRoomAfterARefusedAgeRange() {
        // West of UTC, the birth date stored at UTC midnight still shows its own day.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        backend.createAccount("anna@example.com", "secret123")
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        home.findViewById<View>(R.id.llProfile).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.imgRightArrow).performClick()
        AppRun.idle()
        home.findViewById<View>(R.id.cardEditProfile).performClick()
        AppRun.idle()
        val edit = AppRun.screen(home) as EditProfileFragment
        AppRun.waitFor { home.findViewById<EditText>(R.id.edFirstName).text.toString() == "Anna" }
        assertEquals("1990-05-01", home.findViewById<TextView>(R.id.txtLblBirthDateValue).text.toString())
        val ranges = home.findViewById<RecyclerView>(R.id.rvAgeRanges)
        pick(ranges, 1)
        home.findViewById<View>(R.id.btnUpdateProfile).performClick()
        AppRun.idle()
        assertEquals(home.getString(R.string.birthday_age_range_error_message), message(home))
        pick(ranges, 2)
        // The field just typed in shows its error at once, and loses it when valid.
        val heightError = home.findViewById<TextView>(R.id.txtLblHeightValidation)
        val weightError = home.findViewById<TextView>(R.id.txtLblWeightValidation)
        home.findViewById<EditText>(R.id.edHeight).setText("20")
        AppRun.idle()
        assertEquals(View.VISIBLE to home.getString(R.string.height_invalid), heightError.visibility to heightError.text.toString())
        home.findViewById<EditText>(R.id.edHeight).setText("170")
        home.findViewById<EditText>(R.id.edWeight).setText("10")
        AppRun.idle()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(heightError.visibility, weightError.visibility))
        // lb and ft: their labels, the presets in the filled fields, and the scales saved.
        AppRun.tap(home, R.id.txtUnitRight)
        AppRun.tap(home, R.id.txtUnitRight2)
        assertEquals(listOf(home.getString(R.string.unit_lb), "3.0"), listOf(home.findViewById<TextView>(R.id.txtLblUnitWeight).text.toString(), home.findViewById<EditText>(R.id.edHeight).text.toString()))
        home.findViewById<EditText>(R.id.edFirstName).setText("Annika")
        home.findViewById<EditText>(R.id.edWeight).setText("68")
        AppRun.idle()
        // On a valid form Update shows its text and takes a tap; it is busy only while the save runs.
        val update = home.findViewById<android.widget.Button>(R.id.btnUpdateProfile)
        assertTrue(update.isClickable && update.text.isNotEmpty())
        update.performClick()
        assertTrue(!update.isClickable && update.text.isEmpty())
        val profile = backend.account("anna@example.com").profiles[0]
        AppRun.waitFor { profile.firstName == "Annika" }
        assertEquals(listOf("68", "lb", "3.0", "ft", 31, 40), listOf(profile.weight, profile.weightScale, profile.height, profile.heightScale, profile.minAge, profile.maxAge))
        // Room, then Home's header profile, and the screen closes back to Account settings.
        AppRun.waitFor { home.userProfile?.firstName == "Annika" }
        assertEquals("68", runBlocking { home.userProfileDao.getCurrentLocalProfile() }!!.weight)
        assertEquals(R.id.accountSettingsFragment, home.navController.currentDestination!!.id)
    }

    /** Opens Edit profile from the Profile tab's Account settings. */
    private fun openEditProfile(home: HomeActivity) {
        for (id in listOf(R.id.llProfile, R.id.imgRightArrow, R.id.cardEditProfile)) {
            home.findViewById<View>(id).performClick()
            AppRun.idle()
        }
        AppRun.waitFor { home.findViewById<EditText>(R.id.edFirstName).text.toString() == "Anna" }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPhotoFromTheGalleryIsCroppedShownSavedAndRemoved() {
        backend.createAccount("anna@example.com", "secret123")
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        openEditProfile(home)
        // A name typed before the gallery opens is still there when Edit profile is shown again, and is saved.
        home.findViewById<EditText>(R.id.edFirstName).setText("Annika")
        val picture = java.io.File(home.cacheDir, "beach.png")
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        photoSheet(home).requireDialog().findViewById<View>(R.id.ivGallery).performClick()
        AppRun.idle()
        val shadow = org.robolectric.Shadows.shadowOf(home)
        AppRun.leaveAndReturn(AppRun.screen(home)) {
            val picker = shadow.nextStartedActivityForResult
            shadow.receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        }
        val profile = cropAndSave(home)
        assertEquals("Annika", profile.firstName)

        // Removed again from the same sheet, after confirming.
        AppRun.waitFor { home.navController.currentDestination!!.id == R.id.accountSettingsFragment }
        home.findViewById<View>(R.id.cardEditProfile).performClick()
        AppRun.idle()
        // Full screen, where it is replaced from the gallery: saved at once, and back to Edit profile.
        home.findViewById<View>(R.id.imgUserProfile).performClick()
        AppRun.idle()
        assertEquals(R.id.viewProfilePhotoFragment, home.navController.currentDestination!!.id)
        home.findViewById<View>(R.id.ivGallery).performClick()
        AppRun.idle()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        cropAndSave(home, profile.profilePic, update = false)
        assertEquals(R.id.editProfileFragment, home.navController.currentDestination!!.id)
        assertEquals(listOf("Annika", "1990-05-01T00:00:00Z"), listOf(profile.firstName, profile.birthDate))
        photoSheet(home).requireDialog().findViewById<View>(R.id.ivDelete).performClick()
        AppRun.idle()
        dialogs(home).filterIsInstance<app.ui.CommonBottomSheet>().single().requireDialog().findViewById<View>(R.id.btnPositive).performClick()
        AppRun.waitFor { profile.profilePic == null }
        AppRun.waitFor { runBlocking { home.userProfileDao.getCurrentLocalProfile() }!!.profilePic == null }
    }

    /** The in-app camera, opened from the photo sheet once the camera permission is granted. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPhotoFromTheInAppCameraIsCroppedAndSaved() {
        backend.createAccount("anna@example.com", "secret123")
        // Notifications were answered on an earlier start (Android runs one permission request at a time).
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val home = AppRun.openHome(AppRun.signIn("anna@example.com", "secret123"))
        openEditProfile(home)
        val cameraRow = photoSheet(home).requireDialog().findViewById<View>(R.id.ivCamera)
        // Refused, the camera row shows the sheet to the app's settings; granted on the next tap, the camera opens.
        cameraRow.performClick()
        AppRun.answerPermissions(home, grant = false)
        val refused = dialogs(home).filterIsInstance<app.ui.CommonBottomSheet>().single()
        assertEquals(home.getString(R.string.camera_permission_message), refused.requireView().findViewById<TextView>(R.id.txtLblMessage).text)
        refused.dismiss()
        cameraRow.performClick()
        AppRun.answerPermissions(home, grant = true)
        val shadow = org.robolectric.Shadows.shadowOf(home)
        val opened = shadow.nextStartedActivityForResult
        val camera = org.robolectric.Robolectric.buildActivity(com.fentera.fitness.ui.util.ImageCaptureActivity::class.java, opened.intent).setup().get()
        val switch = camera.findViewById<View>(R.id.cameraSwitchButton)
        AppRun.waitFor { camera.imageCapture != null && switch.isEnabled }
        assertEquals(1, camera.lensFacing)
        switch.performClick()
        AppRun.idle()
        assertEquals(0, camera.lensFacing)
        camera.findViewById<View>(R.id.cameraCaptureButton).performClick()
        AppRun.waitFor { camera.isFinishing }
        val taken = org.robolectric.Shadows.shadowOf(camera)
        val file = java.io.File(home.filesDir, "profile_pic.jpg")
        assertEquals(android.net.Uri.fromFile(file), taken.resultIntent.data)
        assertEquals(640, android.graphics.BitmapFactory.decodeFile(file.path).width)
        shadow.receiveResult(opened.intent, taken.resultCode, taken.resultIntent)
        cropAndSave(home)
    }

    /** The picture that came back goes through the crop screen and is saved with the profile. */
    private fun cropAndSave(home: HomeActivity, before: String? = null, update: Boolean = true): BackendServer.Profile {
        AppRun.idle()
        val shadow = org.robolectric.Shadows.shadowOf(home)
        val crop = shadow.nextStartedActivityForResult
        val cropScreen = org.robolectric.Robolectric.buildActivity(com.canhub.cropper.CropImageActivity::class.java, crop.intent).setup().get()
        val cropped = org.robolectric.Shadows.shadowOf(cropScreen)
        shadow.receiveResult(crop.intent, cropped.resultCode, cropped.resultIntent)
        AppRun.idle()
        // Edit profile saves on its Update button; the full-screen viewer saves at once and goes back to Edit profile.
        if (update) home.findViewById<View>(R.id.btnUpdateProfile).performClick()
        val profile = backend.account("anna@example.com").profiles[0]
        AppRun.waitFor { profile.profilePic != before }
        AppRun.waitFor { runBlocking { home.userProfileDao.getCurrentLocalProfile() }!!.profilePic == profile.profilePic }
        return profile
    }

    private fun dialogs(home: HomeActivity) = home.supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments + (it.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments ?: emptyList()) }
        .filterIsInstance<androidx.fragment.app.DialogFragment>().filter { it.isAdded }

    private fun photoSheet(home: HomeActivity): androidx.fragment.app.DialogFragment {
        home.findViewById<View>(R.id.btnChooseImage).performClick()
        AppRun.idle()
        return dialogs(home).filterIsInstance<com.fentera.fitness.ui.dialogs.CreateProfileBottomSheetDialog>().single()
    }
}
