/*
 * Routes edit-profile clicks to EditProfileFragment by a fixed mode. Two modes fill the fragment's
 * shared ChangeProfileReq from the form fields, selected gender, photo and birth date held on the
 * fragment. Mode 3 then checks that the age from the birth date lies in the requested age span
 * before asking the view model to save. Mode 4 passes the request on instead. The other modes open
 * the birth-date note, the gender picker or the photo-action sheet with the fragment as listener,
 * or clear the birth date; any exception, checked or not, is rethrown unwrapped.
 */
package app.editprofile;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.view.View;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.models.user.AgeRange;
import com.fentera.fitness.models.user.UserProfile;
import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;
import com.fentera.fitness.ui.dialogs.CreateProfileBottomSheetDialog;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.skandikafitness.R;

import text.util.CollectionsKt;
import text.util.StringsKt;
import app.ui.GenderSelectionDialog;
import app.ui.MessageDialogFragment;
import lang.support.EditTextUtils;
import app.tasks.MessageType;
import gd.Intrinsics;
import app.util.AppUtils;
import app.util.SessionHelper;
import app.util.MessageUtils;
import app.databinding.FragmentEditProfileBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Handles the edit-profile clicks. mode picks the action: 0 to 4 are handled below, and
 * any other value clears the birth date.
 */
