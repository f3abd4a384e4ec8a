/*
 * Routes the edit-profile screen's observed values and click events through one function object,
 * and the caseId given at construction picks the branch. Different branches reload the form,
 * handle picture-removal and profile-update results, show field error labels, lock the form during
 * work, and switch the weight or height unit. The handler keeps no state of its own. It reads and
 * writes the fragment's binding, its flags, its request model and its view model directly. After a
 * successful save it resets both result holders to null, and any null that then reaches cases 1 or
 * 8 is ignored.
 */
package app.editprofile

import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.tasks.MessageType
import coroutines.ButtonLoadingUtils
import com.fentera.fitness.models.request.ChangeProfileReq
import com.fentera.fitness.models.response.BaseResponse
import com.fentera.fitness.models.response.UpdateProfileRes
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import lang.support.EditTextUtils
import text.util.StringUtils
import app.util.MessageUtils

/**
 * Shared observer and click handler for [EditProfileFragment]; [caseId] selects the behaviour.
 */
internal class EditProfileHandler(
    private val fragment: EditProfileFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts p1 without checking, so each caseId must be paired with a source of the
     * matching type: a LocalUserProfile, a result object, a String, a Boolean or a View. A
     * mismatched value throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // A null profile is ignored. A non-null one only triggers fragment.loadProfile(),
                // and p itself is not passed on.
                val p = p1 as LocalUserProfile?
                if (p != null) {
                    fragment.loadProfile()
                }
            }

            1 -> {
                run {
                    // Null is skipped silently. This covers the null written into the result
                    // holders after a successful save.
                    if (p1 == null) return@run
                    when (p1) {
                        is SuccessResult -> {
                            // Remove old profile image
                            val updatedUser = p1.data as BaseResponse?
                            if (updatedUser != null && updatedUser.status == true) {
                                // The cached profile object is changed in place by clearing
                                // profilePic, and that same instance is saved. If no profile is
                                // cached, nothing is saved or reset.
                                val rowId = fragment.getViewModel().userProfile.d() as LocalUserProfile?
                                rowId?.profilePic = null
                                if (rowId != null) {
                                    val home = fragment.requireActivity() as? HomeActivity
                                    // The HomeActivity refresh is passed as the save callback. If
                                    // the host activity is not a HomeActivity, the save still runs
                                    // without a refresh.
                                    fragment.getViewModel().saveProfile(rowId) { home?.refreshUserProfile() }
                                    val runWithResult = fragment.getViewModel()
                                    // Both result holders are cleared after the save, so an
                                    // observer that attaches later is not handed the old result
                                    // again by LiveData.
                                    runWithResult.updateProfileResult.setValue(null)
                                    runWithResult.removePictureResult.setValue(null)
                                }
                            }
                        }

                        is ErrorResult -> {
                            // Falls back to the generic string when the server message is null or
                            // empty. The elvis return leaves invoke without showing anything only
                            // if errorMessage reads null on the second access after being
                            // non-empty on the first.
                            val message =
                                p1.error?.errorMessage.let {
                                    if (it.isNullOrEmpty()) {
                                        fragment.getString(R.string.something_went_wrong)
                                    } else {
                                        p1.error?.errorMessage
                                            ?: return
                                    }
                                }
                            MessageUtils.showMessage(
                                message,
                                fragment.requireActivity(),
                                MessageType.ERROR,
                                4
                            )
                        }
                    }
                }
            }

            2 -> {
                // Cases 2 to 5 share one rule. A non-empty message fills and shows that field's
                // error label, while null or "" hides the label with GONE so it takes no layout
                // space.
                val message = p1 as String?
                if (!message.isNullOrEmpty()) {
                    fragment.binding.tvFirstNameError.text = message
                    fragment.binding.tvFirstNameError.visibility = View.VISIBLE
                } else {
                    fragment.binding.tvFirstNameError.visibility = View.GONE
                }
            }

            3 -> {
                val message = p1 as String?
                if (!message.isNullOrEmpty()) {
                    fragment.binding.tvLastNameError.text = message
                    fragment.binding.tvLastNameError.visibility = View.VISIBLE
                } else {
                    fragment.binding.tvLastNameError.visibility = View.GONE
                }
            }

            4 -> {
                val message = p1 as String?
                if (!message.isNullOrEmpty()) {
                    fragment.binding.tvWeightError.text = message
                    fragment.binding.tvWeightError.visibility = View.VISIBLE
                } else {
                    fragment.binding.tvWeightError.visibility = View.GONE
                }
            }

            5 -> {
                val message = p1 as String?
                if (!message.isNullOrEmpty()) {
                    fragment.binding.tvHeightError.text = message
                    fragment.binding.tvHeightError.visibility = View.VISIBLE
                } else {
                    fragment.binding.tvHeightError.visibility = View.GONE
                }
            }

            6 -> {
                // The value must be non-null here, because casting null to Boolean throws.
                if (p1 as Boolean) {
                    ButtonLoadingUtils.showLoading(fragment.binding.btnUpdateProfile)
                    fragment.binding.root.isClickable = true
                } else {
                    ButtonLoadingUtils.hideLoading(fragment.binding.btnUpdateProfile)

                    // After loading ends, the root is clickable only when both name fields hold
                    // text. For example, first name "Ann" with an empty last name gives false.
                    fragment.binding.root.isClickable =
                        !StringUtils.isEmpty(EditTextUtils.getTextValue(fragment.binding.edFirstName)) && !StringUtils.isEmpty(
                            EditTextUtils.getTextValue(fragment.binding.edLastName)
                        )
                }
            }

            7 -> {
                if (p1 as Boolean) {
                    fragment.binding.btnUpdateProfile.h()
                    // While p1 is true the update button ignores taps, and the four inputs below
                    // are disabled so none can be edited.
                    fragment.binding.btnUpdateProfile.isClickable = false
                    fragment.binding.btnUpdateProfile.background =
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.bg_active_primary_button
                        )
                    fragment.binding.edFirstName.isEnabled = false
                    fragment.binding.edLastName.isEnabled = false
                    fragment.binding.edWeight.isEnabled = false
                    fragment.binding.edHeight.isEnabled = false
                } else {
                    // On false the four inputs are always re-enabled. The click action is
                    // reattached and the button made clickable only when both names are filled;
                    // otherwise its clickable state is left unchanged.
                    if (!StringUtils.isEmpty(EditTextUtils.getTextValue(fragment.binding.edFirstName)) && !StringUtils.isEmpty(
                            EditTextUtils.getTextValue(fragment.binding.edLastName)
                        )
                    ) {
                        fragment.binding.btnUpdateProfile.c(
                            EditProfileStateAction(
                                fragment,
                                (0)
                            )
                        )
                        fragment.binding.btnUpdateProfile.isClickable = true
                    }
                    fragment.binding.edFirstName.isEnabled = true
                    fragment.binding.edLastName.isEnabled = true
                    fragment.binding.edWeight.isEnabled = true
                    fragment.binding.edHeight.isEnabled = true
                }
            }

            8 -> {
                run {
                    if (p1 == null) return@run
                    when (p1) {
                        is SuccessResult -> {
                            // A null response body or null data both make updatedUser null. That
                            // skips the local save and message, but the listener call and the
                            // isDirty check below still run.
                            val updatedUser = (p1.data as UpdateProfileRes?)?.data
                            val profile =
                                fragment.getViewModel().userProfile.d() as LocalUserProfile?
                            fragment.fAConfig.logEvent("EDIT_PROFILE_UPDATED")
                            if (updatedUser != null
                                && profile != null && !profile.key.isNullOrEmpty()
                            ) {
                                // The new row merges server fields with values only the cached
                                // profile holds: key, mainUserId, isMain, isDefault, email,
                                // socialAccountType and allowNotification. The key is non-null
                                // here because of the isNullOrEmpty check above.
                                val localUserProfile = updatedUser.toLocalUserProfile(
                                    profile.key!!, profile.mainUserId, profile.isMain,
                                    profile.isDefault, profile.email,
                                    socialAccountType = profile.socialAccountType,
                                    allowNotification = profile.allowNotification
                                )
                                val home = fragment.requireActivity() as? HomeActivity
                                fragment.getViewModel().saveProfile(localUserProfile) { home?.refreshUserProfile() }
                                val runWithResult = fragment.getViewModel()
                                runWithResult.updateProfileResult.setValue(null)
                                runWithResult.removePictureResult.setValue(null)
                                // The success text is taken from the response's detail. With no
                                // detail, the save still happens without a message.
                                if ((p1.data as UpdateProfileRes?)?.detail != null) {
                                    MessageUtils.showMessage(
                                        (p1.data as UpdateProfileRes?)?.detail!!,
                                        fragment.requireActivity(),
                                        MessageType.SUCCESS,
                                        4
                                    )
                                }
                            }

                            (fragment.homeListener as HomeActivity?)?.onProfileUpdated()
                            // When isDirty is true, the handler ends after notifying HomeActivity
                            // and makes no navigation call.
                            if (!fragment.isDirty) {
                                MessageUtils
                                    .findNavController(fragment)
                                    .l()
                            }
                        }

                        is ErrorResult -> {
                            // Same fallback as in case 1, applied to profile-update failures.
                            val message =
                                p1.error?.errorMessage.let {
                                    if (it.isNullOrEmpty()) {
                                        fragment.getString(R.string.something_went_wrong)
                                    } else {
                                        p1.error?.errorMessage
                                            ?: return
                                    }
                                }
                            MessageUtils.showMessage(
                                message,
                                fragment.requireActivity(),
                                MessageType.ERROR,
                                4
                            )
                        }
                    }
                }
            }

            9 -> {
                val view = p1 as View
                // Taps on any view other than tvKg or tvLb reach the final else and change
                // nothing.
                val isKgSelected = view == fragment.binding.tvKg
                val reqModel: ChangeProfileReq = fragment.changeProfileReq
                if (isKgSelected) {     // KG selected
                    // isWeightImperial, the unit label and the request's weight scale are set
                    // before the empty check, so they change even when no weight has been typed.
                    fragment.isWeightImperial = false
                    fragment.binding.tvWeightUnit
                        .setText(fragment.getString(R.string.unit_kg))
                    reqModel
                        .setWeightScale(
                            fragment.getString(R.string.unit_kg)
                        )
                    // An empty weight field stays empty. A filled one is overwritten, for example
                    // "72" becomes "30" after choosing kg, and the cursor then moves to the end.
                    if (StringUtils.isEmpty(EditTextUtils.getTextValue(fragment.binding.edWeight))) return
                    fragment.binding.edWeight.setText("30")
                    EditTextUtils.moveCursorToEnd(fragment.binding.edWeight)
                } else if (view == fragment.binding.tvLb) { // LB selected
                    fragment.isWeightImperial = true
                    fragment.binding.tvWeightUnit
                        .setText(fragment.getString(R.string.unit_lb))
                    reqModel
                        .setWeightScale(fragment.getString(R.string.unit_lb))
                    if (StringUtils.isEmpty(EditTextUtils.getTextValue(fragment.binding.edWeight))) return
                    // Same rule for pounds: a filled field such as "72" becomes "60", and an empty
                    // one is left alone.
                    fragment.binding.edWeight.setText("60")
                    EditTextUtils.moveCursorToEnd(fragment.binding.edWeight)
                } else {
                    return
                }
            }

            else -> {
                // Every caseId without its own branch lands here, including any value above 9 or
                // below 0, and is treated as a height-unit tap.
                val view = p1 as View
                val isCmSelected = view == fragment.binding.tvCm
                val reqModel: ChangeProfileReq = fragment.changeProfileReq
                if (isCmSelected) {     // CM selected
                    // As with weight, the flag, the unit label and the request's height scale
                    // change even when the height field is empty.
                    fragment.isHeightImperial = false
                    fragment.binding.tvHeightUnit
                        .setText(fragment.getString(R.string.unit_cm))
                    reqModel
                        .setHeightScale(
                            fragment.getString(R.string.unit_cm)
                        )
                    // Centimetres accept whole numbers only, while the feet branch also allows a
                    // decimal point.
                    fragment.binding.edHeight.setInputType(InputType.TYPE_CLASS_NUMBER)
                    if (StringUtils.isEmpty(EditTextUtils.getTextValue(fragment.binding.edHeight))) return
                    // A filled height such as "175" is replaced with "90". An empty one is left
                    // unchanged.
                    fragment.binding.edHeight.setText("90")
                    EditTextUtils.moveCursorToEnd(fragment.binding.edHeight)
                } else if (view == fragment.binding.tvFt) { // FT selected
                    fragment.isHeightImperial = true
                    fragment.binding.tvHeightUnit
                        .setText(fragment.getString(R.string.unit_ft))
                    reqModel
                        .setHeightScale(fragment.getString(R.string.unit_ft))
                    fragment.binding.edHeight.setInputType(
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    )
                    if (StringUtils.isEmpty(EditTextUtils.getTextValue(fragment.binding.edHeight))) return
                    // "3.0" can be typed into the field only because the decimal flag was added to
                    // the input type just above.
                    fragment.binding.edHeight.setText("3.0")
                    EditTextUtils.moveCursorToEnd(fragment.binding.edHeight)
                } else {
                    return
                }
            }
        }
    }

}
