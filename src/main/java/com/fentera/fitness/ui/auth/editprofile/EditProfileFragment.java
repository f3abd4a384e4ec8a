/*
 * Shows a profile for editing and keeps the form's state in fields on the fragment: names, gender,
 * birth date, age range, height and weight with their units, and the profile photo, all backed by
 * EditProfileViewModel. The constructor prepares the lazy view model, the crop launcher and one
 * ChangeProfileReq. onCreate subscribes nine view-model streams to EditProfileHandler instances,
 * and onCreateView builds the binding. onViewCreated fills the form through loadProfile and
 * attaches click listeners, text watchers and the gallery and camera launchers. loadProfile writes
 * selectedGender, birthDateMillis, the unit flags and the age bounds in changeProfileReq, which
 * stay on the fragment after the call. Photo choices arrive in onItemClick, which starts the
 * camera screen, the gallery picker or a removal confirmation, and launchCrop hands a chosen image
 * to the cropper.
 */
package com.fentera.fitness.ui.auth.editprofile;

import android.content.Context;
import android.content.Intent;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.CameraState;
import app.contracts.GalleryPickContract;
import app.contracts.PickMediaContract;
import app.contracts.StartForResultContract;
import app.createprofile.ConfirmAction;
import app.databinding.FragmentEditProfileBinding;
import support.Assertions;
import app.dispatch2.TaggedRunnable;
import app.data.migration.CallbackLambda;
import app.editprofile.AgeSpan;
import app.editprofile.EditProfileClickListener;
import app.editprofile.EditProfileFragmentBase;
import app.editprofile.EditProfileHandler;
import app.editprofile.EditProfileStateAction;
import app.editprofile.EditProfileTextWatcher;
import app.editprofile.ProfileImageCallback;
import app.editprofile.ValueMapper;
import app.fitness.adapters.AgeRangeAdapter;
import app.listeners.ClickDispatcher;
import app.support.NavigationLambda;
import app.observers.ObserverWrapper;
import producers.OwnerInitializer;
import app.runnables.PostRunnable;
import kotlin.jvm.internal.Ref;
import app.state.SelectionState;
import app.tasks.AnalyticsTracker;
import app.ui.CommonBottomSheet;
import app.ui.OnItemClickListener;
import app.ui.PhotoSelectListener;
import com.fentera.fitness.utils.LogUtils;
import app.util.AppUtils;
import viewmodel.DeviceTypeResolver;
import app.util.MessageUtils;

import producers.CreationExtrasProducer;
import producers.ViewModelFactoryProducer;
import producers.ViewModelStoreProducer;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.models.user.AgeRange;
import com.fentera.fitness.models.user.UserProfile;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.util.ImageCaptureActivity;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.skandikafitness.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lang.support.EditTextUtils;

import settings.SessionSettings;

import text.util.IterableSizes;
import text.util.StringUtils;

/**
 * The fragment is its own item-click and photo-select listener. onItemClick below is the only
 * interface method shown, and it dispatches on the clicked view's id.
 */
public final class EditProfileFragment extends EditProfileFragmentBase implements OnItemClickListener, PhotoSelectListener {
    public static final int $stable;
    /** Class-init markers the edit-profile listeners read (the value is never used). */
    public static final int Companion = 0;
    public static final int initialIndex = 0;
    /**
     * Starts as an adapter over buildAgeRanges with no selection and a no-op callback.
     * setupAgeRanges replaces it with one wired to a fresh SelectionState each time loadProfile
     * runs.
     */
    public AgeRangeAdapter ageRangeAdapter;
    /**
     * Nothing is created at construction. The first getViewModel call resolves the
     * EditProfileViewModel through the store, factory and extras producers given in the
     * constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until onCreateView finishes. Each access below checks it and throws
     * UninitializedPropertyAccessException naming "binding", so no view-touching method may run
     * before the view exists.
     */
    public FragmentEditProfileBinding binding;
    /**
     * Assigned in onViewCreated. The gallery branch of onItemClick throws if it is still unset
     * when that branch runs.
     */
    public ActivityResultLauncher pickMedia;
    public Uri photoUri;
    /**
     * Registered in the constructor with EditProfileStateAction 0 as its result callback.
     * launchCrop is the only caller shown.
     */
    public final ActivityResultLauncher cropImageLauncherHolder;
    /**
     * One request object for the life of the fragment. loadProfile writes the age bounds into it
     * as strings, and those values stay until something writes them again.
     */
    public final ChangeProfileReq changeProfileReq;
    /**
     * Epoch milliseconds parsed from the profile's UTC birth timestamp, or null when the profile
     * has no birth date. setBirthDate stores it and updates the label in the same call.
     */
    public Long birthDateMillis;
    /**
     * Holds "1", "2", "3" or null. setGender and loadProfile always set it together with the
     * gender label text.
     */
    public String selectedGender;
    /**
     * True unless the stored weight scale equals the unit_kg string in any letter case, so a
     * profile with no weight scale counts as imperial.
     */
    public boolean isWeightImperial;
    /**
     * True unless the stored height scale equals the unit_cm string in any letter case. When true,
     * loadProfile also switches edHeight to decimal number input.
     */
    public boolean isHeightImperial;
    /**
     * Set by loadProfile: true when the profile lacks a minimum or a maximum age, false when both
     * are present.
     */
    public boolean ageRangeUnset;
    public boolean isDirty;
    /** true once this view's fields were filled on a resume; later resumes keep what was typed. */
    public boolean isProfileShown;
    /**
     * Set in onViewCreated with StartForResultContract. The camera branch of onItemClick launches
     * ImageCaptureActivity through it.
     */
    public ActivityResultLauncher captureImageLauncher;
    /**
     * Must be assigned before a camera or gallery tap. Otherwise onItemClick throws
     * UninitializedPropertyAccessException, and only the camera path catches it.
     */
    public AnalyticsTracker fAConfig;
    /** The host screen (HomeActivity) told when the profile was updated (EditProfileHandler 8). */
    public Object homeListener;

    static {
        $stable = 0;
    }

