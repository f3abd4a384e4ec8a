/*
 * Covers the sign-in activity end to end against the backend server. The signIn helper fills both
 * fields, requires the button to be enabled and clicks it. waitForNext polls for the next started
 * intent, and shown searches the whole window for a text. The tests check routing after login to
 * Home, DeActiveUser, Account created or Create profile, and the token and unit preferences. They
 * also cover the live form validation, Google sign-in through a simulated Google screen and the
 * terms sheet, a language switch that restarts the screen, and where the links lead.
 */
package com.fentera.fitness.ui.auth.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.AppRun
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import com.fentera.fitness.ui.auth.account_created.AccountCreatedActivity
import com.fentera.fitness.ui.auth.createprofile.CreateProfileActivity
import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity
import com.fentera.fitness.ui.auth.forgotpassword.ForgotPasswordActivity
import com.fentera.fitness.ui.auth.signup.SignUpActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import android.text.Spanned
import android.text.style.ClickableSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standins.BackendServer
import standins.GoogleSignInScreen
import standins.StandInRunner

/** The sign-in screen: e-mail login and its routes, the live form checks, Google, language, links. */
@RunWith(StandInRunner::class)
class SignInJobsTest {
    private val backend = AppRun.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun signingInWithEmailOpensHomeAndStoresTheSession() {
        backend.createAccount("anna@example.com", "secret123")
        val screen = AppRun.open(SignInActivity::class.java)

        signIn(screen, "anna@example.com", "secret123")

        assertEquals(HomeActivity::class.java.name, waitForNext(screen).component!!.className)
        assertTrue(screen.isFinishing)
        // Only the token's length is asserted, not its value.
        assertEquals(40, pref(PreferenceKey.CURRENT_USER_TOKEN)!!.length)
        assertEquals("metric", pref(PreferenceKey.MEASURE_UNIT)!!.lowercase())
        // Reading the local profile may throw before it is stored, so runCatching treats a failure
        // like null and the wait continues.
        AppRun.waitFor { runCatching { kotlinx.coroutines.runBlocking { screen.profileDao.getCurrentLocalProfile() } }.getOrNull() != null }
        // Requests are logged as method and path, so this confirms that the e-mail login endpoint
        // was called.
        assertTrue(backend.requests().contains("POST api/auth/login/"))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndADeactivatedAccountOpensDeActiveUser() {
        backend.createAccount("anna@example.com", "secret123")
        val screen = AppRun.open(SignInActivity::class.java)

        signIn(screen, "anna@example.com", "wrong-one")

        // BAD_LOGIN comes from the backend, so the screen must show the server's text and not a
        // local one.
        AppRun.waitFor { shown(screen, BackendServer.BAD_LOGIN) }
        // No next activity means the failed login stays on Sign in.
        assertEquals(null, AppRun.next(screen))

        // The flag is set on the same account, and the same screen is reused with the correct
        // password.
        backend.account("anna@example.com").deactivated = true
        signIn(screen, "anna@example.com", "secret123")
        assertEquals(DeActiveUserActivity::class.java.name, waitForNext(screen).component!!.className)
    }

    @Test
    fun aNewAccountOrOneWithoutProfileIsSentToFinishSettingUp() {
        backend.createAccount("new@example.com", "secret123").justCreated = true
        // The extra arguments set this account up so that its login leads to Create profile, as
        // asserted below.
        backend.createAccount("bare@example.com", "secret123", true, false)

        val first = AppRun.open(SignInActivity::class.java)
        signIn(first, "new@example.com", "secret123")
        assertEquals(AccountCreatedActivity::class.java.name, waitForNext(first).component!!.className)

        val second = AppRun.open(SignInActivity::class.java)
        signIn(second, "bare@example.com", "secret123")
        assertEquals(CreateProfileActivity::class.java.name, waitForNext(second).component!!.className)
        // The Create profile route leaves a TEMP_TOKEN in preferences, checked by length only.
        assertEquals(40, pref(PreferenceKey.TEMP_TOKEN)!!.length)
    }

    @Test
    fun theFormEnablesSignInOnlyForAValidEmailAndAPassword() {
        val screen = AppRun.open(SignInActivity::class.java)
        val b = screen.binding
        // With both fields empty the button starts disabled.
        assertFalse(b.btnSignIn.isEnabled)

        b.edEmailSignIn.setText("anna@example")
        b.edPasswordSignIn.setText("secret123")
        AppRun.idle()
        // An address without a domain suffix, such as anna@example, fails validation even when a
        // password is filled in.
        assertFalse(b.btnSignIn.isEnabled)
        assertEquals(View.VISIBLE, b.tvEmailError.visibility)
        assertEquals(screen.getString(R.string.enter_valid_email), b.tvEmailError.text.toString())

        // Mending the e-mail alone clears its error and enables the button.
        b.edEmailSignIn.setText("anna@example.com")
        AppRun.idle()
        assertTrue(b.btnSignIn.isEnabled)
        assertEquals(View.GONE, b.tvEmailError.visibility)

        // A password of only spaces counts as missing: the button disables and the password error
        // reads enter_password.
        b.edPasswordSignIn.setText("   ")
        AppRun.idle()
        assertFalse(b.btnSignIn.isEnabled)
        assertEquals(screen.getString(R.string.enter_password), b.tvPasswordError.text.toString())

        // An empty field hides the password error instead of showing it, yet the button stays
        // disabled.
        b.edPasswordSignIn.setText("")
        AppRun.idle()
        assertEquals(View.GONE, b.tvPasswordError.visibility)
        assertFalse(b.btnSignIn.isEnabled)
    }

    @Test
    fun aKnownGoogleUserGoesHomeAndACanceledGoogleScreenIsSaid() {
        val screen = AppRun.open(SignInActivity::class.java)
        screen.binding.btnGoogleSignIn.performClick()
        // The started request is kept so the result can later be delivered back against its
        // intent.
        val request = shadowOf(screen).nextStartedActivityForResult
        AppRun.next(screen) // Google's screen itself
        // A canceled result with no data must produce the canceled-flow message.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        AppRun.waitFor { shown(screen, screen.getString(R.string.the_user_canceled_the_sign_in_flow)) }

        backend.createAccount("anna@example.com", "secret123")
        // The account exists only after the cancel, so this second attempt takes the known-user
        // path.
        chooseGoogleAccount(screen, "anna@example.com")

        assertEquals(HomeActivity::class.java.name, waitForNext(screen).component!!.className)
        // The uid built by chooseGoogleAccount ends up on the existing account, which shows the
        // login linked the Google identity.
        assertEquals("google-anna@example.com", backend.account("anna@example.com").googleUid)
    }

    @Test
    fun aNewGoogleUserAcceptsTermsAndNewsletterAndIsCreated() {
        val screen = AppRun.open(SignInActivity::class.java)
        acceptTermsAsNewGoogleUser(screen, "gina@example.com", newsletter = true)

        assertEquals(AccountCreatedActivity::class.java.name, waitForNext(screen).component!!.className)
        val account = backend.account("gina@example.com")
        assertEquals("google-gina@example.com", account.googleUid)
        assertTrue(account.agreedTerms)
        assertTrue(account.newsletter)

        // Terms alone: agreed, and no newsletter.
        val again = AppRun.open(SignInActivity::class.java)
        acceptTermsAsNewGoogleUser(again, "tom@example.com", newsletter = false)
        assertEquals(AccountCreatedActivity::class.java.name, waitForNext(again).component!!.className)
        assertTrue(backend.account("tom@example.com").agreedTerms)
        assertFalse(backend.account("tom@example.com").newsletter)
    }

    @Test
    fun choosingALanguageSavesItAndRestartsSignInInIt() {
        var screen = AppRun.open(SignInActivity::class.java)
        // Each triple holds the menu title, the expected locale code and the expected label of the
        // sign-in button in that language.
        for ((name, code, signIn) in listOf(Triple("Français", "fr", "Se connecter"), Triple("Deutsch", "de", "Anmelden"), Triple("English", "en", "Sign in"))) {
            screen.binding.clChangeLanguage.performClick()
            val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
            // single fails if the menu lacks the title or lists it twice.
            val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.single { it.title == name }
            // The listener is invoked directly; the popup itself is never clicked.
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
            AppRun.idle()

            assertEquals(code, pref(PreferenceKey.APP_LANGUAGE))
            // Choosing a language restarts Sign in: the current activity finishes and starts a new
            // Sign in.
            val next = waitForNext(screen)
            assertEquals(SignInActivity::class.java.name, next.component!!.className)
            assertTrue(screen.isFinishing)
            // The restart intent is opened, so the loop's next pass works on the restarted
            // activity.
            screen = AppRun.open(SignInActivity::class.java, next)
            assertEquals(code, screen.resources.configuration.locales[0].language)
            assertEquals(signIn, screen.binding.btnSignIn.text.toString())
            // Triggering a validation error checks that its text also comes from the new locale's
            // resources.
            screen.binding.edEmailSignIn.setText("anna@example")
            AppRun.idle()
            assertEquals(screen.getString(R.string.enter_valid_email), screen.binding.tvEmailError.text.toString())
        }
    }

    @Test
    fun theLinksOpenSignUpForgotPasswordSupportMailAndBack() {
        // Opened with IS_FROM_ADD_PROFILE so the test can check that the flag is passed on to Sign
        // up.
        val screen = AppRun.open(SignInActivity::class.java, Intent(org.robolectric.RuntimeEnvironment.getApplication(), SignInActivity::class.java).putExtra("IS_FROM_ADD_PROFILE", true))

        screen.binding.tvSignUp.performClick()
        val signUp = AppRun.next(screen)!!
        assertEquals(SignUpActivity::class.java.name, signUp.component!!.className)
        assertTrue(signUp.getBooleanExtra("IS_FROM_ADD_PROFILE", false))

        screen.binding.tvForgotPassword.performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, AppRun.next(screen)!!.component!!.className)

        val footer = screen.binding.tvTerms.text as Spanned
        // The footer must carry exactly one clickable span; calling its onClick directly replaces
        // a tap on the text.
        footer.getSpans(0, footer.length, ClickableSpan::class.java).single().onClick(screen.binding.tvTerms)
        var mail: Intent? = null
        // The lambda reassigns mail on each poll and stops once it is non-null.
        AppRun.waitFor { mail = AppRun.next(screen); mail != null }
        assertEquals(Intent.ACTION_SENDTO, mail!!.action)
        assertEquals("support@company.example", mail!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        screen.binding.ivBack.performClick()
        assertTrue(screen.isFinishing)
    }

    private fun chooseGoogleAccount(screen: SignInActivity, email: String) {
        screen.binding.btnGoogleSignIn.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        AppRun.next(screen) // Google's screen itself
        // Builds the result Google's screen would return, with the uid set to "google-" plus the
        // address, which the uid assertions in the tests expect.
        val result = GoogleSignInScreen.choose(request.intent, "google-$email", email, "Gina", "Green")
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result)
    }

