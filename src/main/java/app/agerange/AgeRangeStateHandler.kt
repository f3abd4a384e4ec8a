/*
 * Subscribes the age-range screen to three view-model flows, each collected only while the
 * activity is at least STARTED and tied to lifecycleScope, so each call starts another set of
 * collectors. isEnabled locks or unlocks the back, skip and next controls around a request, and
 * selectedAgeRange mirrors the choice into the activity and the next button. createProfileResponse
 * either shows an error message or, on success, builds a task-clearing HomeActivity intent. That
 * intent is then handed to one of two save paths, chosen by the IS_FROM_ADD_PROFILE extra.
 */
package app.agerange

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.preferences.PreferenceKey
import app.preferences.PreferenceUtils
import app.tasks.MessageType
import app.util.MessageUtils
import com.fentera.fitness.models.response.CreateProfileRes
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.ui.auth.agerange.AgeRangeSelectionActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun AgeRangeSelectionActivity.handleViewState() {
    // While true, the screen is locked: back and skip are disabled and next stops taking clicks.
    viewModel.isEnabled.flowWithLifecycle(lifecycle = lifecycle, Lifecycle.State.STARTED).onEach {
        if (it) {
            binding.backIcon.isEnabled = false
            binding.skipText.isEnabled = false
            binding.nextButton.h()
            binding.nextButton.isClickable = false
            binding.nextButton.background = ContextCompat.getDrawable(this, R.drawable.bg_active_primary_button)
        } else {
            binding.backIcon.isEnabled = true
            binding.skipText.isEnabled = true
            binding.nextButton.isClickable = true
            // Controls are re-enabled at once, but the gradient background returns only after
            // resetButtonAfterDelay's one-second wait; it runs in its own coroutine so this
            // collector is not held up.
            lifecycleScope.launch {
                resetButtonAfterDelay()
            }
        }
    }.launchIn(lifecycleScope)

    viewModel.createProfileResponse.flowWithLifecycle(lifecycle = lifecycle, Lifecycle.State.STARTED).onEach { apiResult ->
        when(apiResult) {
            is ErrorResult -> {
                binding.nextButton.c {
                    binding.nextButton.background = ContextCompat.getDrawable(this@handleViewState, R.drawable.bg_active_primary_button)
                }
                // A null error, a null message or an empty message all fall back to the generic
                // string.
                val errorMessage = if (apiResult.error?.errorMessage.isNullOrEmpty()) {
                    getString(R.string.something_went_wrong)
                } else {
                    // The elvis only satisfies the non-null type, because the check above has
                    // already ruled out null.
                    apiResult.error?.errorMessage ?: return@onEach
                }
                MessageUtils.showMessage(
                    errorMessage = errorMessage,
                    context = this,
                    messageType = MessageType.ERROR
                )
            }
            is SuccessResult -> {
                // If the success carries no data, the cast yields null and nothing further
                // happens.
                val response = apiResult.data as CreateProfileRes?
                response?.let {
                    val email = it.userData?.email
                    val accountType = it.userData?.appUser?.socialAccountType

                    // This reads the activity's own launch intent; from the next line on, the name
                    // intent is shadowed by the HomeActivity intent.
                    val isFromAddProfile = intent.getBooleanExtra("IS_FROM_ADD_PROFILE", false)
                    val intent = Intent(this, HomeActivity::class.java)
                    // Clearing the task removes the onboarding screens, so back from Home does not
                    // return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("IS_FROM_ADD_PROFILE", isFromAddProfile)

                    // In the add-profile path the token may be null; it is passed on unchecked,
                    // and ProfileSaveCallback returns without saving when it is null.
                    if (isFromAddProfile) {
                        val token = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null)
                        val data = it.data
                        viewModel.saveProfile(
                            ProfileSaveCallback(data, token, this, email, accountType, it.userData?.appUser, intent)
                        )
                    } else {
                        val token = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), PreferenceKey.TEMP_TOKEN, null)
                        // In the new-account path, a missing or empty temp token means success
                        // produces no save and no navigation.
                        if (token?.isNotEmpty() == true) {
                            val data = it.data
                            if (data != null) {
                                // The server profile must carry an id here; the !! throws if it
                                // does not.
                                val dataId = data.id!!
                                val mainUserProfile = MainUserProfile(id = dataId, isLoggedIn = true, key = token)
                                val localUserProfile = data.toLocalUserProfile(
                                    key = token,
                                    mainProfileId = mainUserProfile.id,
                                    isMainProfile = data.isMain,
                                    isLoginUser = true,
                                    email = email,
                                    socialAccountType = accountType,
                                    allowNotification = it.userData?.appUser?.allowNotification ?: true
                                )
                                // Both profiles are saved together, followed by
                                // TokenClearAndLaunch with kind 1, whereas ProfileSaveCallback
                                // uses kind 0 for this screen.
                                viewModel.saveMainAndLocalProfile(mainUserProfile, localUserProfile, TokenClearAndLaunch(this@handleViewState, intent, 1))
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }.launchIn(lifecycleScope)

    viewModel.selectedAgeRange.flowWithLifecycle(lifecycle = lifecycle, Lifecycle.State.STARTED).onEach {
        selectedAgeRange = it
        // A null selection disables the next button.
        updateNextButton(selectedAgeRange != null)
    }.launchIn(lifecycleScope)
}