    /**
     * Converts the local profile held by the view model into a UserProfile. It returns null when
     * no local profile is held, so callers must handle null.
     */
    public final UserProfile getUserProfile() {
        LocalUserProfile localUserProfile = (LocalUserProfile)this.getViewModel().userProfile.d();
        return localUserProfile != null ? localUserProfile.toUserProfile() : null;
    }

    /**
     * The first call triggers the lazy creation set up in the constructor, and later calls return
     * that same instance.
     */
    public final EditProfileViewModel getViewModel() {
        return (EditProfileViewModel) this.viewModel.getValue();
    }

    /**
     * Builds the age-range list and marks every entry that fully contains selectedRange.
     * onSelected receives the index of each marked entry, and it is called while the list is still
     * being built.
     */
    public final ArrayList buildAgeRanges(AgeRange selectedRange, Function1 onSelected) {
        ArrayList buildAgeRanges = new ArrayList();
        // Steps i by ten from 10 and adds the range i+1 to i+10 on each pass (11–20, then 21–30,
        // and so on). It stops after adding the entry whose i equals the bound, and a bound below
        // 10 skips the loop entirely.
        int i = 10;
        for (int coerceToStep = AppUtils.progressionLastElement(10, 100, 10); 10 <= coerceToStep; i += 10) {
            buildAgeRanges.add(new AgeRange(Integer.valueOf(i + 1), Integer.valueOf(i + 10), false, 4, null));
            if (i == coerceToStep) {
                break;
            }
        }
        gd.k_2.b0(buildAgeRanges);
        // A 12–20 entry goes in front of whatever the list holds at this point. It always sits at
        // index 0, and its minimum of 12 differs from the 11-based entries built above.
        buildAgeRanges.add(0, new AgeRange(12, 20, false, 4, null));
        if (buildAgeRanges.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // Removes the entry that is last at this point. The 12–20 head stays because it was
        // inserted at the front.
        buildAgeRanges.remove(buildAgeRanges.size() - 1);
        ArrayList arrayList = buildAgeRanges;
        // Selection is checked only when both bounds of selectedRange are present. A null range or
        // one missing a bound leaves every entry unselected and onSelected uncalled.
        if (selectedRange != null && selectedRange.getMaxAge() != null && selectedRange.getMinAge() != null) {
            for (Object next : buildAgeRanges) {
                AgeRange ageRange = (AgeRange) next;
                Integer minAge2 = selectedRange.getMinAge();
                Intrinsics.checkNotNull(minAge2);
                // An entry matches when it contains the selected range: selected.min >= entry.min
                // and selected.max <= entry.max. All matches are flagged and reported, not just
                // the first. For example, selected 15–18 matches both 12–20 and 11–20 if the list
                // holds both, and onSelected then fires twice with the later index last.
                if (minAge2.intValue() >= ageRange.getMinAge().intValue()) {
                    Integer maxAge2 = selectedRange.getMaxAge();
                    Intrinsics.checkNotNull(maxAge2);
                    if (maxAge2.intValue() <= ageRange.getMaxAge().intValue()) {
                        ageRange.setSelected(true);
                        // arrayList is the same object as buildAgeRanges, so the index reported is
                        // the entry's position in the list this method returns.
                        onSelected.invoke(arrayList.indexOf(ageRange));
                    }
                }
            }
        }
        return buildAgeRanges;
    }

    /**
     * Rebuilds the horizontal age-range list for the given selection. One SelectionState goes to
     * the selection callback passed into buildAgeRanges, to the adapter's click handler and to the
     * runnable posted to the list, so all three share that object.
     */
    public final void setupAgeRanges(AgeRange selectedRange) {
        SelectionState selectionState = new SelectionState();
        FragmentEditProfileBinding fragmentEditProfileBinding = this.binding;
        if (fragmentEditProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // requireContext throws IllegalStateException when the fragment is not attached. The
        // method therefore fails here, before any view is changed.
        requireContext();
        // Orientation 0 is RecyclerView.HORIZONTAL, and the false argument keeps the layout in
        // normal, unreversed order.
        fragmentEditProfileBinding.rvAgeRanges.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        // The CallbackLambda runs inside buildAgeRanges for each matching entry, which happens
        // before the adapter below exists.
        ArrayList buildAgeRanges = this.buildAgeRanges(selectedRange, new CallbackLambda(5, selectionState));
        AgeRangeAdapter ageRangeAdapter = new AgeRangeAdapter(buildAgeRanges, new CameraState(this, 4, selectionState));
        // Overwrites the adapter held in the field, so later readers of ageRangeAdapter see this
        // list and not the placeholder from the constructor.
        this.ageRangeAdapter = ageRangeAdapter;
        FragmentEditProfileBinding fragmentEditProfileBinding2 = this.binding;
        if (fragmentEditProfileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentEditProfileBinding2.rvAgeRanges.setAdapter(ageRangeAdapter);
        FragmentEditProfileBinding fragmentEditProfileBinding3 = this.binding;
        if (fragmentEditProfileBinding3 != null) {
            // post queues the runnable on the list view's message queue. It therefore runs after
            // this method has returned and the adapter is set.
            fragmentEditProfileBinding3.rvAgeRanges.post(new TaggedRunnable(selectionState, 26, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Maps a gender code to its label and to selectedGender. gender must be non-null, because
     * hashCode is called on it before any check.
     */
    public final void setGender(String gender) {
        String str;
        // 49, 50 and 51 are the hash codes of the one-character strings "1", "2" and "3". The
        // equals checks inside each case reject other strings that share those hashes.
        switch (gender.hashCode()) {
            case 49:
                if (gender.equals("1")) {
                    FragmentEditProfileBinding fragmentEditProfileBinding = this.binding;
                    if (fragmentEditProfileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentEditProfileBinding.txtLblGender.setText(getString(R.string.male));
                    str = "1";
                    selectedGender = str;
                    return;
                }
                break;
            case 50:
                if (gender.equals("2")) {
                    FragmentEditProfileBinding fragmentEditProfileBinding2 = this.binding;
                    if (fragmentEditProfileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentEditProfileBinding2.txtLblGender.setText(getString(R.string.female));
                    str = "2";
                    selectedGender = str;
                    return;
                }
                break;
            case 51:
                if (gender.equals("3")) {
                    FragmentEditProfileBinding fragmentEditProfileBinding3 = this.binding;
                    if (fragmentEditProfileBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentEditProfileBinding3.txtLblGender.setText(getString(R.string.other));
                    str = "3";
                    selectedGender = str;
                    return;
                }
                break;
        }
        // Any other code, including an empty string, shows the placeholder gender label and clears
        // selectedGender.
        FragmentEditProfileBinding fragmentEditProfileBinding4 = this.binding;
        if (fragmentEditProfileBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentEditProfileBinding4.txtLblGender.setText(getString(R.string.gender));
        selectedGender = null;
    }

    /**
     * Copies the stored profile into the form, sets the unit flags, rebuilds the age-range list
     * and wires the two unit toggles. With no profile, the email, names and guest label keep what
     * they show. birthDateMillis and selectedGender become null, weight and height are cleared,
     * and the units fall back to lb and ft.
     */
    public final void loadProfile() {
        try {
            LocalUserProfile localUserProfile = (LocalUserProfile) this.getViewModel().userProfile.d();
            UserProfile userProfile;
            if (localUserProfile != null) {
                userProfile = localUserProfile.toUserProfile();
            } else {
                userProfile = null;
            }
            if (userProfile != null) {
                // A non-null birth date must match the pattern with a literal T and a literal Z.
                // Otherwise parse throws ParseException, which leaves this method unchanged
                // through the catch at its end.
                String birthDate = userProfile.getBirthDate();
                if (birthDate != null) {
                    DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                    // The trailing Z is quoted, so it is matched as text and not read as a zone.
                    // Only this setTimeZone call makes the parse UTC; without it the device zone
                    // would shift the stored milliseconds.
                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = utcFormat.parse(birthDate);
                    // The field is assigned before setBirthDate assigns it again. It therefore
                    // holds the parsed value even if the label update throws.
                    this.birthDateMillis = date != null ? date.getTime() : 0L;
                    this.setBirthDate(this.birthDateMillis);

                    // Age in whole years and the age range it falls into, only written to the log
                    android.icu.text.DateFormat icuFormat = new android.icu.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",
                            Locale.getDefault());
                    icuFormat.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
                    // Parses the same string a second time with the ICU formatter in the default
                    // locale. Only the age calculation and log below use this result.
                    Date parsedDate = icuFormat.parse(birthDate);
                    Pair<Integer, AgeSpan> ageInfo;
                    if (parsedDate != null) {
                        Calendar now = Calendar.getInstance(android.icu.util.TimeZone.getTimeZone("UTC"));
                        Calendar birthCalendar = Calendar.getInstance(android.icu.util.TimeZone.getTimeZone("UTC"));
                        birthCalendar.setTime(parsedDate);
                        // Whole years in UTC: the year difference, less one when today's month
                        // and day are still before the birthday's. Born on 30 May, checked on 10
                        // April thirty years later: 30 - 1 = 29.
                        int age = now.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
                        if (now.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH)
                                || (now.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
                            age--;
                        }
                        // Passing a null selection with ValueMapper.IGNORE_INDEX means no entry
                        // gets selected and the index callback is never invoked.
                        ArrayList ageRanges = this.buildAgeRanges(null, ValueMapper.IGNORE_INDEX);
                        ArrayList ageSpans = new ArrayList(IterableSizes.collectionSizeOrDefault(ageRanges));
                        for (AgeRange range : (ArrayList<AgeRange>) ageRanges) {
                            Integer minAge = range.getMinAge();
                            Integer maxAge = range.getMaxAge();
                            // A missing bound becomes 0 in its AgeSpan. A span with a missing
                            // maximum can then hold only ages at or below 0.
                            ageSpans.add(new AgeSpan(minAge != null ? minAge.intValue() : 0,
                                    maxAge != null ? maxAge.intValue() : 0));
                        }
                        AgeSpan matchingSpan = null;
                        // Takes the first span whose inclusive bounds hold the age. Because 12–20
                        // sits at index 0, age 15 picks 12–20 even when a later span also holds
                        // 15. An age that no span covers leaves null as the pair's second value.
                        for (Object item : ageSpans) {
                            AgeSpan span = (AgeSpan) item;
                            if (age <= span.max && span.min <= age) {
                                matchingSpan = span;
                                break;
                            }
                        }
                        ageInfo = new Pair<>(age, matchingSpan);
                    } else {
                        ageInfo = new Pair<>(0, null);
                    }
                    LogUtils.log("TOMASAGERANGE", "Age " + ageInfo.getFirst() + " Year " + ageInfo.getSecond());
                }
            }
            String profileBirthDate;
            if (userProfile != null) {
                profileBirthDate = userProfile.getBirthDate();
            } else {
                profileBirthDate = null;
            }
            // A null birth date clears birthDateMillis, so a value from an earlier load does not
            // survive. setBirthDate is not called here, so the birth-date label keeps whatever
            // text it had.
            if (profileBirthDate == null || profileBirthDate.length() == 0) {
                this.birthDateMillis = null;
            }
            if (userProfile != null) {
                String email = userProfile.getEmail();
                // The email is only displayed, and the label is written only when the profile
                // carries one.
                if (email != null) {
                    FragmentEditProfileBinding fragmentEditProfileBinding = this.binding;
                    if (fragmentEditProfileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentEditProfileBinding.txtLblEmail.setText(email);
                }
            }
            if (userProfile != null) {
                Boolean isMain = userProfile.isMain();
                // isMain false shows the guest label and true hides it. A null isMain leaves the
                // label's visibility as it was.
                if (isMain != null) {
                    FragmentEditProfileBinding fragmentEditProfileBinding = this.binding;
                    if (fragmentEditProfileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!isMain) {
                        fragmentEditProfileBinding.txtLblGuest.setVisibility(View.VISIBLE);
                    } else {
                        fragmentEditProfileBinding.txtLblGuest.setVisibility(View.GONE);
                    }
                }
            }
            if (userProfile != null) {
                String firstName = userProfile.getFirstName();
                // Each name is written only when present, so a null first or last name keeps the
                // text the field already shows.
                if (firstName != null) {
                    FragmentEditProfileBinding fragmentEditProfileBinding = this.binding;
                    if (fragmentEditProfileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentEditProfileBinding.edFirstName.setText(firstName);
                }
            }
            if (userProfile != null) {
                String lastName = userProfile.getLastName();
                if (lastName != null) {
                    FragmentEditProfileBinding fragmentEditProfileBinding = this.binding;
                    if (fragmentEditProfileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentEditProfileBinding.edLastName.setText(lastName);
                }
            }
            String gender;
            if (userProfile != null) {
                gender = userProfile.getGender();
            } else {
                gender = null;
            }
            // Uses the same code-to-label mapping as setGender, with one difference. A missing or
            // empty gender only clears selectedGender and leaves the label's text unchanged.
            if (gender != null && gender.length() != 0) {
                String profileGender = userProfile.getGender();
                Intrinsics.checkNotNull(profileGender);
                FragmentEditProfileBinding genderBinding;
                int genderTextId;
                switch (profileGender) {
                    case "1":
                        this.selectedGender = "1";
                        genderBinding = this.binding;
                        if (genderBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        genderTextId = R.string.male;
                        break;
                    case "2":
                        this.selectedGender = "2";
                        genderBinding = this.binding;
                        if (genderBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        genderTextId = R.string.female;
                        break;
                    case "3":
                        this.selectedGender = "3";
                        genderBinding = this.binding;
                        if (genderBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        genderTextId = R.string.other;
                        break;
                    default:
                        this.selectedGender = null;
                        genderBinding = this.binding;
                        if (genderBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        genderTextId = R.string.gender;
                        break;
                }
                genderBinding.txtLblGender.setText(this.getString(genderTextId));
            } else {
                this.selectedGender = null;
            }
            FragmentEditProfileBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The profile image view is handed over with the context, the picture value and a
            // ProfileImageCallback bound to this fragment. With no profile, the picture argument
            // is null.
            ShapeableImageView imgUserProfile = imageBinding.imgUserProfile;
            Intrinsics.checkNotNullExpressionValue(imgUserProfile, "imgUserProfile");
            androidx.camera.extensions.internal.sessionprocessor.c_2.k(imgUserProfile, this.requireContext(),
                    userProfile != null ? userProfile.getProfilePic() : null, false, new ProfileImageCallback(this, 1), 8);
            // Both bounds must be present to preselect a range. They go into changeProfileReq as
            // strings, so 21 and 30 become "21" and "30". The else path does not clear them, so
            // bounds from an earlier load stay in the request.
            if ((userProfile != null ? userProfile.getMinAge() : null) != null && userProfile.getMaxAge() != null) {
                AgeRange ageRange = new AgeRange(userProfile.getMinAge(), userProfile.getMaxAge(), false, 4, null);
                this.setupAgeRanges(ageRange);
                Integer minAge = ageRange.getMinAge();
                ChangeProfileReq changeProfileReq = this.changeProfileReq;
                changeProfileReq.setMinAge(minAge != null ? minAge.toString() : null);
                Integer maxAge = ageRange.getMaxAge();
                changeProfileReq.setMaxAge(maxAge != null ? maxAge.toString() : null);
                this.ageRangeUnset = false;
            } else {
                this.setupAgeRanges(null);
                this.ageRangeUnset = true;
            }
            // Unit labels come from string resources. The comparisons below lower-case both sides
            // with Locale.ENGLISH, so the device language cannot change the case mapping.
            String unitKg = this.getString(R.string.unit_kg);
            String unitLb = this.getString(R.string.unit_lb);
            String unitFt = this.getString(R.string.unit_ft);
            String unitCm = this.getString(R.string.unit_cm);
            Locale locale = Locale.ENGLISH;
            String unitKgLower = unitKg.toLowerCase(locale);
            String weightScale;
            String weightScaleLower;
            if (userProfile != null && (weightScale = userProfile.getWeightScale()) != null) {
                weightScaleLower = weightScale.toLowerCase(locale);
            } else {
                weightScaleLower = null;
            }
            boolean isKg;
            FragmentEditProfileBinding weightUnitBinding = this.binding;
            if (weightUnitBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // areEqual is null-safe. A missing weight scale compares unequal to the kg label and
            // falls into the lb branch, which sets isWeightImperial.
            if (Intrinsics.areEqual(unitKgLower, weightScaleLower)) {
                weightUnitBinding.txtLblUnitWeight.setText(unitKg);
                this.isWeightImperial = false;
                isKg = true;
            } else {
                weightUnitBinding.txtLblUnitWeight.setText(unitLb);
                this.isWeightImperial = true;
                isKg = false;
            }
            String unitCmLower = unitCm.toLowerCase(locale);
            String heightScale;
            String heightScaleLower;
            if (userProfile != null && (heightScale = userProfile.getHeightScale()) != null) {
                heightScaleLower = heightScale.toLowerCase(locale);
            } else {
                heightScaleLower = null;
            }
            boolean isCm;
            FragmentEditProfileBinding heightUnitBinding = this.binding;
            if (heightUnitBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any height scale other than the cm label, null included, shows ft and marks the
            // height as imperial.
            if (Intrinsics.areEqual(unitCmLower, heightScaleLower)) {
                heightUnitBinding.txtLblUnitHeight.setText(unitCm);
                this.isHeightImperial = false;
                isCm = true;
            } else {
                heightUnitBinding.txtLblUnitHeight.setText(unitFt);
                this.isHeightImperial = true;
                FragmentEditProfileBinding heightInputBinding = this.binding;
                if (heightInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Lets a decimal point be typed in the height field. Only this branch sets the
                // input type, so the cm branch leaves whatever input type edHeight already has.
                heightInputBinding.edHeight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                isCm = false;
            }
            String weight;
            if (userProfile != null) {
                weight = userProfile.getWeight();
            } else {
                weight = null;
            }
            FragmentEditProfileBinding weightBinding = this.binding;
            if (weightBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The raw weight only decides whether the field is filled; the text shown is the
            // rounded value. The cursor moves after setText so it lands after the new text.
            if (weight != null && weight.length() != 0) {
                weightBinding.edWeight.setText(userProfile.getRoundWeight());
                FragmentEditProfileBinding weightCursorBinding = this.binding;
                if (weightCursorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NoSpaceEdittext edWeight = weightCursorBinding.edWeight;
                EditTextUtils.moveCursorToEnd(edWeight);
            } else {
                // setText(null) shows an empty field, so a missing weight clears any earlier
                // value.
                weightBinding.edWeight.setText(null);
            }
            String height;
            if (userProfile != null) {
                height = userProfile.getHeight();
            } else {
                height = null;
            }
            FragmentEditProfileBinding heightBinding = this.binding;
            if (heightBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same rule as weight: the raw height decides, the rounded height is shown, and an
            // absent one empties the field.
            if (height != null && height.length() != 0) {
                heightBinding.edHeight.setText(userProfile.getRoundHeight());
                FragmentEditProfileBinding heightCursorBinding = this.binding;
                if (heightCursorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NoSpaceEdittext edHeight = heightCursorBinding.edHeight;
                EditTextUtils.moveCursorToEnd(edHeight);
            } else {
                heightBinding.edHeight.setText(null);
            }
            FragmentEditProfileBinding unitLeftBinding = this.binding;
            if (unitLeftBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView txtUnitLeft = unitLeftBinding.txtUnitLeft;
            FragmentEditProfileBinding unitRightBinding = this.binding;
            if (unitRightBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView txtUnitRight = unitRightBinding.txtUnitRight;
            FragmentEditProfileBinding moveAbleBinding = this.binding;
            if (moveAbleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout flMoveAble = moveAbleBinding.flMoveAble;
            // The weight toggle's two labels, its movable frame, the isKg result and
            // EditProfileHandler 9 are passed together. The height toggle below follows the same
            // shape with isCm and handler 10.
            com.bumptech.glide.d_2.Y(txtUnitLeft, txtUnitRight, flMoveAble, isKg, new EditProfileHandler(this, 9));
            FragmentEditProfileBinding unitLeft2Binding = this.binding;
            if (unitLeft2Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView txtUnitLeft2 = unitLeft2Binding.txtUnitLeft2;
            FragmentEditProfileBinding unitRight2Binding = this.binding;
            if (unitRight2Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatTextView txtUnitRight2 = unitRight2Binding.txtUnitRight2;
            FragmentEditProfileBinding moveAble2Binding = this.binding;
            if (moveAble2Binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout flMoveAble2 = moveAble2Binding.flMoveAble2;
            com.bumptech.glide.d_2.Y(txtUnitLeft2, txtUnitRight2, flMoveAble2, isCm, new EditProfileHandler(this, 10));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the value and shows it as year-month-day, or an empty label for null. In both cases
     * the label colour is set to the dark title colour.
     */
    public final void setBirthDate(Long birthDateMillis) {
        this.birthDateMillis = birthDateMillis;

        // The field is assigned before this check. A missing binding therefore still leaves
        // birthDateMillis updated when the exception is thrown.
        FragmentEditProfileBinding fragmentEditProfileBinding =
                this.binding;

        if (fragmentEditProfileBinding != null) {

            String date = null;

            if (birthDateMillis != null) {

                // Formats in UTC, the same zone loadProfile parses in.
                // Locale.ENGLISH keeps the digits and separators fixed regardless of device
                // language.
                SimpleDateFormat sdf =
                        new SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.ENGLISH
                        );
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                // Both parsing and formatting use UTC. A timestamp at UTC midnight therefore shows
                // its own calendar day, whereas formatting in a zone west of UTC would show the
                // day before.
                date = sdf.format(
                        new Date(birthDateMillis)
                );
            }

            fragmentEditProfileBinding.txtLblBirthDateValue.setText(date);

            fragmentEditProfileBinding.txtLblBirthDateValue.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.title_text_color_dark
                    )
            );

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The observers below are tied to the fragment's own lifecycle and not its view's. They
        // are registered once per fragment and keep working when the view is re-created. LiveData
        // delivers to them only while the fragment is at least started, which is after
        // onCreateView has set binding.
        super.onCreate(savedInstanceState);
        // The host is told when an update went through (EditProfileHandler 8).
        this.homeListener = getActivity();

        // Each stream gets its own EditProfileHandler, with indices 0 to 8 in the order shown,
        // wrapped in ObserverWrapper 5.
        getViewModel().userProfile.observe(this, new ObserverWrapper(5, new EditProfileHandler(this, 0)));
        getViewModel().updateProfileState.observe(this, new ObserverWrapper(5, new EditProfileHandler(this, 1)));
        getViewModel().uploadPhotoState.observe(this, new ObserverWrapper(5, new EditProfileHandler(this, 2)));
        getViewModel().removePhotoState.observe(this, new ObserverWrapper(5, new EditProfileHandler(this, 3)));
        getViewModel().errorState.observe(this, new ObserverWrapper(5, new EditProfileHandler(this, 4)));
        getViewModel().loadingState.observe(this, new ObserverWrapper(5, new EditProfileHandler(this, 5)));
        getViewModel().formValid.observe(this, new ObserverWrapper(5, new EditProfileHandler(this, 6)));
        getViewModel().validationState.observe(this, new ObserverWrapper(5, new EditProfileHandler(this, 7)));
        getViewModel().navigationState.observe(this, new ObserverWrapper(5, new EditProfileHandler(this, 8)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached. The fragment manager adds the returned root to
        // the container itself.
        View inflate = inflater.inflate(R.layout.fragment_edit_profile, (ViewGroup) null, false);
        // i always holds the id being checked. When a lookup fails, the exception at the end names
        // the first view the layout lacks.
        int i = R.id.btnChooseImage;
        FrameLayout frameLayout = (FrameLayout) MessageUtils.findChild(inflate, i);
        if (frameLayout != null) {
            i = R.id.btnUpdateProfile;
            CircularProgressButton circularProgressButton = (CircularProgressButton) MessageUtils.findChild(inflate, i);
            if (circularProgressButton != null) {
                i = R.id.cardBirthday;
                // Some views, such as these cards, the guidelines and the static labels, are only
                // checked for presence and not kept in the binding.
                if (((MaterialCardView) MessageUtils.findChild(inflate, i)) != null) {
                    i = R.id.cardFirstName;
                    if (((MaterialCardView) MessageUtils.findChild(inflate, i)) != null) {
                        i = R.id.cardGenderSelection;
                        MaterialCardView materialCardView = (MaterialCardView) MessageUtils.findChild(inflate, i);
                        if (materialCardView != null) {
                            i = R.id.cardHeight;
                            if (((MaterialCardView) MessageUtils.findChild(inflate, i)) != null) {
                                i = R.id.cardLastName;
                                if (((MaterialCardView) MessageUtils.findChild(inflate, i)) != null) {
                                    i = R.id.cardSignIn;
                                    if (((CardView) MessageUtils.findChild(inflate, i)) != null) {
                                        i = R.id.cardWeight;
                                        if (((MaterialCardView) MessageUtils.findChild(inflate, i)) != null) {
                                            i = R.id.clBirthdate;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) MessageUtils.findChild(inflate, i);
                                            if (constraintLayout != null) {
                                                i = R.id.clInnerCard;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) MessageUtils.findChild(inflate, i);
                                                if (constraintLayout2 != null) {
                                                    i = R.id.clSwitch;
                                                    if (((ConstraintLayout) MessageUtils.findChild(inflate, i)) != null) {
                                                        i = R.id.clSwitch2;
                                                        if (((ConstraintLayout) MessageUtils.findChild(inflate, i)) != null) {
                                                            i = R.id.containerProfile;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) MessageUtils.findChild(inflate, i);
                                                            if (constraintLayout3 != null) {
                                                                i = R.id.edFirstName;
                                                                NoSpaceEdittext noSpaceEdittext = (NoSpaceEdittext) MessageUtils.findChild(inflate, i);
                                                                if (noSpaceEdittext != null) {
                                                                    i = R.id.edHeight;
                                                                    NoSpaceEdittext noSpaceEdittext2 = (NoSpaceEdittext) MessageUtils.findChild(inflate, i);
                                                                    if (noSpaceEdittext2 != null) {
                                                                        i = R.id.edLastName;
                                                                        NoSpaceEdittext noSpaceEdittext3 = (NoSpaceEdittext) MessageUtils.findChild(inflate, i);
                                                                        if (noSpaceEdittext3 != null) {
                                                                            i = R.id.edWeight;
                                                                            NoSpaceEdittext noSpaceEdittext4 = (NoSpaceEdittext) MessageUtils.findChild(inflate, i);
                                                                            if (noSpaceEdittext4 != null) {
                                                                                i = R.id.flMoveAble;
                                                                                FrameLayout frameLayout2 = (FrameLayout) MessageUtils.findChild(inflate, i);
                                                                                if (frameLayout2 != null) {
                                                                                    i = R.id.flMoveAble2;
                                                                                    FrameLayout frameLayout3 = (FrameLayout) MessageUtils.findChild(inflate, i);
                                                                                    if (frameLayout3 != null) {
                                                                                        i = R.id.glEnd;
                                                                                        if (((Guideline) MessageUtils.findChild(inflate, i)) != null) {
                                                                                            i = R.id.glStart;
                                                                                            if (((Guideline) MessageUtils.findChild(inflate, i)) != null) {
                                                                                                i = R.id.imgArrowDown;
                                                                                                if (((ImageView) MessageUtils.findChild(inflate, i)) != null) {
                                                                                                    i = R.id.imgCalender;
                                                                                                    if (((ImageView) MessageUtils.findChild(inflate, i)) != null) {
                                                                                                        i = R.id.imgInfoIcon;
                                                                                                        ImageView imageView = (ImageView) MessageUtils.findChild(inflate, i);
                                                                                                        if (imageView != null) {
                                                                                                            i = R.id.imgUserProfile;
                                                                                                            ShapeableImageView shapeableImageView = (ShapeableImageView) MessageUtils.findChild(inflate, i);
                                                                                                            if (shapeableImageView != null) {
                                                                                                                i = R.id.rvAgeRanges;
                                                                                                                RecyclerView recyclerView = (RecyclerView) MessageUtils.findChild(inflate, i);
                                                                                                                if (recyclerView != null) {
                                                                                                                    i = R.id.txtLblAgeRangeTitle;
                                                                                                                    if (((TextView) MessageUtils.findChild(inflate, i)) != null) {
                                                                                                                        i = R.id.txtLblBirthDate;
                                                                                                                        if (((TextView) MessageUtils.findChild(inflate, i)) != null) {
                                                                                                                            i = R.id.txtLblBirthDateValue;
                                                                                                                            TextView textView = (TextView) MessageUtils.findChild(inflate, i);
                                                                                                                            if (textView != null) {
                                                                                                                                i = R.id.txtLblEditProfileMsg;
                                                                                                                                if (((TextView) MessageUtils.findChild(inflate, i)) != null) {
                                                                                                                                    i = R.id.txtLblEmail;
                                                                                                                                    TextView textView2 = (TextView) MessageUtils.findChild(inflate, i);
                                                                                                                                    if (textView2 != null) {
                                                                                                                                        i = R.id.txtLblFirstNameValidation;
                                                                                                                                        TextView textView3 = (TextView) MessageUtils.findChild(inflate, i);
                                                                                                                                        if (textView3 != null) {
                                                                                                                                            i = R.id.txtLblGender;
                                                                                                                                            TextView textView4 = (TextView) MessageUtils.findChild(inflate, i);
                                                                                                                                            if (textView4 != null) {
                                                                                                                                                i = R.id.txtLblGuest;
                                                                                                                                                TextView textView5 = (TextView) MessageUtils.findChild(inflate, i);
                                                                                                                                                if (textView5 != null) {
                                                                                                                                                    i = R.id.txtLblHeightValidation;
                                                                                                                                                    TextView textView6 = (TextView) MessageUtils.findChild(inflate, i);
                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                        i = R.id.txtLblLastNameValidation;
                                                                                                                                                        TextView textView7 = (TextView) MessageUtils.findChild(inflate, i);
                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                            i = R.id.txtLblUnitHeight;
                                                                                                                                                            TextView textView8 = (TextView) MessageUtils.findChild(inflate, i);
                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                i = R.id.txtLblUnitWeight;
                                                                                                                                                                TextView textView9 = (TextView) MessageUtils.findChild(inflate, i);
                                                                                                                                                                if (textView9 != null) {
                                                                                                                                                                    i = R.id.txtLblWeightValidation;
                                                                                                                                                                    TextView textView10 = (TextView) MessageUtils.findChild(inflate, i);
                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                        i = R.id.txtUnitLeft;
                                                                                                                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) MessageUtils.findChild(inflate, i);
                                                                                                                                                                        if (appCompatTextView != null) {
                                                                                                                                                                            i = R.id.txtUnitLeft2;
                                                                                                                                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) MessageUtils.findChild(inflate, i);
                                                                                                                                                                            if (appCompatTextView2 != null) {
                                                                                                                                                                                i = R.id.txtUnitRight;
                                                                                                                                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) MessageUtils.findChild(inflate, i);
                                                                                                                                                                                if (appCompatTextView3 != null) {
                                                                                                                                                                                    i = R.id.txtUnitRight2;
                                                                                                                                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) MessageUtils.findChild(inflate, i);
                                                                                                                                                                                    if (appCompatTextView4 != null) {
                                                                                                                                                                                        // The layout's root must be a ConstraintLayout; any
                                                                                                                                                                                        // other root type fails this cast with
                                                                                                                                                                                        // ClassCastException.
                                                                                                                                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                                                                                                                                                        // The binding receives thirty views, with the root
                                                                                                                                                                                        // first. Their order must match the binding class's
                                                                                                                                                                                        // constructor.
                                                                                                                                                                                        this.binding = new FragmentEditProfileBinding(constraintLayout4, frameLayout, circularProgressButton, materialCardView, constraintLayout, constraintLayout2, constraintLayout3, noSpaceEdittext, noSpaceEdittext2, noSpaceEdittext3, noSpaceEdittext4, frameLayout2, frameLayout3, imageView, shapeableImageView, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                                                                                                                                                        return constraintLayout4;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public EditProfileFragment() {
        // One lazy owner feeds all three producers, so the view model's store, factory and
        // creation extras all come from the same owner when it is first resolved.
        Lazy lazy = Assertions.lazy(new OwnerInitializer(new m1_2(2, this), 2));
        this.viewModel = DeviceTypeResolver.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), new ViewModelStoreProducer(lazy, 1), new ViewModelFactoryProducer(lazy, 1), new CreationExtrasProducer(this, lazy, 1));
        // A placeholder adapter with nothing selected and a no-op index callback. The field holds
        // an adapter before the first setupAgeRanges runs.
        this.ageRangeAdapter = new AgeRangeAdapter(this.buildAgeRanges(null, NavigationLambda.NOOP_INTEGER_DEFAULT), ValueMapper.AGE_RANGE);
        // Registered during construction, before the fragment reaches the created state, which the
        // Activity Result API accepts.
        this.cropImageLauncherHolder = registerForActivityResult(new PickMediaContract(4), new EditProfileStateAction(this, 0));
        // Every argument is null here. loadProfile later fills in the age bounds.
        this.changeProfileReq = new ChangeProfileReq(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the first resume of this view fills the fields, so coming back from the camera,
        // gallery or cropper keeps unsaved edits.
        if (!this.isProfileShown) {
            // The flag is set before loading. If loadProfile throws, the next resume does not try
            // again.
            this.isProfileShown = true;
            this.loadProfile();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The bottom bar is hidden while this screen is started and shown again in onStop, so the
        // two calls stay paired.
        this.hideBottomBar();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.showBottomBar();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String string = this.getString(R.string.edit_profile);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Configures the toolbar with the edit_profile title. The remaining flags and values are
        // passed as they stand.
        this.setupToolbar(new SessionSettings(true, false, string, false, false, false, false, false, false, "", null));
        // This first load runs before the text watchers below are attached, so its setText calls
        // do not reach them. It also fills the fields before the validity check further down reads
        // them.
        this.loadProfile();
        // Cleared right after loading, so the first onResume loads again, this time with the
        // watchers attached. Later resumes skip the reload and keep unsaved edits.
        this.isProfileShown = false;
        // A new LongRef starting at 0 is made each time the view is created. Only the birth-date
        // click dispatcher holds it.
        Ref.LongRef clickState = new Ref.LongRef();
        ClickDispatcher clickDispatcher = new ClickDispatcher(clickState, 7, this);
        FragmentEditProfileBinding fragmentEditProfileBinding = this.binding;
        if (fragmentEditProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentEditProfileBinding.clBirthdate.setOnClickListener((View.OnClickListener)clickDispatcher);
        FragmentEditProfileBinding fragmentEditProfileBinding2 = this.binding;
        if (fragmentEditProfileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // EditProfileClickListener indices 0 to 4 go, in that order, to the info icon, the gender
        // card, the choose-image button, the update button and the profile image.
        fragmentEditProfileBinding2.imgInfoIcon.setOnClickListener(new EditProfileClickListener(this, 0));
        FragmentEditProfileBinding fragmentEditProfileBinding3 = this.binding;
        if (fragmentEditProfileBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentEditProfileBinding3.cardGenderSelection.setOnClickListener(new EditProfileClickListener(this, 1));
        FragmentEditProfileBinding fragmentEditProfileBinding4 = this.binding;
        if (fragmentEditProfileBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentEditProfileBinding4.btnChooseImage.setOnClickListener(new EditProfileClickListener(this, 2));
        FragmentEditProfileBinding fragmentEditProfileBinding5 = this.binding;
        if (fragmentEditProfileBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentEditProfileBinding5.btnUpdateProfile.setOnClickListener(new EditProfileClickListener(this, 3));
        FragmentEditProfileBinding fragmentEditProfileBinding6 = this.binding;
        if (fragmentEditProfileBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentEditProfileBinding6.imgUserProfile.setOnClickListener(new EditProfileClickListener(this, 4));
        // The gallery result goes to EditProfileStateAction 1. onItemClick launches this launcher
        // for the gallery choice.
        this.pickMedia = this.registerForActivityResult(new GalleryPickContract(), new EditProfileStateAction(this, 1));
        FragmentEditProfileBinding fragmentEditProfileBinding7 = this.binding;
        if (fragmentEditProfileBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edFirstName = fragmentEditProfileBinding7.edFirstName;
        Intrinsics.checkNotNullExpressionValue(edFirstName, "edFirstName");
        // EditProfileTextWatcher indices 0 to 3 go to the first name, last name, height and weight
        // fields.
        edFirstName.addTextChangedListener(new EditProfileTextWatcher(this, 0));
        FragmentEditProfileBinding fragmentEditProfileBinding8 = this.binding;
        if (fragmentEditProfileBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edLastName = fragmentEditProfileBinding8.edLastName;
        Intrinsics.checkNotNullExpressionValue(edLastName, "edLastName");
        edLastName.addTextChangedListener(new EditProfileTextWatcher(this, 1));
        FragmentEditProfileBinding fragmentEditProfileBinding9 = this.binding;
        if (fragmentEditProfileBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edHeight = fragmentEditProfileBinding9.edHeight;
        Intrinsics.checkNotNullExpressionValue(edHeight, "edHeight");
        edHeight.addTextChangedListener(new EditProfileTextWatcher(this, 2));
        FragmentEditProfileBinding fragmentEditProfileBinding10 = this.binding;
        if (fragmentEditProfileBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView edWeight = fragmentEditProfileBinding10.edWeight;
        Intrinsics.checkNotNullExpressionValue(edWeight, "edWeight");
        edWeight.addTextChangedListener(new EditProfileTextWatcher(this, 3));
        FragmentEditProfileBinding fragmentEditProfileBinding11 = this.binding;
        if (fragmentEditProfileBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All four fields already filled in: mark the form as valid
        if (!StringUtils.isBlank(EditTextUtils.getTextString(fragmentEditProfileBinding11.edFirstName))) {
            if (!StringUtils.isBlank(EditTextUtils.getTextString(fragmentEditProfileBinding11.edLastName))) {
                if (!StringUtils.isBlank(EditTextUtils.getTextString(fragmentEditProfileBinding11.edHeight))) {
                    if (!StringUtils.isBlank(EditTextUtils.getTextString(fragmentEditProfileBinding11.edWeight))) {
                        // Only the all-filled case writes to formValid. With any blank field,
                        // nothing is written and formValid keeps its previous value.
                        this.getViewModel().formValid.i(Boolean.TRUE);
                    }
                }
            }
        }
        // The camera screen's result goes to EditProfileStateAction 2. onItemClick launches it
        // with an ImageCaptureActivity intent.
        this.captureImageLauncher = this.registerForActivityResult(new StartForResultContract(), new EditProfileStateAction(this, 2));
        FragmentEditProfileBinding fragmentEditProfileBinding12 = this.binding;
        if (fragmentEditProfileBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Posted to clInnerCard's queue, so PostRunnable 9 runs after this method returns and the
        // view is in the hierarchy.
        fragmentEditProfileBinding12.clInnerCard.post((Runnable)new PostRunnable(9, this));
    }

    @Override
    public final void onItemClick(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        int id = v.getId();
        if (id == R.id.ivCamera) {
            // On the camera path, any Exception ends the click with no further action, including
            // an unset fAConfig or launcher or a failed launch.
            try {
                AnalyticsTracker analyticsTracker = this.fAConfig;
                if (analyticsTracker != null) {
                    // The tap is logged before the capture screen starts, so the event is recorded
                    // even if the launch then fails.
                    analyticsTracker.logEventValue("TAP_ON_PHOTO_SELECT", "camera");
                    Intent intent = new Intent(this.requireActivity(), (Class) ImageCaptureActivity.class);
                    ActivityResultLauncher activityResultLauncher2 = this.captureImageLauncher;
                    if (activityResultLauncher2 != null) {
                        activityResultLauncher2.launch((Object)intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("captureImageLauncher");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fAConfig");
                    throw null;
                }
            }
            catch (Exception unused) {
            }
        } else if (id == R.id.ivGallery) {
            // Unlike the camera path, the gallery path has no try. An unset fAConfig or pickMedia
            // throws out of onItemClick.
            AnalyticsTracker analyticsTracker2 = this.fAConfig;
            if (analyticsTracker2 != null) {
                analyticsTracker2.logEventValue("TAP_ON_PHOTO_SELECT", "gallery");
                ActivityResultLauncher pickMediaLauncher = this.pickMedia;
                if (pickMediaLauncher != null) {
                    pickMediaLauncher.launch((Object)com.bumptech.glide.e_2.a());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fAConfig");
                throw null;
            }
        } else if (id == R.id.ivDelete) {
            // The confirmation sheet shows a cancel option and runs ConfirmAction 1, bound to this
            // fragment, when confirmed. It is shown on the parent fragment manager with no tag.
            CommonBottomSheet newInstance = CommonBottomSheet.newInstance();
            newInstance.showCancel = true;
            newInstance.configure(this.getString(R.string.remove_photo), this.getString(R.string.remove_photo_message), this.getString(R.string.remove), new ConfirmAction(1, this));
            newInstance.show(this.getParentFragmentManager(), null);
        }
    }

    // Opens the cropper for the given image using the app's primary colour
    public final void launchCrop(Uri uri) {
        // requireContext throws IllegalStateException if the fragment is detached. Both colours
        // below come from the same primary_color resource.
        Context context = requireContext();
        int primaryColor = ContextCompat.getColor(context, R.color.primary_color);
        int themeColor = ContextCompat.getColor(requireContext(), R.color.primary_color);
        h4.z_2 options = new h4.z_2(null, null, 0.0F, 0.0F, 0.0F, null, null, false, false, false, themeColor, false, false, false, 0,
                0.0F, true, 1, 1, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0, 0, 70, false, false, 0.0F,
                0, null, Integer.valueOf(primaryColor), -1839105, -263169, 29);
        // The options object travels with the image URI. The crop result comes back to
        // EditProfileStateAction 0, registered in the constructor.
        h4.x_2 cropOptions = new h4.x_2(uri, options);
        cropImageLauncherHolder.launch(cropOptions);
    }

    // Lets checked exceptions (such as date parse errors) pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original Throwable is thrown unchanged.
        // The method never returns normally; callers write "throw rethrow(...)" so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
