/*
 * Routes clicks to one of many screen-specific behaviours, chosen by an integer action id, and
 * casts the untyped context and params fields to whatever that action expects. Several actions
 * ignore repeated clicks: they store the last accepted click time in a shared Ref.LongRef and drop
 * any click that comes within 2000 ms, or 1000 ms for the date-range picker. The birth-date and
 * date-range actions build a MaterialDatePicker with calendar constraints, attach positive,
 * negative, cancel and dismiss listeners, and then show it on the owner's fragment manager. Other
 * actions pass a clicked item to an adapter callback, start a coroutine, or open a redirect URL
 * with an ACTION_VIEW intent.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.auth.deactivate.SendSupportEmail
import app.birthdate.BirthdateCancelListener
import app.birthdate.BirthdateClickListener
import app.birthdate.BirthdateDismissListener
import app.birthdate.PositiveButtonAdapter
import app.callbacks.SelectionCallback
import app.editprofile.EditProfileCancelListener
import app.editprofile.EditProfileClickListener
import app.editprofile.EditProfileDismissListener
import app.fitness.adapters.ItemClickListener2 as DateNegativeClickListener
import app.fitness.adapters.FavoriteProgramAdapter
import app.fitness.adapters.MultiTypeAdapter
import app.fitness.adapters.TrainingProgramAdapter
import app.fitness.adapters.TrainingProgramAdapter2
import app.startworkout.TorvaRelDelayTask
import app.tasks.AnalyticsTracker
import app.tasks.LocaleManager
import app.ui.CancelDialogListener
import app.ui.ChoiceListAdapter
import app.ui.DatePickerCallback
import app.ui.TrainingProgramFilterDialog as DatePickerFragment
import app.ui.NamedItem
import app.util.AppUtils.setStartOfDay as clearTime
import app.util.AppUtils.endOfDayMillis as toUtcDateMillis
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.fentera.fitness.models.other.TrainingAdapterItem
import com.fentera.fitness.models.response.GeneralTrainingProgramRes
import com.fentera.fitness.models.response.GetAnnouncementData
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.auth.birthdate.BirthdateSelectionActivity
import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity
import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment
import com.fentera.fitness.ui.dashboard.browse.torvarel.TorvaRelFragment
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsFragment
import com.fentera.skandikafitness.R
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * The meaning of context and params depends entirely on actionId; if the pair does not match what
 * the branch expects, the first cast in onClick throws ClassCastException.
 */