    /** Google sign-in of an unknown account, then the terms sheet: tick terms (and newsletter), continue. */
    private fun acceptTermsAsNewGoogleUser(screen: SignInActivity, email: String, newsletter: Boolean) {
        chooseGoogleAccount(screen, email)
        var sheet: app.ui.TermsAndConditionsDialog? = null
        // The sheet is added asynchronously, and waiting for its view ensures its buttons can be
        // found.
        AppRun.waitFor { sheet = screen.supportFragmentManager.findFragmentByTag("termsAndConditionBottomSheetDialog") as? app.ui.TermsAndConditionsDialog; sheet?.view != null }
        val view = sheet!!.requireView()
        val go = view.findViewById<View>(R.id.btnPositive)
        // Continue starts disabled; after the clicks it must be enabled, whether or not the
        // newsletter box was ticked as well.
        assertFalse(go.isEnabled)
        view.findViewById<android.widget.CheckBox>(R.id.checkTC).performClick()
        if (newsletter) view.findViewById<android.widget.CheckBox>(R.id.checkNewsletter).performClick()
        assertTrue(go.isEnabled)
        go.performClick()
    }

    private fun signIn(screen: SignInActivity, email: String, password: String) {
        screen.binding.edEmailSignIn.setText(email)
        screen.binding.edPasswordSignIn.setText(password)
        AppRun.idle()
        // Fails at once if validation rejects the inputs, so a click on a disabled button cannot
        // pass unnoticed.
        assertTrue(screen.binding.btnSignIn.isEnabled)
        screen.binding.btnSignIn.performClick()
    }

    private fun waitForNext(screen: Activity): Intent {
        var next: Intent? = null
        // Returns the first non-null result of AppRun.next, polling until one appears.
        AppRun.waitFor { next = AppRun.next(screen); next != null }
        return next!!
    }

    /**
     * Reads the app's default preferences with a null default, so a missing key makes the callers'
     * !! throw.
     */
    private fun pref(key: PreferenceKey) = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), key, null)

    /** Whether a view on the screen (the message banner included) shows this text. */
    private fun shown(screen: Activity, text: String): Boolean {
        // A recursive depth-first search that is true when any TextView in the tree has exactly
        // the given text.
        fun find(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(screen.window.decorView)
    }
}
