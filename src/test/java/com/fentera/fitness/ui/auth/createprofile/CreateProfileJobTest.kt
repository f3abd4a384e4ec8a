/*
 * Walks a new user through the profile creation screens after sign-in: names, gender, height,
 * weight, birth date and age range. Each screen is reached from the intent the previous one
 * started. step checks that each intent targets the expected activity before opening it, so a
 * wrong hand-off fails at the step where it happens. One test completes every step and compares
 * the profile the backend received with the row stored in the local database. The other skips the
 * birth date and checks that only the answers given so far were sent.
 */
package com.fentera.fitness.ui.auth.createprofile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.AppRun
import com.fentera.fitness.ui.auth.agerange.AgeRangeSelectionActivity
import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity
import com.fentera.fitness.ui.auth.selection.genderselection.GenderSelectionActivity
import com.fentera.fitness.ui.auth.selection.heightselection.BodyMeasurementsSelectionActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import standins.BackendServer
import standins.StandInRunner

@RunWith(StandInRunner::class)
class CreateProfileJobTest {
    private val backend: BackendServer = AppRun.start()

    @After
    fun stop() = backend.stop()

    private fun <A : Activity> step(type: Class<A>, intent: Intent): A {
        // component!! fails the test outright if a screen started an intent that names no
        // activity.
        assertEquals(type.name, intent.component!!.className)
        return AppRun.open(type, intent)
    }

    /** Signs a new user in and answers the steps up to the birth date: names, a gender, the ruler's height and weight. */
    private fun upToTheBirthDate(email: String): BirthdateSelectionActivity {
        backend.createAccount(email, "secret123", true, false)
        // Signing in this account must start profile creation, which step asserts.
        val create = step(CreateProfileActivity::class.java, AppRun.signIn(email, "secret123"))
        create.findViewById<EditText>(R.id.edFirstName).setText("Nina")
        create.findViewById<EditText>(R.id.edLastName).setText("Berg")
        create.findViewById<View>(R.id.btnContinue).performClick()
        val gender = step(GenderSelectionActivity::class.java, AppRun.next(create)!!)
        gender.findViewById<View>(R.id.femaleCard).performClick()
        // Height and weight use the same activity, opened twice. Continuing without touching the
        // ruler keeps its starting value, which reaches the backend as 170 cm and 70 kg.
        val height = step(BodyMeasurementsSelectionActivity::class.java, AppRun.next(gender)!!)
        height.findViewById<View>(R.id.continueButton).performClick()
        val weight = step(BodyMeasurementsSelectionActivity::class.java, AppRun.next(height)!!)
        weight.findViewById<View>(R.id.continueButton).performClick()
        return step(BirthdateSelectionActivity::class.java, AppRun.next(weight)!!)
    }

    @Test
    fun aNewUserCreatesAProfileStepByStepAndLandsOnHome() {
        val birth = upToTheBirthDate("nina@example.com")
        birth.findViewById<View>(R.id.cardBirthday).performClick()
        AppRun.idle()
        val picker = birth.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val dialog = picker.requireDialog()
        // The header toggle switches the picker from the calendar to text entry, so a date can be
        // typed.
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        AppRun.idle()
        val field = dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date)
        // The typed text is read month first, as the ISO value checked below shows, and no field
        // error means it was accepted.
        field.editText!!.setText("05/01/1990")
        AppRun.idle()
        assertEquals(null, field.error)
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        AppRun.idle()
        assertEquals("1990-05-01", birth.findViewById<TextView>(R.id.txtLblBirthDateValue).text.toString())
        birth.findViewById<View>(R.id.btnNext).performClick()
        val ages = step(AgeRangeSelectionActivity::class.java, AppRun.next(birth)!!)
        val list = ages.findViewById<RecyclerView>(R.id.rvAgeRanges)
        AppRun.idle()
        // 21-30 does not hold the birth date's age: refused, nothing sent; then 31-40.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppRun.idle()
        ages.findViewById<View>(R.id.nextButton).performClick()
        AppRun.idle()
        // The refusal appears in a Snackbar, found through its text view in the window's decor
        // view.
        assertEquals(ages.getString(R.string.birthday_age_range_error_message), ages.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        // requests() lists the calls the backend received, and no profile POST may be among them
        // yet.
        assertTrue("POST api/profiles/" !in backend.requests())
        // Position 2 is the next range, which holds the age given by the birth date.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppRun.idle()
        ages.findViewById<View>(R.id.nextButton).performClick()
        var home: Intent? = null
        // waitFor polls until the age screen starts its next screen, and the lambda keeps that
        // intent for the checks that follow.
        AppRun.waitFor { home = AppRun.next(ages); home != null }
        val profile = backend.account("nina@example.com").profiles.single()
        // Height, weight and the gender code for the female card arrive as strings. The birth date
        // gets a UTC midnight time, and the chosen range arrives as the numbers 31 and 40.
        assertEquals(listOf("Nina", "2", "170", "cm", "70", "kg", "1990-05-01T00:00:00Z", 31, 40), with(profile) {
            listOf(firstName, gender, height, heightScale, weight, weightScale, birthDate, minAge, maxAge) })
        val shown = AppRun.openHome(home!!)
        // The DAO query is called inside runBlocking, as in the DAO tests.
        val stored = runBlocking { shown.userProfileDao.getCurrentLocalProfile() }!!
        assertEquals(profile.id, stored.id)
        // The display name joins the first and last names typed at the start.
        assertEquals("Nina Berg", stored.displayName)
        shown.finish()
    }

    @Test
    fun skippingTheBirthDateSendsTheAnswersSoFarAndOpensHome() {
        val birth = upToTheBirthDate("otto@example.com")
        // textView is the control that skips the birth date step.
        birth.findViewById<View>(R.id.textView).performClick()
        var home: Intent? = null
        AppRun.waitFor { home = AppRun.next(birth); home != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        val profile = backend.account("otto@example.com").profiles.single()
        // Height and weight are the rulers' starting values, while the birth date and age range
        // stay null because they were never answered.
        assertEquals(listOf("170", "70", null, null), listOf(profile.height, profile.weight, profile.birthDate, profile.minAge))
        // The current local profile that Home reads has the id the backend gave the profile.
        assertEquals(profile.id, runBlocking { AppRun.openHome(home!!).userProfileDao.getCurrentLocalProfile() }!!.id)
    }
}