class ClickDispatcher  (
    val context: Any,
    val actionId: Int,
    val params: Any
) : View.OnClickListener {
    /**
     * Only actions 5, 6, 7 and 11 look at v.id to pick a sub-branch; the other actions act the
     * same whatever view was clicked.
     */
    override fun onClick(v: View) {
        // Branch order has no effect because the ids are exact matches; any id that has no branch
        // of its own, including negative ones, falls through to the final else.
        when (actionId) {
            0 -> {
                val view = params as FlashbarHost
                view.parentFlashbarContainer.parentFlashbar
            }
            // Keeps single selection by code: the matching item is marked selected and any other
            // selected item is cleared. Items that are neither are skipped through return@forEach,
            // so they are not refreshed. Example: A is selected and C is clicked; A is cleared and
            // refreshed, B is skipped, and C is set and refreshed.
            2 -> {
                val adapter = context as MultiTypeAdapter
                val item = params as NamedItem
                adapter.items.forEach {
                    // Every element of adapter.items must be a NamedItem, otherwise this cast
                    // throws partway through the loop.
                    it as NamedItem
                    if (it.code == item.code) it.selected = true
                    else if (it.selected) it.selected = false
                    else return@forEach
                    // indexOf returns the position of the first equal element, so if the list
                    // holds equal duplicates, only the first one's position is passed.
                    adapter.notifyItemAt(adapter.items.indexOf(it))
                }
                // The callback runs after all selection flags are updated, so it sees the new
                // selection state.
                adapter.onClick(item)
            }
            // Actions 3, 1 and 4 differ only in the adapter type and in which member receives the
            // item; each one casts params to the item type that its adapter takes.
            3 -> {
                val adapter = context as TrainingProgramAdapter
                (params as GeneralTrainingProgramRes.GeneralTrainingProgram)
                    .let { adapter.onFavClick(it) }
            }
            1 -> {
                val adapter = context as FavoriteProgramAdapter
                (params as GeneralTrainingProgramRes.GeneralTrainingProgram)
                    .let { adapter.onItemClick(it) }
            }
            4 -> {
                val adapter = context as TrainingProgramAdapter2
                (params as TrainingAdapterItem)
                    .let { adapter.listener(it) }
            }
            // Click guard: holder is shared between clicks and keeps the last accepted time.
            // Example: if the last accepted click was at 10000 ms, a click at 11500 is dropped
            // (1500 < 2000), and a click at 12100 is accepted and stored.
            5 -> {
                val holder = context as Ref.LongRef
                val fragment = params as BirthdateSelectionActivity
                if (SystemClock.elapsedRealtime() - holder.element < 2000L) return
                // The timestamp is stored before v.id is checked, so a click on a view with no
                // branch below still starts a new 2000 ms window.
                holder.element = SystemClock.elapsedRealtime()
                when (v.id) {
                    R.id.cardBirthday -> {
                        // Subtracting 12 from the current year gives one instant that serves both
                        // as the default selection and as the latest date the picker allows.
                        val today = Calendar.getInstance()
                        today.add(Calendar.YEAR, -12)
                        val calendar = today.timeInMillis
                        val builder = MaterialDatePicker.Builder.datePicker()
                        builder.setPositiveButtonText(fragment.getString(R.string.ok_txt))
                        builder.setNegativeButtonText(fragment.getString(R.string.clear))

                        // An existing birth date is reopened only when the label shows text; if
                        // the label is blank, the picker starts at the 12-years-ago limit.
                        builder.setSelection(
                            if ((fragment.binding.birthdateText as TextView).text.isNullOrBlank())
                                calendar
                            else fragment.birthDateMillis)

                        // A single validator wrapped in allOf behaves like that validator on its
                        // own; dates after the computed instant are rejected.
                        val dates = arrayListOf<CalendarConstraints.DateValidator>(
                            DateValidatorPointBackward.before(calendar))

                        val constraintsBuilder = CalendarConstraints.Builder().apply {
                            setValidator(CompositeDateValidator.allOf(dates))
                        }
                        builder.setCalendarConstraints(constraintsBuilder.build())

                        val dpm = builder.build()
                        // All four listeners are attached before show, so confirming, clearing,
                        // cancelling and dismissing each report back to the activity.
                        dpm.addOnPositiveButtonClickListener(
                            PositiveButtonAdapter(0, SelectionCallback(fragment, 3, dpm)))
                        dpm.addOnNegativeButtonClickListener(BirthdateClickListener(fragment, 4))
                        dpm.addOnCancelListener(BirthdateCancelListener(fragment))
                        dpm.addOnDismissListener(BirthdateDismissListener(fragment))
                        // The owner here is an activity, so the dialog goes on
                        // supportFragmentManager; action 7 uses parentFragmentManager because its
                        // owner is a fragment.
                        dpm.show(fragment.supportFragmentManager, null)
                    }
                }
            }
            6 -> {
                val holder = context as Ref.LongRef
                val fragment = params as DeActiveUserActivity
                if (SystemClock.elapsedRealtime() - holder.element < 2000L) return
                holder.element = SystemClock.elapsedRealtime()
                when (v.id) {
                    R.id.btnSupport -> {
                        // Subject and message start empty and are handed over as mutable
                        // Ref.ObjectRef holders rather than plain strings.
                        val subject = Ref.ObjectRef<String>()
                        subject.element = ""
                        val message = Ref.ObjectRef<String>()
                        message.element = ""
                        // The address comes from LocaleManager.languages for the current language;
                        // it is null when the map has no entry for that language.
                        val email = (LocaleManager.languages[LocaleManager.currentLanguage] as fd.g_2?)
                            ?.x as String?
                        val manufacturer = "Android (${Build.VERSION.SDK_INT})"
                        val model = Build.MODEL
                        val version = com.bumptech.glide.d_2.A(fragment)
                        val manager: TelephonyManager = fragment.getSystemService(
                            Context.TELEPHONY_SERVICE
                        ) as TelephonyManager
                        val country = manager.networkCountryIso
                        // A Locale built with an empty language and the network country code gives
                        // displayCountry, the country name in the device's default locale.
                        val locale = Locale("", country)
                        val displayCountry = locale.displayCountry

                        // The email work is launched on Dispatchers.IO, so the lookups above run
                        // on the click thread and SendSupportEmail runs off it.
                        com.bumptech.glide.c_2.i(fragment).launch(Dispatchers.IO) {
                            SendSupportEmail(
                                fragment,
                                "14(1.9)",
                                email,
                                displayCountry,
                                manufacturer,
                                model,
                                version,
                                subject,
                                message
                            )
                        }
                    }
                }
            }
            // Works like action 5 for the edit-profile fragment; it differs in the binding field
            // it checks, the callback codes it passes and the fragment manager it uses.
            7 -> {
                val holder: Ref.LongRef = context as Ref.LongRef
                val fragment: EditProfileFragment = params as EditProfileFragment
                if (SystemClock.elapsedRealtime() - holder.element < 2000L) return
                holder.element = SystemClock.elapsedRealtime()
                when (v.id) {
                    R.id.clBirthdate -> {
                        val today = Calendar.getInstance()
                        today.add(Calendar.YEAR, -12)
                        val calendar = today.timeInMillis
                        val builder = MaterialDatePicker.Builder.datePicker()
                        builder.setPositiveButtonText(fragment.getString(R.string.ok_txt))
                        builder.setNegativeButtonText(fragment.getString(R.string.clear))

                        // As in action 5, the stored birthDateMillis is used only when the birth
                        // date label already shows text.
                        builder.setSelection(
                            if (fragment.binding.birthDate.text.isNullOrBlank())
                                calendar
                            else fragment.birthDateMillis)

                        val dates = arrayListOf<CalendarConstraints.DateValidator>(
                            DateValidatorPointBackward.before(calendar))

                        val constraintsBuilder = CalendarConstraints.Builder().apply {
                            setValidator(CompositeDateValidator.allOf(dates))
                        }
                        builder.setCalendarConstraints(constraintsBuilder.build())

                        val dpm = builder.build()
                        dpm.addOnPositiveButtonClickListener(
                            PositiveButtonAdapter(1, SelectionCallback(fragment, 5, dpm)))
                        dpm.addOnNegativeButtonClickListener(EditProfileClickListener(fragment, 5))
                        dpm.addOnCancelListener(EditProfileCancelListener())
                        dpm.addOnDismissListener(EditProfileDismissListener(0))
                        dpm.show(fragment.parentFragmentManager, null)
                    }
                }
            }
            // There is no time-based guard here; repeated clicks are handled by cancelling the
            // earlier job instead.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val holder: Ref.ObjectRef<Job?> = context as Ref.ObjectRef<Job?>
                val fragment: TorvaRelFragment = params as TorvaRelFragment

                // Any pending job is cancelled before a new one starts, so repeated taps leave
                // only the latest TorvaRelDelayTask running.
                holder.element?.cancel()
                // The new job is kept in holder so that the next click can cancel it; launch is
                // given no dispatcher, so the job runs in the scope's own context.
                holder.element = com.bumptech.glide.c_2.i(fragment).launch {
                    TorvaRelDelayTask(fragment)
                }
            }
            9 -> {
                val fragment: AnnouncementDetailsActivity = context as AnnouncementDetailsActivity
                val data: GetAnnouncementData.Advertisement = params as GetAnnouncementData.Advertisement

                // The event is logged before the URL is checked, so a tap is counted even when
                // nothing opens.
                fragment.fAConfig.logEvent("TAP_ON_ANNOUNCEMENT_REDIRECT")
                // A null content, a null redirect_url or an empty string all end the click without
                // starting an activity.
                val redirectUrl = data.content?.redirect_url?.takeIf { it.isNotEmpty() } ?: return
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(redirectUrl)
                    )
                )
            }
            // Here the roles are swapped: context holds the advertisement and params holds the
            // fragment. No analytics event is logged for this action.
            10 -> {
                val data: GetAnnouncementData.Advertisement = context as GetAnnouncementData.Advertisement
                val fragment: AnnouncementDetailsFragment = params as AnnouncementDetailsFragment

                val redirectUrl = data.content?.redirect_url?.takeIf { it.isNotEmpty() } ?: return
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(redirectUrl)
                )
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the click arrives.
                fragment.requireActivity().startActivity(intent)
            }
            11 -> {
                val holderEndDate: Ref.LongRef = context as Ref.LongRef
                // This local context hides the class property for the rest of the branch, so every
                // later context refers to the date picker fragment.
                val context: DatePickerFragment = (params as DatePickerFragment)
                // Set exactly once in each branch below: 0 means the start date and 1 means the
                // end date. Any other view id returns before a picker is built.
                val isStartDate: Int
                if (SystemClock.elapsedRealtime() - holderEndDate.element < 1000L) return

                holderEndDate.element = SystemClock.elapsedRealtime()
                when (v.id) {
                    R.id.cardStartDate -> {
                        // Week and month styling is cleared before the chosen card is highlighted.
                        // If binding is null, the styling is skipped but the picker still opens.
                        context.resetWeekAndMonthStyles()
                        context.binding?.apply {
                            context.styleSelected(
                                imgIconStartDate as ImageView,
                                cardStartDate as MaterialCardView,
                                txtLblStartDate)
                        }
                        isStartDate = 0
                    }
                    R.id.cardEndDate -> {
                        context.resetWeekAndMonthStyles()
                        context.binding?.apply {
                            context.styleSelected(
                                imgIconEndDate,
                                cardEndDate as MaterialCardView,
                                txtLblEndDate)
                        }
                        isStartDate = 1
                    }
                    else -> return
                }

                val builder = MaterialDatePicker.Builder.datePicker()
                if (isStartDate == 0) {
                    builder.setTitleText(context.getString(R.string.start_date))
                    val endDate = context.endDate
                    // With no end date, the start date can be any day up to now; otherwise it
                    // cannot be later than the value toUtcDateMillis gives for the end date.
                    val constraints = if (endDate == null) {
                        CalendarConstraints.Builder()
                            .setValidator(DateValidatorPointBackward.now())
                            .build()
                    } else {
                        val dates = arrayListOf<CalendarConstraints.DateValidator>(
                            DateValidatorPointBackward.before(toUtcDateMillis(endDate)))

                        val constraintsBuilder = CalendarConstraints.Builder().apply {
                            setValidator(CompositeDateValidator.allOf(dates))
                        }
                        constraintsBuilder.build()
                    }
                    builder.setCalendarConstraints(constraints)
                    val startDate = context.startDate
                    // Order matters here: the time is cleared, the zone is switched to UTC, and
                    // only then is timeInMillis read. java.util.Calendar resolves pending field
                    // changes using the zone in force when the millis are read.
                    val selection = if (startDate != null) {
                        // start date normalised to a UTC calendar day
                        val startCalendar = java.util.Calendar.getInstance()
                        startCalendar.timeInMillis = startDate
                        clearTime(startCalendar)
                        startCalendar.timeZone = TimeZone.getTimeZone("UTC")
                        startCalendar.timeInMillis
                    } else {
                        // With no start date yet, the picker opens on today as a UTC date, the
                        // form MaterialDatePicker expects.
                        MaterialDatePicker.todayInUtcMilliseconds()
                    }
                    builder.setSelection(selection)
                }
                if (isStartDate == 1) {
                    builder.setTitleText(context.getString(R.string.end_date))
                    val startDate = context.startDate
                    // Both rules must hold, so the end date must fall between the start day and
                    // now. Example: with a start date three days ago, only those days through
                    // today can be picked.
                    val constraints = if (startDate == null) {
                        CalendarConstraints.Builder()
                            .setValidator(DateValidatorPointBackward.now())
                            .build()
                    } else {
                        // start date normalised to a UTC calendar day
                        val startCalendar = java.util.Calendar.getInstance()
                        startCalendar.timeInMillis = startDate
                        clearTime(startCalendar)
                        startCalendar.timeZone = TimeZone.getTimeZone("UTC")
                        val dates = arrayListOf<CalendarConstraints.DateValidator>(
                            DateValidatorPointForward.from(startCalendar.timeInMillis))
                        // Without this second validator, an end date in the future could be picked
                        // whenever a start date is set.
                        dates.add(DateValidatorPointBackward.now())

                        val constraintsBuilder = CalendarConstraints.Builder().apply {
                            setValidator(CompositeDateValidator.allOf(dates))
                        }
                        constraintsBuilder.build()
                    }
                    builder.setCalendarConstraints(constraints)
                    val endDate = context.endDate
                    // The stored end date is reopened through the same toUtcDateMillis conversion
                    // used for the start-date limit; otherwise the picker opens on today.
                    builder.setSelection(
                        if (endDate != null) toUtcDateMillis(endDate)
                        else MaterialDatePicker.todayInUtcMilliseconds())
                }
                // Only the positive text is set for this picker, so its negative button keeps the
                // library default.
                builder.setPositiveButtonText(context.getString(R.string.ok_txt))
                val dpm = builder.build()
                // isStartDate goes to every listener so that each result, clear or cancel is
                // applied to the field that was clicked.
                dpm.addOnPositiveButtonClickListener(
                    PositiveButtonAdapter(2, DatePickerCallback(context, dpm, isStartDate)))
                dpm.addOnNegativeButtonClickListener(DateNegativeClickListener(isStartDate, 2, context))
                dpm.addOnCancelListener(CancelDialogListener(context, isStartDate))
                dpm.addOnDismissListener(EditProfileDismissListener(1))
                dpm.show(context.parentFragmentManager, null)
                // selectedTime is cleared right after show, before the user makes any choice in
                // the picker.
                context.selectedTime = null
            }
            12 -> {
                val fragment = context as ChoiceListAdapter
                val item = params as LocalUserProfile
                // Passes the clicked profile to the adapter's callback without checking or
                // changing any state.
                fragment.callback(item)
            }
            13 -> {
                val fragment = params as Balloon
                fragment.x_3
            }
            else -> {
                // Every action id without its own branch lands here, and params must be a Balloon.
                val fragment = params as Balloon
                if (fragment.x_3.M) fragment.h()
            }
        }
    }
}
