/*
 * Routes home-screen events to UI updates, preference writes and navigation on HomeActivity. Each
 * instance is bound to one event kind by callbackType when it is constructed. invoke casts its
 * argument to the type that kind delivers, then either handles it inline or forwards it to
 * applySyncVisibility, showDeviceMessage or handleResult, and those methods branch on callbackType
 * again. Kind 9 creates a second instance with kind 8, so a successful sign-out result leads into
 * the local logout path below. An argument of the wrong type for the kind fails at the cast.
 */
package app.dashboard2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.tasks.MessageType
import app.tracking.RecentActivities
import app.util.SessionHelper
import app.util.showMessage
import com.bumptech.glide.d_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.fentera.fitness.models.response.LoginRes
import com.fentera.fitness.models.response.SetDefaultProfileRes
import com.fentera.fitness.models.response.UnseenCountRes
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.relations.MainWithUserProfile
import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One observer class for the home screen; callbackType selects which event it handles.
class HomeActivityCallback(
	@JvmField val activity: HomeActivity,
	@JvmField val callbackType: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
	/**
	 * The argument type depends on callbackType: Int for 0; String for 1, 13, 14 and any unlisted
	 * kind; ApiResult for 2 to 5, 9 and 10; LocalUserProfile for 6; MainWithUserProfile for 7;
	 * Boolean for 8, 11 and 12.
	 */
	override fun invoke(p1: Any?) {
		when (this.callbackType) {
			0 -> {
				// Sync status codes: 0 shows the syncing banner, 1 shows success and schedules
				// SyncBannerTask 0 after 2000 ms, 2 shows an error message and schedules
				// SyncBannerTask 1, and null or any other value hides the banner at once.
				when (p1 as Int?) {
					0 -> {
						d_2.e0(this.activity, R.color.primary_status_bar_color_alert)
						this.activity.binding.syncStatus.tvSyncStatus.text = this.activity.getString(R.string.syncing)
						this.activity.binding.syncStatusLayout.visibility = View.VISIBLE
					}

					1 -> {
						d_2.e0(this.activity, R.color.primary_status_bar_color)
						this.activity.binding.syncStatus.tvSyncStatus.text = this.activity.getString(R.string.success)
						// The Handler is bound to the main looper, so the delayed task runs on the
						// UI thread even when this callback fires elsewhere.
						Handler(Looper.getMainLooper()).postDelayed(SyncBannerTask(this.activity, 0), 2000L)
					}

					2 -> {
						d_2.e0(this.activity, R.color.primary_status_bar_color)
						val message = this.activity.getString(R.string.syncing_failed)
						message.showMessage(this.activity, MessageType.ERROR)
						Handler(Looper.getMainLooper()).postDelayed(SyncBannerTask(this.activity, 1), 2000L)
					}

					else -> {
						this.activity.binding.syncStatusLayout.visibility = View.GONE
						d_2.e0(this.activity, R.color.primary_status_bar_color)
					}
				}
			}

			1 -> showDeviceMessage(p1 as String?)

			2 -> handleResult(p1 as ApiResult?)

			3 -> handleResult(p1 as ApiResult?)

			4 -> handleResult(p1 as ApiResult?)

			5 -> handleResult(p1 as ApiResult?)

			6 -> {
				val localUserProfile = p1 as LocalUserProfile?
				localUserProfile?.let {
					PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, it.key)
					this.activity.loadCurrentProfile()
					this.activity.updateProfileViews()
					this.activity.refreshHomeData()
				}
			}

			7 -> {
				val mainUserProfile = p1 as MainWithUserProfile?
				mainUserProfile?.let {
					this.activity.userProfiles = it.userProfiles
				}
			}

			8 -> {
				// Needs a non-null Boolean, and false does nothing. On true, BLE connections are
				// dropped and user data is cleared before the sign-in screen opens.
				if (p1 as Boolean) {
					this.activity.bleService?.disconnectAll()
					PreferenceUtils.clearUserData(PreferenceUtils.getPreferences())
					val intent = Intent(this.activity, SignInActivity::class.java)
					// NEW_TASK together with CLEAR_TASK leaves the sign-in screen as the only
					// activity in the task, so back cannot return to the home screen.
					intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
					PreferenceUtils.putStringPref(PreferenceUtils.getPreferences(), PreferenceKey.CURRENT_USER_TOKEN, null)
					// A failure to cancel notifications is only printed, so the navigation and
					// finish below still run.
					try {
						val notificationManager =
							this.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
						notificationManager.cancelAll()
					} catch (e: Exception) {
						e.printStackTrace()
					}
					d_2.J(this.activity, intent, R.anim.from_left, R.anim.to_right)
					this.activity.finish()
				}
			}

			9 -> handleResult(p1 as ApiResult?)

			10 -> handleResult(p1 as ApiResult?)

			11 -> applySyncVisibility(p1 as Boolean?)

			12 -> applySyncVisibility(p1 as Boolean?)

			13 -> showDeviceMessage(p1 as String?)

			14 -> showDeviceMessage(p1 as String?)

			else -> showDeviceMessage(p1 as String?)
		}
	}

	/**
	 * Kinds 11 and 12 both arrive here: 11 toggles the loading indicator, and 12 toggles the sync
	 * banner and the status bar colour. A null argument throws at the !! unwrap.
	 */
	fun applySyncVisibility(isHealthSync: Boolean?) {
		when (this.callbackType) {
			11 -> this.activity.showLoading(isHealthSync!!)

			else -> {
				if (isHealthSync!!) {
					d_2.e0(this.activity, R.color.primary_status_bar_color_alert)
					this.activity.binding.syncStatusLayout.visibility = View.VISIBLE
				} else {
					d_2.e0(this.activity, R.color.primary_status_bar_color)
					this.activity.binding.syncStatusLayout.visibility = View.GONE
				}
			}
		}
	}

	/**
	 * Kind 1 shows only non-empty error text. Kinds 13 and 14 log connect and disconnect events,
	 * and any other kind logs a connection error. For 14 and the other kinds, a message is shown
	 * only when the last entry in RecentActivities is "HomeActivity".
	 */
	fun showDeviceMessage(message: String?) {
		when (this.callbackType) {
			1 -> if (!message.isNullOrEmpty()) message.showMessage(this.activity, MessageType.ERROR)

			13 -> this.activity.analyticsTracker.logEventValue("DEVICE_CONNECTED", message)

			14 -> {
				this.activity.analyticsTracker.logEventValue("DEVICE_DISCONNECTED", message)
				if (RecentActivities.getActivities().lastOrNull() == "HomeActivity")
					// The device text fills the format argument of the string resource.
					this.activity.getString(R.string.device_disconnected, message).showMessage(this.activity, MessageType.SUCCESS)
			}

			else -> {
				this.activity.analyticsTracker.logEventValue("DEVICE_DISCONNECTED_ERROR", message)
				if (RecentActivities.getActivities().lastOrNull() == "HomeActivity")
					this.activity.getString(R.string.ble_connection_fail, message).showMessage(this.activity)
			}
		}
	}

	/**
	 * For kinds 2 and 3 only ErrorResult is handled, and success is ignored. The error text falls
	 * back to something_went_wrong when errorMessage is null or empty.
	 */
	fun handleResult(result: ApiResult?) {
		when (this.callbackType) {
			2 -> if (result is ErrorResult) {
				val errorMessage = if (!result.error?.errorMessage.isNullOrEmpty()) {
					result.error?.errorMessage ?: return
				} else {
					this.activity.getString(R.string.something_went_wrong)
				}
				errorMessage.showMessage(this.activity, MessageType.ERROR)
			}

			3 -> if (result is ErrorResult) {
				val errorMessage = if (!result.error?.errorMessage.isNullOrEmpty()) {
					val error = result.error
					// No message is shown for error code 7872
					if (error?.errorCode == 7872) return
					error?.errorMessage ?: return
				} else {
					this.activity.getString(R.string.something_went_wrong)
				}
				errorMessage.showMessage(this.activity, MessageType.ERROR)
			}

			4 -> if (result is SuccessResult) {
				// Kind 4 expects UnseenCountRes. A null count leaves the badge as it is; a count
				// of 3 shows the notification centre and a badge reading 3, while 0 hides both.
				val unseenCount = (result.data as UnseenCountRes?)?.notification
				unseenCount?.let {
					if (it > 0) {
						(this.activity.binding.toolbar.notificationCenter as View).visibility = View.VISIBLE
						this.activity.binding.toolbar.notificationsCount.visibility = View.VISIBLE
						this.activity.binding.toolbar.notificationsCount.text = it.toString()
					} else {
						this.activity.binding.toolbar.notificationsCount.visibility = View.GONE
						(this.activity.binding.toolbar.notificationCenter as View).visibility = View.GONE
					}
				}
				// The advertisement is shown only while its layout is clickable, and 0 is passed
				// when the response has no advertisement value.
				if (this.activity.binding.advertisementLayout.isClickable) {
					this.activity.showAdvertisement((result.data as UnseenCountRes?)?.advertisement ?: 0)
				}
			}

			5 -> if (result is SuccessResult) {
				val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
				// The login user id is set as the Crashlytics user id via toString, so a missing
				// id is recorded as the text "null".
				firebaseCrashlytics.setUserId((result.data as LoginRes?)?.userData?.id.toString())
				this.activity.refreshHomeData()
				val loginRes = result.data as LoginRes?
				val userKey = loginRes?.key
				val userData = loginRes?.userData
				val user = loginRes?.userData
				val currentUserId = loginRes?.userData?.id
				val mainUserId = this.activity.viewModel.currentProfile.value?.mainUserId
				val userProfileList = this.activity.viewModel.mainWithUserProfile.value?.userProfiles
				val selectedMeasureUnit = loginRes?.userData?.appUser?.getUnitChoice()?.name
				SessionHelper.log("HomeActivity", "choiceUnit=>$selectedMeasureUnit")

				// The measure unit falls back to "Metric" when the response carries no unit
				// choice.
				PreferenceUtils.putStringPref(
					PreferenceUtils.getPreferences(),
					PreferenceKey.MEASURE_UNIT,
					selectedMeasureUnit ?: "Metric"
				)

				val appUser = loginRes?.userData?.appUser
				if (!userKey.isNullOrEmpty()) {
					// The local profile is built from the logged-in user's own main profile.
					// mainUserId must be non-null whenever such a profile exists, or the !!
					// throws.
					val localProfile =
						userData?.appUser?.userProfiles
							?.filter { it.user == currentUserId && it.isMain == true }
							?.map {
								it.toLocalUserProfile(
									userKey,
									mainUserId!!,
									it.isMain,
									true,
									user?.email,
									socialAccountType = user?.appUser?.socialAccountType,
									allowNotification = appUser?.allowNotification ?: true
								)
							}?.firstOrNull()

					if (localProfile != null) {
						// If the view model's profile list already holds this id as a non-main
						// profile, the built profile is kept with isMain false.
						val isCurrentActiveProfileMainUser =
							userProfileList?.any { it.isMain == false && it.id == localProfile.id } ?: false

						if (isCurrentActiveProfileMainUser) {
							localProfile.isMain = false
						}

						this.activity.viewModel.updateLocalProfile(localProfile, HomeActionHandler(this.activity, 0))
						this.activity.pendingProfile = null
					}
					// This has effect only when no local profile was built, because pendingProfile
					// has just been cleared in the other case.
					this.activity.pendingProfile?.key = userKey
				}
			} else if (result is ErrorResult) {
				// Deactivated-account errors open DeActiveUserActivity, and other errors show a
				// message. pendingProfile is cleared in both cases.
				if (result.error?.errorCode?.let { SessionHelper.isDeactivatedError(it) } == true) {
					d_2.J(this.activity, Intent(this.activity, DeActiveUserActivity::class.java), 0, 0)
				} else {
					val error = result.error
					if (!error?.errorMessage.isNullOrEmpty()) {
						error?.errorMessage?.showMessage(this.activity, MessageType.ERROR)
					} else {
						this.activity.getString(R.string.something_went_wrong).showMessage(this.activity, MessageType.ERROR)
					}
				}
				this.activity.pendingProfile = null
			}

			// On success, signOutJob runs on the IO dispatcher with a kind-8 callback, which then
			// takes the logout branch in invoke.
			9 -> if (result is SuccessResult) {
				val homeViewModel = this.activity.viewModel
				val signOutCallback = HomeActivityCallback(this.activity, 8)
				d_2.E(homeViewModel).launch(
					Dispatchers.IO,
					block = { homeViewModel.signOutJob(activity, signOutCallback) }
				)
			} else if (result is ErrorResult) {
				val errorMessage = if (!result.error?.errorMessage.isNullOrEmpty()) {
					result.error?.errorMessage ?: return
				} else {
					this.activity.getString(R.string.something_went_wrong)
				}
				errorMessage.showMessage(this.activity, MessageType.ERROR)
			}

			else -> if (result is SuccessResult) {
				// The default branch covers kind 10 and any other value. The profile whose id
				// matches the response becomes the only default; a missing id becomes -1, so no
				// profile is marked as default.
				val setDefaultProfileRes = result.data as SetDefaultProfileRes?
				val activeProfile = setDefaultProfileRes?.id ?: -1

				val localProfiles = PreferenceUtils.getProfileList()

				localProfiles?.forEach {
					it.isDefault = it.id == activeProfile
				}

				// The updated list is written back as JSON; for a null list Gson writes the text
				// "null".
				PreferenceUtils.putStringPref(
					PreferenceUtils.getPreferences(),
					PreferenceKey.PROFILE_LIST,
					Gson().toJson(localProfiles)
				)
				// BLE connections are dropped before HomeActivity restarts as the only activity in
				// a new task.
				this.activity.bleService?.disconnectAll()
				val intent = Intent(this.activity, HomeActivity::class.java)
				// Closing all the Activities from stack
				intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

				d_2.J(this.activity, intent, R.anim.fade_in, R.anim.fade_out)
				this.activity.finish()
			} else if (result is ErrorResult) {
				val errorMessage = if (!result.error?.errorMessage.isNullOrEmpty()) {
					result.error?.errorMessage ?: return
				} else {
					this.activity.getString(R.string.something_went_wrong)
				}
				errorMessage.showMessage(this.activity, MessageType.ERROR)
			}
		}
	}
}
