/*
 * Sends a profile update built from a ChangeProfileReq as a multipart request. Text fields are
 * collected in a map keyed by form field name. An optional picture becomes a "profile_pic" file
 * part read through the app's content resolver. The loading flag is set before the repository
 * call, and the returned flow is collected by EditProfileStateCollector.
 */
package app.editprofile

import app.interceptor.ContentRequestBody
import app.util.SessionHelper
import com.fentera.fitness.models.request.ChangeProfileReq
import com.fentera.fitness.ui.auth.editprofile.EditProfileViewModel
import java.util.Locale
import le.d0_2
import lang.support.EditTextUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

suspend fun EditProfileViewModel.profileUpdateCoroutine(req: ChangeProfileReq) {
    // LinkedHashMap keeps the form fields in the order they are added.
    val map: MutableMap<String, d0_2> = LinkedHashMap()
    if (!req.firstName.isBlank()) {
        map.put("first_name", EditTextUtils.createText(req.firstName,null))
    }
    if (!req.lastName.isBlank()) {
        map.put("last_name", EditTextUtils.createText(req.lastName,null))
    }
    // Height, weight, min_age, max_age and gender share one rule: a non-empty value is sent as is,
    // an empty string is sent as an empty text/plain field, and null leaves the key out. For
    // example, height "" sends an empty "height" field, while a null height sends none.
    if (!req.height.isNullOrEmpty()) {
        map.put("height", EditTextUtils.createText(req.height!!,null))
    } else if (req.height.equals("")) {
        map.put("height", EditTextUtils.createText("","text/plain".toMediaTypeOrNull()))
    }
    // Lowercasing uses the English locale so the scale text does not change with the device's
    // default locale.
    req.heightScale?.let { map["height_scale"] = EditTextUtils.createText(it.lowercase(Locale.ENGLISH),null) }
    if (!req.weight.isNullOrEmpty()) {
        map.put("weight", EditTextUtils.createText(req.weight!!,null))
    } else if (req.weight.equals("")) {
        map.put("weight", EditTextUtils.createText("","text/plain".toMediaTypeOrNull()))
    }
    req.weightScale?.let { map["weight_scale"] = EditTextUtils.createText(it.lowercase(Locale.ENGLISH),null) }
    if (!req.minAge.isNullOrEmpty()) {
        map.put("min_age", EditTextUtils.createText(req.minAge!!,null))
    } else if (req.minAge.equals("")) {
        map.put("min_age", EditTextUtils.createText("","text/plain".toMediaTypeOrNull()))
    }
    if (!req.maxAge.isNullOrEmpty()) {
        map.put("max_age", EditTextUtils.createText(req.maxAge!!,null))
    } else if (req.maxAge.equals("")) {
        map.put("max_age", EditTextUtils.createText("","text/plain".toMediaTypeOrNull()))
    }
    req.isDefault?.let { map["is_default"] = EditTextUtils.createText(it,null) }
    if (!req.gender.isNullOrEmpty()) {
        map.put("gender", EditTextUtils.createText(req.gender!!,null))
    } else if (req.gender.equals("")) {
        map.put("gender", EditTextUtils.createText("","text/plain".toMediaTypeOrNull()))
    }
        // mfile stays null when there is no picture; the part's file name is derived from the Uri.
        val mfile = req.profilePic?.let {
            ContentRequestBody(this.app.contentResolver, it)?.let { part ->
                MultipartBody.Part.createFormData("profile_pic", req.profilePic?.let { uri -> SessionHelper.getFileNameFromUri(this.app, uri) }, part)
            }
        }

    // birth_date is always sent, with null turned into an empty string.
    map.put("birth_date", EditTextUtils.createText(req.birthDate ?: "",null))
    isLoading.value = true
    // If req.id is null, the !! throws before any request is made.
    this.repository.updateProfile(
        req.id!!,
        map,
        mfile
    )
        .collect(EditProfileStateCollector(this, 1));
}
