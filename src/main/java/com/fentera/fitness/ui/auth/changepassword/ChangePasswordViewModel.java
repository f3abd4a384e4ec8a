/*
 * Validates change-password input and exposes the results as LiveData for the screen. validate
 * runs three checks in an order that depends on the mode: the match check sends its result to
 * confirmError, the complexity check to complexityError and the length check to lengthError, and
 * validate then sends the overall result to isValid. Error texts come from string resources read
 * through a lazily obtained Context, and the length bounds come from integer resources. The
 * repository is stored, but no shown method uses it.
 */
package com.fentera.fitness.ui.auth.changepassword;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import lifecycle.MutableLiveData;

import com.fentera.skandikafitness.R;

import initializers.ContextInitializer;
import internal.CollectionUtils;
import internal.Intrinsics;
import lang.support.SynchronizedLazy;
import app.auth2.AuthRepository;
import text.util.StringUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Each check method sends either null or a message to its own LiveData and also returns a boolean,
 * so callers get a result value and observers get text.
 */
public final class ChangePasswordViewModel extends AndroidViewModel {
    public final MutableLiveData complexityError;
    public final MutableLiveData confirmError;
    public final MutableLiveData extraError;
    public final MutableLiveData isSubmitting;
    public final MutableLiveData isValid;
    public final MutableLiveData lengthError;
    public final AuthRepository repository;
    /**
     * The Context used for resources is resolved on the first getContext call and reused after
     * that.
     */
    public final SynchronizedLazy contextLazy = new SynchronizedLazy(ContextInitializer.INSTANCE);

    public ChangePasswordViewModel(Application application, AuthRepository authRepository) {
        super(application);
        repository = authRepository;
        lengthError = new MutableLiveData();
        complexityError = new MutableLiveData();
        confirmError = new MutableLiveData();
        extraError = new MutableLiveData();
        // Only isValid and isSubmitting get an initial value, which is false.
        Boolean false_ = Boolean.FALSE;
        isValid = new MutableLiveData(false_);
        isSubmitting = new MutableLiveData(false_);
    }

    /**
     * Builds a list whose parts join with no separator. Example: adding A gives [A]; adding B
     * gives [A, ", ", including + " ", B]; adding C then appends ", " and C, so joining gives "A,
     * including B, C".
     */
    public final void appendMessage(ArrayList errors, String message) {
        if (!errors.isEmpty()) {
            int size = errors.size();
            errors.add(", ");
            // The including text is added only when going from one item to two, so it appears
            // once, before the second message.
            if (size == 1) {
                errors.add(getContext().getString(R.string.including) + " ");
            }
        }
        errors.add(message);
    }

    public final Context getContext() {
        return (Context) contextLazy.getValue();
    }

    /**
     * Returns false without touching isValid for any mode other than 1, 2 or 3. Each of those
     * modes runs the same three checks joined by && in a different order.
     */
    public final boolean validate(String currentPasswordText, String newPasswordText, String confirmPasswordText, int mode) {
        Intrinsics.checkNotNullParameter("currentPasswordText", currentPasswordText);
        Intrinsics.checkNotNullParameter("newPasswordText", newPasswordText);
        Intrinsics.checkNotNullParameter("confirmPasswordText", confirmPasswordText);

        MutableLiveData result = isValid;
        // Because && stops at the first failure, only the checks up to and including the failing
        // one refresh their error LiveData; for example, in mode 3 a mismatched confirmation
        // leaves complexityError and lengthError unchanged.
        if (mode == 1) {
            if (validateLength(currentPasswordText) && validateComplexity(newPasswordText, currentPasswordText) && checkPasswordsMatch(confirmPasswordText, newPasswordText)) {
                result.i(true);
                return true;
            }
            result.i(false);
            return false;
        }
        if (mode == 2) {
            if (validateComplexity(newPasswordText, currentPasswordText) && checkPasswordsMatch(confirmPasswordText, newPasswordText) && validateLength(currentPasswordText)) {
                result.i(true);
                return true;
            }
            result.i(false);
            return false;
        }
        if (mode != 3) {
            return false;
        }
        if (checkPasswordsMatch(confirmPasswordText, newPasswordText) && validateComplexity(newPasswordText, currentPasswordText) && validateLength(currentPasswordText)) {
            result.i(true);
            return true;
        }
        result.i(false);
        return false;
    }