public final class EditProfileClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance always runs the same branch of onClick.
     */
    public final int mode;
    public final EditProfileFragment fragment;

    public EditProfileClickListener(EditProfileFragment editProfileFragment, int i) {
        this.mode = i;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Holds the age span matched in case 3; it stays null when no span contains the
            // computed age, which makes the later equality test fail.
            Object packageName = null;
            // Every branch ends in return, so no case falls through into the next one.
            switch (this.mode) {
                case 0:
                    int companion = EditProfileFragment.Companion;
                    Intrinsics.l("this$0", this.fragment);
                    int companion2 = MessageDialogFragment.Companion;
                    EditProfileFragment editProfileFragment = this.fragment;
                    // The texts are read as description, title and acknowledgement label, but
                    // MessageDialogFragment receives them as (description, acknowledgement, title,
                    // true).
                    String w = editProfileFragment.getString(R.string.birthdate_subtitle_desc);
                    String w2 = editProfileFragment.getString(R.string.birthdate);
                    String w3 = editProfileFragment.getString(R.string.i_understand);
                    Intrinsics.i(w);
                    new MessageDialogFragment(w, w3, w2, true).n0(editProfileFragment.getChildFragmentManager(), null);
                    return;
                case 1:
                    int companion3 = EditProfileFragment.Companion;
                    Intrinsics.l("this$0", this.fragment);
                    int companion4 = GenderSelectionDialog.Companion;
                    EditProfileFragment editProfileFragment2 = this.fragment;
                    String str = editProfileFragment2.selectedGender;
                    // The dialog gets the fragment's current selectedGender, which may be null,
                    // and the fragment becomes its listener for the choice.
                    GenderSelectionDialog genderSelectionDialog = new GenderSelectionDialog(str);
                    genderSelectionDialog.listener = editProfileFragment2;
                    genderSelectionDialog.show(editProfileFragment2.getChildFragmentManager(), "ActionBottomDialog");
                    return;
                case 2:
                    int companion5 = EditProfileFragment.Companion;
                    Intrinsics.l("this$0", this.fragment);
                    CreateProfileBottomSheetDialog createProfileBottomSheetDialog = new CreateProfileBottomSheetDialog();
                    EditProfileFragment editProfileFragment3 = this.fragment;
                    UserProfile userProfile = editProfileFragment3.getUserProfile();
                    // This is true only when a profile is loaded and has a picture; a missing
                    // profile counts as no picture.
                    createProfileBottomSheetDialog.hasProfilePic = (userProfile != null ? userProfile.getProfilePic() : null) != null;
                    createProfileBottomSheetDialog.listener = editProfileFragment3;
                    createProfileBottomSheetDialog.n0(editProfileFragment3.getChildFragmentManager(), "ActionBottomDialog");
                    return;
                case 3:
                    int companion6 = EditProfileFragment.Companion;
                    Intrinsics.l("this$0", this.fragment);
                    EditProfileFragment editProfileFragment4 = this.fragment;
                    UserProfile userProfile2 = editProfileFragment4.getUserProfile();
                    // String.valueOf on a null id yields the text null, so with no loaded profile
                    // the request id becomes the four letters null rather than an empty string.
                    String userId = String.valueOf(userProfile2 != null ? userProfile2.getId() : null);
                    // The request is the fragment's own object, reused across clicks, so any field
                    // not set below (such as min and max age when a range is chosen) keeps
                    // whatever value was stored there before.
                    ChangeProfileReq changeProfileReq = editProfileFragment4.changeProfileReq;
                    changeProfileReq.setId(userId);
                    FragmentEditProfileBinding fragmentEditProfileBinding = editProfileFragment4.binding;
                    if (fragmentEditProfileBinding == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    NoSpaceEdittext noSpaceEdittext = fragmentEditProfileBinding.edFirstName;
                    Intrinsics.k("edFirstName", noSpaceEdittext);
                    changeProfileReq.setFirstName(EditTextUtils.getTextString(noSpaceEdittext));
                    FragmentEditProfileBinding fragmentEditProfileBinding2 = editProfileFragment4.binding;
                    if (fragmentEditProfileBinding2 == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    NoSpaceEdittext noSpaceEdittext2 = fragmentEditProfileBinding2.edLastName;
                    Intrinsics.k("edLastName", noSpaceEdittext2);
                    changeProfileReq.setLastName(EditTextUtils.getTextString(noSpaceEdittext2));
                    FragmentEditProfileBinding fragmentEditProfileBinding3 = editProfileFragment4.binding;
                    if (fragmentEditProfileBinding3 == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    NoSpaceEdittext noSpaceEdittext3 = fragmentEditProfileBinding3.edWeight;
                    Intrinsics.k("edWeight", noSpaceEdittext3);
                    String I = EditTextUtils.getTextString(noSpaceEdittext3);
                    // When StringsKt.m0 holds for the weight text, an empty string is sent in its
                    // place; case 4 sends null in the same situation.
                    I = StringsKt.m0(I) ? "" : I;
                    changeProfileReq.setWeight(I);
                    FragmentEditProfileBinding fragmentEditProfileBinding4 = editProfileFragment4.binding;
                    if (fragmentEditProfileBinding4 == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    NoSpaceEdittext noSpaceEdittext4 = fragmentEditProfileBinding4.edHeight;
                    Intrinsics.k("edHeight", noSpaceEdittext4);
                    String I2 = EditTextUtils.getTextString(noSpaceEdittext4);
                    I2 = StringsKt.m0(I2) ? "" : I2;
                    changeProfileReq.setHeight(I2);
                    // The picture sent is whatever photoUri holds now; EditProfileStateAction sets
                    // it after a successful crop and can reset it to null.
                    changeProfileReq.setProfilePic(editProfileFragment4.photoUri);
                    String str2 = editProfileFragment4.selectedGender;
                    if (str2 == null) {
                        str2 = "";
                    }
                    changeProfileReq.setGender(str2);
                    // With no age range chosen, both bounds go out as empty text, and the age
                    // check below is skipped because z is then set true.
                    if (editProfileFragment4.ageRangeUnset) {
                        changeProfileReq.setMinAge("");
                        changeProfileReq.setMaxAge("");
                    }
                    Long l = editProfileFragment4.birthDateMillis;
                    // A null birth date leaves any birth date already in the shared request
                    // unchanged rather than clearing it.
                    if (l != null) {
                        changeProfileReq.setBirthDate(AppUtils.formatIsoSeconds(l));
                    }
                    // Logs the request's birth date, which may come from an earlier click when
                    // birthDateMillis is null now.
                    SessionHelper.assertTagMessage("ALEXUPDATEPROFILE", String.valueOf(changeProfileReq.getBirthDate()));
                    Long l2 = editProfileFragment4.birthDateMillis;
                    // The parse below expects exactly yyyy-MM-dd'T'HH:mm:ss'Z' in UTC; text in
                    // another shape makes parse throw a ParseException, which reaches the catch
                    // and is rethrown.
                    String formatIsoSeconds = l2 != null ? AppUtils.formatIsoSeconds(l2.longValue()) : null;
                    boolean z = false;
                    // The check runs only when a range is chosen and a birth date is known; in
                    // every other case z becomes true and the request is saved without comparing
                    // ages.
                    if (!editProfileFragment4.ageRangeUnset && editProfileFragment4.birthDateMillis != null) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date parse = simpleDateFormat.parse(formatIsoSeconds);
                        if (parse != null) {
                            // Both calendars use UTC so that today's date and the birth date
                            // compare fields on the same clock as the parsed text.
                            Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            Calendar instance2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            instance2.setTime(parse);
                            // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Example: today is
                            // 10 April 2024 and the birth is 30 May 1990, so 34 becomes 33 because
                            // the birthday hasn't come yet this year.
                            int i2 = instance.get(1) - instance2.get(1);
                            if (instance.get(2) < instance2.get(2)
                                    || (instance.get(2) == instance2.get(2) && instance.get(5) < instance2.get(5))) {
                                i2--;
                            }
                            // Candidate spans come from the fragment's age-range list, with null
                            // bounds read as 0; a range with a null maximum becomes (min, 0) and
                            // so matches no positive age.
                            ArrayList buildAgeRanges = editProfileFragment4.buildAgeRanges(null, ValueMapper.INT_THREE);
                            ArrayList arrayList = new ArrayList(CollectionsKt.X(buildAgeRanges));
                            Iterator it = buildAgeRanges.iterator();
                            while (it.hasNext()) {
                                AgeRange ageRange = (AgeRange) it.next();
                                Integer minAge = ageRange.getMinAge();
                                int intValue = minAge != null ? minAge.intValue() : 0;
                                Integer maxAge = ageRange.getMaxAge();
                                arrayList.add(new AgeSpan(intValue, maxAge != null ? maxAge.intValue() : 0));
                            }
                            // First age span that contains the computed age
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                AgeSpan ageSpan = (AgeSpan) next;
                                int i3 = ageSpan.start;
                                // Both ends are inclusive. Age 24 fits both (18, 24) and (24, 30),
                                // and the span earlier in list order wins.
                                if (i2 <= ageSpan.end && i3 <= i2) {
                                    packageName = next;
                                    break;
                                }
                            }
                            String minAgeText = changeProfileReq.getMinAge();
                            String maxAgeText = changeProfileReq.getMaxAge();
                            // The matched span must equal the requested bounds by start and end.
                            // Example: age 33 and spans (18, 29), (30, 39) match (30, 39); a
                            // request of min 30, max 39 saves, while max 45 shows the error. Null
                            // bound text counts as 0, and non-numeric text makes parseInt throw
                            // NumberFormatException.
                            z = Intrinsics.c(packageName, new AgeSpan(minAgeText != null ? Integer.parseInt(minAgeText) : 0,
                                    maxAgeText != null ? Integer.parseInt(maxAgeText) : 0));
                        }
                    } else {
                        z = true;
                    }
                    if (z || editProfileFragment4.ageRangeUnset) {
                        // isDirty is reset before the request goes to the view model; the error
                        // path below leaves it as it was.
                        editProfileFragment4.isDirty = false;
                        editProfileFragment4.getViewModel().updateProfile(changeProfileReq);
                        return;
                    } else {
                        String w4 = editProfileFragment4.getString(R.string.birthday_age_range_error_message);
                        Intrinsics.k("getString(...)", w4);
                        // On a mismatch nothing is sent, and the shared request keeps the values
                        // just written into it.
                        MessageUtils.showMessage(w4, editProfileFragment4.requireActivity(), MessageType.ERROR, 4);
                        return;
                    }
                // Builds the same request as case 3, but with no age check, and hands it to the
                // photo screen instead of saving.
                case 4:
                    int companion7 = EditProfileFragment.Companion;
                    Intrinsics.l("this$0", this.fragment);
                    EditProfileFragment editProfileFragment5 = this.fragment;
                    UserProfile userProfile3 = editProfileFragment5.getUserProfile();
                    String userId2 = String.valueOf(userProfile3 != null ? userProfile3.getId() : null);
                    ChangeProfileReq changeProfileReq2 = editProfileFragment5.changeProfileReq;
                    changeProfileReq2.setId(userId2);
                    FragmentEditProfileBinding fragmentEditProfileBinding5 = editProfileFragment5.binding;
                    if (fragmentEditProfileBinding5 == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    NoSpaceEdittext noSpaceEdittext5 = fragmentEditProfileBinding5.edFirstName;
                    Intrinsics.k("edFirstName", noSpaceEdittext5);
                    changeProfileReq2.setFirstName(EditTextUtils.getTextString(noSpaceEdittext5));
                    FragmentEditProfileBinding fragmentEditProfileBinding6 = editProfileFragment5.binding;
                    if (fragmentEditProfileBinding6 == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    NoSpaceEdittext noSpaceEdittext6 = fragmentEditProfileBinding6.edLastName;
                    Intrinsics.k("edLastName", noSpaceEdittext6);
                    changeProfileReq2.setLastName(EditTextUtils.getTextString(noSpaceEdittext6));
                    FragmentEditProfileBinding fragmentEditProfileBinding7 = editProfileFragment5.binding;
                    if (fragmentEditProfileBinding7 == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    NoSpaceEdittext noSpaceEdittext7 = fragmentEditProfileBinding7.edWeight;
                    Intrinsics.k("edWeight", noSpaceEdittext7);
                    String I3 = EditTextUtils.getTextString(noSpaceEdittext7);
                    // Unlike case 3, weight and height become null here when StringsKt.m0 holds,
                    // and the min and max ages are not touched.
                    if (StringsKt.m0(I3)) {
                        I3 = null;
                    }
                    changeProfileReq2.setWeight(I3);
                    FragmentEditProfileBinding fragmentEditProfileBinding8 = editProfileFragment5.binding;
                    if (fragmentEditProfileBinding8 == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    NoSpaceEdittext noSpaceEdittext8 = fragmentEditProfileBinding8.edHeight;
                    Intrinsics.k("edHeight", noSpaceEdittext8);
                    String I4 = EditTextUtils.getTextString(noSpaceEdittext8);
                    if (StringsKt.m0(I4)) {
                        I4 = null;
                    }
                    changeProfileReq2.setHeight(I4);
                    String str3 = editProfileFragment5.selectedGender;
                    if (str3 == null) {
                        str3 = "";
                    }
                    changeProfileReq2.setGender(str3);
                    // The photo screen's save sends the birth date too: an empty one would clear it.
                    if (editProfileFragment5.birthDateMillis != null) {
                        changeProfileReq2.setBirthDate(AppUtils.formatIsoSeconds(editProfileFragment5.birthDateMillis));
                    }
                    // The picture comes from the saved profile URL, not from photoUri, and stays
                    // null when that URL is null or empty.
                    String profilePic = userProfile3 != null ? userProfile3.getProfilePic() : null;
                    Uri profileUri = null;
                    if (!(profilePic == null || profilePic.length() == 0)) {
                        String picUrl = userProfile3 != null ? userProfile3.getProfilePic() : null;
                        profileUri = Uri.parse(picUrl);
                    }
                    changeProfileReq2.setProfilePic(profileUri);
                    // The directions object carries the shared request object from the fragment,
                    // not a fresh one built for this click.
                    EditProfileToPhotoDirections editProfileFragmentDirections = new EditProfileToPhotoDirections(changeProfileReq2);
                    MessageUtils.findNavController(editProfileFragment5).k(editProfileFragmentDirections);
                    return;
                default:
                    int companion8 = EditProfileFragment.Companion;
                    Intrinsics.l("this$0", this.fragment);
                    EditProfileFragment editProfileFragment6 = this.fragment;
                    // Clearing the date also changes a later case-3 save: with birthDateMillis
                    // null, the age check is skipped and any birth date already in the request is
                    // sent unchanged.
                    editProfileFragment6.birthDateMillis = null;
                    FragmentEditProfileBinding fragmentEditProfileBinding9 = editProfileFragment6.binding;
                    if (fragmentEditProfileBinding9 == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    fragmentEditProfileBinding9.txtBirthDate.setText((CharSequence) null);
                    FragmentEditProfileBinding fragmentEditProfileBinding10 = editProfileFragment6.binding;
                    if (fragmentEditProfileBinding10 == null) {
                        Intrinsics.S("binding");
                        throw null;
                    }
                    Context context = editProfileFragment6.requireContext();
                    int color = ContextCompat.getColor(context, R.color.text_gray_color);
                    fragmentEditProfileBinding10.txtBirthDate.setTextColor(color);
                    return;
            }
        } catch (Throwable thrown) {
            // Every Throwable, including the ParseException from case 3, leaves onClick unwrapped,
            // so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a date parse failure) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
