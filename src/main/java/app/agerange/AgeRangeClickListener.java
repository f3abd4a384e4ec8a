/*
 * Handles clicks on the age-range screen, with the mode field choosing what a click does: 0 closes
 * the activity, 1 copies the chosen range into the activity's profile request, logs it and, when a
 * birth date is stored, checks that the age from that date lies in the chosen range before
 * submitting, and any other mode clears both bounds and submits. Every step reads and writes
 * fields of the shared activity, so its profileRequest, birthDate and, whenever a range is
 * selected, fAConfig must be set before a mode-1 click. Each submission passes a non-null profile
 * request to the activity view model's changeProfile.
 */
package app.agerange;

import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.view.View;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.models.user.AgeRange;
import com.fentera.fitness.ui.auth.agerange.AgeRangeSelectionActivity;
import com.fentera.fitness.ui.auth.createprofile.CreateProfileViewModel;
import com.fentera.skandikafitness.R;

import app.editprofile.AgeSpan;
import text.util.IterableSizes;
import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;
import app.util.MessageUtils;
import ranges.RangeSource;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One instance serves one button with a fixed mode, and both fields are final, so an instance's
 * behaviour never changes after construction.
 */
public final class AgeRangeClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1, negatives included, all reach the clear-and-submit branch.
     */
    public final int mode;
    /**
     * Each step reads this activity's fields again, so values written earlier in the same click,
     * such as the bounds put into profileRequest, are seen by later steps.
     */
    public final AgeRangeSelectionActivity activity;

    @Override
    public final void onClick(View view) {
        // DateFormat.parse declares a checked exception; anything thrown is passed on unchanged
        try {
            AgeRangeSelectionActivity activity = this.activity;
            switch (this.mode) {
                case 0:
                    // Finishes without touching the profile request or the view model.
                    activity.finish();
                    return;
                case 1:
                    {
                        // With no selected range, the bounds in the request stay as they were and
                        // nothing is logged, but the birth-date check below still runs.
                        AgeRange ageRange = activity.selectedAgeRange;
                        if (ageRange != null) {
                            ChangeProfileReq request = activity.profileRequest;
                            if (request != null) {
                                Integer minAge = ageRange.getMinAge();
                                // Bounds are stored as strings; a null minimum is written as null
                                // rather than skipped, so it overwrites any earlier value.
                                request.setMinAge(minAge != null ? minAge.toString() : null);
                            }
                            ChangeProfileReq maxRequest = activity.profileRequest;
                            if (maxRequest != null) {
                                AgeRange currentRange = activity.selectedAgeRange;
                                Integer maxAge;
                                String maxAgeText;
                                // The selected range is read again here; a missing range or a
                                // missing maximum writes null.
                                if (currentRange != null && (maxAge = currentRange.getMaxAge()) != null) {
                                    maxAgeText = maxAge.toString();
                                } else {
                                    maxAgeText = null;
                                }
                                maxRequest.setMaxAge(maxAgeText);
                            }
                            AnalyticsTracker tracker = activity.fAConfig;
                            if (tracker == null) {
                                // With a range selected, an unset fAConfig ends the click here
                                // with an exception, after the bounds were already written into
                                // the request.
                                Intrinsics.throwUninitializedPropertyAccessException("fAConfig");
                                throw null;
                            }
                            ChangeProfileReq minSource = activity.profileRequest;
                            String minAgeText = minSource != null ? minSource.getMinAge() : null;
                            ChangeProfileReq maxSource = activity.profileRequest;
                            // The label is built from the values just written into the request:
                            // minimum 25 and maximum 34 give "25-34", and string concatenation
                            // turns a null side into the text null, as in "25-null".
                            tracker.logEvent("SET_AGE_SELECTION", minAgeText + "-" + (maxSource != null ? maxSource.getMaxAge() : null));
                        }
                        String birthDate = activity.birthDate;
                        // Without a stored birth date the check is skipped and the request is
                        // submitted as it stands.
                        if (birthDate != null && birthDate.length() != 0) {
                            String checkedBirthDate = activity.birthDate;
                            if (checkedBirthDate == null || checkedBirthDate.length() == 0) {
                                String message = activity.getString(R.string.birthday_age_range_error_message);
                                // 4 is the default-argument mask of showMessage
                                MessageUtils.showMessage(message, activity, MessageType.ERROR, 4);
                                return;
                            }
                            String dateText = activity.birthDate;
                            Intrinsics.checkNotNull(dateText);
                            Locale locale = Locale.getDefault();
                            // The stored date must follow this ISO-8601-style pattern ending in a
                            // literal Z; the formatter is pinned to UTC so the parsed instant
                            // agrees with that suffix.
                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                            format.setTimeZone(TimeZone.getTimeZone("UTC"));
                            // Text that does not fit the pattern makes parse throw ParseException,
                            // which leaves onClick through sneakyThrow without showing the error
                            // message or submitting.
                            Date date = format.parse(dateText);
                            boolean matchesSelection = false;
                            if (date != null) {
                                // Both calendars use UTC so year, month and day are compared in
                                // the same zone the date was parsed in.
                                Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                Calendar birthday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                birthday.setTime(date);
                                // Example: a year difference of 30 with today's month before the
                                // birth month, or the same month but an earlier day, becomes 29;
                                // on the birthday itself the age stays 30.
                                int age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
                                // Birthday not yet reached this year
                                if (today.get(Calendar.MONTH) < birthday.get(Calendar.MONTH)
                                        || (today.get(Calendar.MONTH) == birthday.get(Calendar.MONTH)
                                                && today.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH))) {
                                    age--;
                                }
                                // The reference ranges are rebuilt from the activity with
                                // RangeSource.DEFAULT on every click, and their order decides
                                // which span the search below finds first.
                                ArrayList<AgeRange> ageRanges = AgeRangeSelectionActivity.buildAgeRanges(activity, RangeSource.DEFAULT);
                                // The size serves only as the initial capacity of the span list.
                                int capacity = IterableSizes.collectionSizeOrDefault(ageRanges);
                                ArrayList<AgeSpan> spans = new ArrayList<>(capacity);
                                for (AgeRange range : ageRanges) {
                                    Integer minAge = range.getMinAge();
                                    // Missing bounds become 0 here and also in the span built from
                                    // the selected range below, so both sides of the comparison
                                    // use the same mapping.
                                    int min = minAge != null ? minAge.intValue() : 0;
                                    Integer maxAge = range.getMaxAge();
                                    int max = maxAge != null ? maxAge.intValue() : 0;
                                    spans.add(new AgeSpan(min, max));
                                }
                                // First span that contains the age from the birth date
                                AgeSpan birthSpan = null;
                                for (AgeSpan span : spans) {
                                    int spanMin = span.min;
                                    // Both bounds are inclusive: with spans 18 to 24 and 25 to 34,
                                    // age 24 picks the first and 25 the second; when no span
                                    // matches, birthSpan stays null.
                                    if (age <= span.max && spanMin <= age) {
                                        birthSpan = span;
                                        break;
                                    }
                                }
                                AgeRange selectedRange = activity.selectedAgeRange;
                                Integer selectedMin;
                                int minValue;
                                // With no selected range, the span compared against is 0 to 0.
                                if (selectedRange != null && (selectedMin = selectedRange.getMinAge()) != null) {
                                    minValue = selectedMin;
                                } else {
                                    minValue = 0;
                                }
                                int maxValue = 0;
                                AgeRange selectedRangeForMax = activity.selectedAgeRange;
                                if (selectedRangeForMax != null) {
                                    Integer selectedMax = selectedRangeForMax.getMaxAge();
                                    if (selectedMax != null) {
                                        maxValue = selectedMax;
                                    }
                                }
                                // The outcome rests on AgeSpan equality between the found span and
                                // one rebuilt from the selected bounds: age 29 found in 25 to 34
                                // matches a selected range of 25 to 34 but not 35 to 44.
                                matchesSelection = Intrinsics.areEqual(birthSpan, new AgeSpan(minValue, maxValue));
                            }
                            // A mismatch shows the birthday error and returns, leaving the bounds
                            // written into the request but unsubmitted.
                            if (!matchesSelection) {
                                String message = activity.getString(R.string.birthday_age_range_error_message);
                                MessageUtils.showMessage(message, activity, MessageType.ERROR, 4);
                                return;
                            }
                        }
                        CreateProfileViewModel viewModel = activity.getViewModel();
                        ChangeProfileReq profileRequest = activity.profileRequest;
                        // profileRequest is checked to be non-null before it is handed to the view
                        // model.
                        Intrinsics.checkNotNull(profileRequest);
                        viewModel.changeProfile(profileRequest);
                        return;
                    }
                default:
                    {
                        // Both bounds are set to null before the same submission used by mode 1,
                        // so the request goes out without an age range.
                        ChangeProfileReq request = activity.profileRequest;
                        if (request != null) {
                            request.setMinAge(null);
                        }
                        ChangeProfileReq maxRequest = activity.profileRequest;
                        if (maxRequest != null) {
                            maxRequest.setMaxAge(null);
                        }
                        CreateProfileViewModel viewModel = activity.getViewModel();
                        ChangeProfileReq profileRequest = activity.profileRequest;
                        Intrinsics.checkNotNull(profileRequest);
                        viewModel.changeProfile(profileRequest);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so it never fails and the original
     * Throwable, checked or not, is rethrown as is; the RuntimeException return type only lets the
     * caller write throw so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public AgeRangeClickListener(AgeRangeSelectionActivity ageRangeSelectionActivity, int i) {
        this.mode = i;
        this.activity = ageRangeSelectionActivity;
    }
}
