/*
 * Drives the custom notification switch on the settings screen. Binding a profile places the
 * switch thumb and installs a click listener. A tap logs the choice and launches the settings
 * update, and its result comes back to a fresh instance that shows any error. One class plays all
 * three roles and picks its branch from mode, so the same fragment reference flows through each
 * step.
 */
package app.notifications2

import androidx.core.content.ContextCompat
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.tasks.MessageType
import app.ui.toggle.ThumbToggleListener
import async.CoroutineUtils
import coroutines.Dispatchers
import com.bumptech.glide.d_2
import com.fentera.fitness.models.request.UpdateUserSettingsReq
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsFragment
import com.fentera.skandikafitness.R
import kotlin.jvm.internal.Lambda
import app.util.MessageUtils

// Mode 0 handles an update result, mode 1 handles a switch tap, any other mode binds the profile to the switch.
class NotificationToggleLambda
    (
    val `fragment`: NotificationSettingsFragment,
    val mode: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                val result = obj as ApiResult

                // Only errors are handled here; the local profile is updated after a success in
                // SettingsSyncCollector.
                if (result is ErrorResult) {
                    val error = result.error
                    // The server's errorMessage is used when it is non-null and non-empty;
                    // otherwise, for example when it is "", the generic something_went_wrong
                    // string is shown.
                    val message = if (!error?.errorMessage.isNullOrEmpty())
                        (error?.errorMessage ?: return) else fragment.getString(R.string.something_went_wrong)
                    MessageUtils.showMessage(message, fragment.requireActivity(), MessageType.ERROR)
                }
            }

            1 -> {
                val checked = obj as Boolean

                // The new state is logged as the string "true" or "false".
                fragment.notificationHelper.logEventValue("TAP_NOTIFICATION_ON_OFF", "$checked")

                val viewModel = fragment.viewModel.value as com.fentera.fitness.ui.dashboard.more.notificationsettings.NotificationSettingsViewModel
                // The request carries only allowNotifications, the flag that SettingsSyncCollector
                // writes locally on success.
                val settings = UpdateUserSettingsReq(allowNotifications = checked)

                CoroutineUtils.launch(
                    d_2.E(viewModel), Dispatchers.b, 0,
                ) {
                    // The update's result is handed to a new mode 0 instance, which reports any
                    // error.
                    updateNotifications(
                        viewModel, settings,
                        NotificationToggleLambda(fragment, 0),
                    )
                }
            }

            else -> {
                val profile = obj as LocalUserProfile?
                val isNotificationAllowed = profile?.allowNotification

                // A null profile or a null allowNotification leaves the switch and its listener as
                // they were.
                if (isNotificationAllowed != null) {
                    val binding = fragment.binding
                    val toggleSwitch = binding.clSwitch
                    val thumb = binding.flMoveAble

                    // This holds the inverse of the stored flag. With allowNotification true it is
                    // false, so the thumb goes to the parent's end with the checked drawable and
                    // the switch becomes selected. With false, the thumb goes to the start,
                    // unchecked and unselected.
                    val newNotificationState = !isNotificationAllowed

                    val notificationToggle = NotificationToggleLambda(fragment, 1)

                    val transition = ChangeBounds()
                    val duration = toggleSwitch.context.resources.getInteger(R.integer.switch_animation_duration).toLong()
                    transition.duration = duration

                    // Setting one horizontal constraint to PARENT_ID and the other to UNSET pins
                    // the thumb to that edge.
                    val layoutParams = thumb.layoutParams as ConstraintLayout.LayoutParams
                    if (newNotificationState) {
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET

                        thumb.background = ContextCompat.getDrawable(
                            toggleSwitch.context,
                            R.drawable.custom_thumb_un_checked,
                        )
                    } else {
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                        thumb.background = ContextCompat.getDrawable(
                            toggleSwitch.context,
                            R.drawable.custom_thumb_checked,
                        )
                    }

                    // This must run before the layout params are reassigned, so ChangeBounds
                    // animates the thumb's move over switch_animation_duration milliseconds.
                    TransitionManager.beginDelayedTransition(thumb.parent as ViewGroup, transition)

                    thumb.layoutParams = layoutParams
                    toggleSwitch.isSelected = !newNotificationState
                    // The listener is replaced on every bind, and the mode 1 instance is its
                    // callback.
                    toggleSwitch.setOnClickListener(ThumbToggleListener(toggleSwitch, thumb, notificationToggle, 0))
                }
            }
        }
    }
}