    /**
     * Reports a mismatch only when both fields have text; if either is blank the error is set to
     * null and false is returned, so no message shows while one field is still empty.
     */
    public final boolean checkPasswordsMatch(String confirmPasswordText, String newPasswordText) {
        boolean isBlankOrBlank = StringUtils.isBlank(confirmPasswordText);
        MutableLiveData error = confirmError;
        if (isBlankOrBlank || StringUtils.isBlank(newPasswordText)) {
            error.i(null);
            return false;
        }
        // The comparison is exact and case-sensitive.
        if (Intrinsics.areEqual(confirmPasswordText.toString(), newPasswordText.toString())) {
            error.i(null);
            return true;
        }
        error.i(getContext().getString(R.string.password_and_confirm_password_doesn_t_match));
        return false;
    }

    /**
     * Checks only the length of its argument, which validate passes as the current password,
     * against the min and max integer resources. Blank input sets the error to null and fails.
     */
    public final boolean validateLength(String currentPasswordText) {
        MutableLiveData error = lengthError;
        try {
            if (StringUtils.isBlank(currentPasswordText)) {
                error.i(null);
                return false;
            }

            ArrayList errors = new ArrayList();

            // Both bounds are inclusive: a length equal to the min or the max passes.
            if (currentPasswordText.length() < getContext().getResources().getInteger(R.integer.min_password_length) || currentPasswordText.length() > getContext().getResources().getInteger(R.integer.max_password_length)) {
                errors.add(getContext().getString(R.string.a_minimum_of_8_characters));
            }

            if (errors.isEmpty()) {
                error.i(null);
                return true;
            }

            if (errors.size() > 1) {
                errors.add(1, getContext().getString(R.string.including));
            }

            // The collected text is inserted into the password_format_error resource as its
            // argument.
            String message = getContext().getString(R.string.password_format_error,
                    CollectionUtils.joinToString(errors, ",", null, null, null, 62));
            error.i(message);
            return false;
        } catch (IllegalArgumentException e) {
            error.i(e.getMessage());
            return false;
        }
    }

    /**
     * Collects every unmet rule into one message instead of stopping at the first one. Blank input
     * sets the error to null and fails.
     */
    public final boolean validateComplexity(String newPasswordText, String currentPasswordText) {
        MutableLiveData error = complexityError;
        try {
            if (StringUtils.isBlank(newPasswordText)) {
                error.i(null);
                return false;
            }

            ArrayList errors = new ArrayList();

            if (newPasswordText.length() < getContext().getResources().getInteger(R.integer.min_password_length) || newPasswordText.length() > getContext().getResources().getInteger(R.integer.max_password_length)) {
                String minLengthMsg = getContext().getString(R.string.a_minimum_of_8_characters);
                Intrinsics.checkNotNullExpressionValue("getString(...)", minLengthMsg);
                appendMessage(errors, minLengthMsg);
            }

            // matches needs the whole string to match, so the surrounding .* let the required
            // character appear anywhere.
            if (!Pattern.compile(".*[A-Z].*").matcher(newPasswordText).matches()) {
                String upper = getContext().getString(R.string.one_uppercase);
                Intrinsics.checkNotNullExpressionValue("getString(...)", upper);
                appendMessage(errors, upper);
            }

            if (!Pattern.compile(".*[a-z].*").matcher(newPasswordText).matches()) {
                String lower = getContext().getString(R.string.one_lowercase);
                Intrinsics.checkNotNullExpressionValue("getString(...)", lower);
                appendMessage(errors, lower);
            }

            if (!Pattern.compile(".*\\d+.*").matcher(newPasswordText).matches()) {
                String number = getContext().getString(R.string.one_number);
                Intrinsics.checkNotNullExpressionValue("getString(...)", number);
                appendMessage(errors, number);
            }

            // Only the eight symbols in this class count as special; others such as ! or * do not
            // meet this rule.
            if (!Pattern.compile(".*[@#$%^&+=].*").matcher(newPasswordText).matches()) {
                String special = getContext().getString(R.string.one_special_character);
                Intrinsics.checkNotNullExpressionValue("getString(...)", special);
                appendMessage(errors, special);
            }

            // This runs after the rules, but when the new password equals the current one this
            // message replaces any collected rule errors and the check fails.
            if (Intrinsics.areEqual(newPasswordText, currentPasswordText)) {
                error.i(getContext().getString(R.string.current_and_new_password_are_same));
                return false;
            }

            // Example: "Password1", if it is within the length bounds, collects only the
            // special-character message, so it does not return here and goes on to the formatted
            // error below.
            if (errors.isEmpty()) {
                error.i(null);
                return true;
            }

            // Joined with an empty separator because appendMessage has already inserted the commas
            // and the including text.
            String errorMsg = getContext().getString(R.string.password_format_error,
                    CollectionUtils.joinToString(errors, "", null, null, null, 62));
            error.i(errorMsg);
            return false;
        } catch (IllegalArgumentException e) {
            error.i(e.getMessage());
            return false;
        }
    }
}
