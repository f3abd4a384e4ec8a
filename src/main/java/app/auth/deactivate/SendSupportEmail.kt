/*
 * Builds a support email for a deactivated user and hands it to the activity's email launcher. The
 * body lists app and device details under localized labels and ends with a prompt for the request.
 * When a stored local profile exists, its email and name are placed above those details and also
 * written into the caller's Ref holders. The launch runs on the main dispatcher, so the rest of
 * the work may run on any coroutine context.
 */
package app.auth.deactivate

import android.content.Intent
import android.net.Uri
import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity
import com.fentera.skandikafitness.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The `it` value is the device identifier, used both in the body and in the subject; userEmail and
 * userName are written only when a profile is found, otherwise they keep whatever the caller put
 * in them.
 */
suspend fun DeActiveUserActivity.sendSupportEmail(
    mob_version: String,
    app_language: String?,
    appRegion: String,
    operatingSystem: String,
    deviceModel: String,
    `it`: String,
    userEmail: Ref.ObjectRef<String>,
    userName: Ref.ObjectRef<String>
) {
    val mobAppVersion = getString(R.string.mobile_app_version)
    val appCurrentLanguage = getString(R.string.app_current_language)
    val currentRegion = getString(R.string.current_region)
    val operatingSystemLabel = getString(R.string.operating_system)
    val deviceModelLabel = getString(R.string.device_model)
    val deviceId = getString(R.string.device_id)
    val deAuthenticationRequest = getString(R.string.describe_your_request)

    var consolidatedBody = "$mobAppVersion: ${mob_version}" +
            "\n" + "$appCurrentLanguage: ${app_language}" +
            "\n" + "$currentRegion: ${appRegion}" +
            "\n" + "$operatingSystemLabel: ${operatingSystem}" +
            "\n" + "$deviceModelLabel: ${deviceModel}" +
            "\n" + "$deviceId: ${it}"
    // The request label ends with ": " and nothing after it, so the user's own text follows it
    // after a blank line.
    consolidatedBody += "\n\n" + "$deAuthenticationRequest: "

    // Include user data if available
    val profile = userProfileDao.getCurrentLocalProfile()
    var emailBody = ""
    // With no profile the body starts straight at the device details.
    if (profile != null) {
        // A null email or display name becomes an empty string, so the label line is still written
        // with nothing after it.
        userEmail.element = profile.email ?: ""
        userName.element = profile.displayName ?: ""
        emailBody =
            getString(R.string.user_email) + ": " + userEmail.element + "\n" + getString(R.string.user_name) + ": " + userName.element + "\n"
    }
    // Profile lines always come first, device details after.
    emailBody += consolidatedBody
    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        type = "text/plain"
        // The bare "mailto:" scheme carries no recipient; the recipient comes from EXTRA_EMAIL.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        putExtra(Intent.EXTRA_TEXT, emailBody)
        // The subject is the localized request label followed by the device id.
        putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.request_for_support) + ": " + it
        )
    }

    withContext(Dispatchers.Main) {
        launchEmailIntent(emailIntent)
    }
}

/**
 * The form ClickDispatcher (kind 6, the deactivated screen's support button) calls: the activity
 * first, then the same values as [sendSupportEmail].
 */
suspend fun SendSupportEmail(
    activity: DeActiveUserActivity,
    mob_version: String,
    app_language: String?,
    appRegion: String,
    operatingSystem: String,
    deviceModel: String,
    `it`: String,
    userEmail: Ref.ObjectRef<String>,
    userName: Ref.ObjectRef<String>
) = activity.sendSupportEmail(mob_version, app_language, appRegion, operatingSystem, deviceModel, it, userEmail, userName)
