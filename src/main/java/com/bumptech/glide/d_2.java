package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.skandikafitness.R;

import app.ui.toggle.DebouncedClickListener;

import java.io.Closeable;

import kotlin.io.CloseableKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's own helpers that the minifier merged under this name, together with a few library
 * calls it inlined here (each of those hands on to its library).
 */
public final class d_2 {
    private d_2() {}

    /** Kotlin's closeFinally: closes, keeping the first failure as the one thrown. */
    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** AndroidX's viewModelScope of a view model. */
    public static CoroutineScope E(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * The invitation text the invite screen shows and shares, in the language of the given context
     * (the screen passes a context in the chosen share language): the app's store link in a line.
     */
    public static String B(Context context) {
        return context.getString(R.string.invite_share_text, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    /**
     * Opens the user's e-mail app on a message to support, with the signed-in profile's e-mail and
     * name at the top of the body when a profile is known (the same message the deactivation
     * screen composes). Nothing happens when no e-mail app is installed.
     */
    public static void W(Activity activity, LocalUserProfile profile) {
        String body = "";
        if (profile != null) {
            String email = profile.getEmail() != null ? profile.getEmail() : "";
            String name = profile.getDisplayName() != null ? profile.getDisplayName() : "";
            body = activity.getString(R.string.user_email) + ": " + email + "\n" + activity.getString(R.string.user_name) + ": " + name + "\n";
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.request_for_support));
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the view's click to run action, ignoring further clicks for a second after each one
     * (so a double tap opens a screen once).
     */
    public static void l(android.view.View view, kotlin.jvm.functions.Function0<?> action) {
        view.setOnClickListener(new DebouncedClickListener(1000L, action));
    }

    /**
     * Sets up a password field (the change-password screen calls it for its three fields): the
     * text starts hidden, so the show/hide icons (EditTextUtils.togglePasswordVisibility) toggle
     * from there.
     */
    public static void v(android.widget.EditText editText) {
        editText.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
    }

    /** Starts the activity with the given enter and exit animations (0 for none). */
    public static void J(Activity activity, Intent intent, int enterAnim, int exitAnim) {
        activity.startActivity(intent);
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /** This device's id as the backend knows it: the ANDROID_ID. */
    public static String A(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * bundleOf(pairs): each pair's first as a key, its second as the value. The pairs come as the
     * app's lang.support.Pair, the fd.g_2 stand-in or Kotlin's Pair.
     */
    public static android.os.Bundle c(Object... pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            Object pair = pairs[i];
            if (pair instanceof kotlin.Pair) {
                converted[i] = (kotlin.Pair) pair;
            } else if (pair instanceof fd.g_2) {
                converted[i] = new kotlin.Pair(((fd.g_2) pair).s, ((fd.g_2) pair).x);
            } else {
                // lang.support.Pair: its public fields first and second.
                try {
                    converted[i] = new kotlin.Pair(pair.getClass().getField("first").get(pair), pair.getClass().getField("second").get(pair));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Not a pair: " + pair, e);
                }
            }
        }
        return androidx.core.os.BundleKt.bundleOf(converted);
    }

    /** Hides the soft keyboard from the window the view is in. */
    public static void G(android.view.View view) {
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Colours the activity's status bar with the given colour resource. */
    public static void e0(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(activity, colorRes));
    }

    /**
     * The app's two-segment switch, left segment chosen: the thumb slides under the left label
     * (animated with the given transition), which becomes the selected one.
     */
    public static void c0(android.widget.FrameLayout thumb, androidx.appcompat.widget.AppCompatTextView left,
            androidx.appcompat.widget.AppCompatTextView right, android.transition.ChangeBounds transition) {
        moveSwitchThumb(thumb, left, transition);
        left.setSelected(true);
        right.setSelected(false);
    }

    /** The same switch, right segment chosen. */
    public static void d0(android.widget.FrameLayout thumb, androidx.appcompat.widget.AppCompatTextView left,
            androidx.appcompat.widget.AppCompatTextView right, android.transition.ChangeBounds transition) {
        moveSwitchThumb(thumb, right, transition);
        right.setSelected(true);
        left.setSelected(false);
    }

    private static void moveSwitchThumb(android.widget.FrameLayout thumb, android.view.View segment,
            android.transition.ChangeBounds transition) {
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params =
                (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) thumb.getLayoutParams();
        params.startToStart = segment.getId();
        params.endToEnd = segment.getId();
        // Started before the new params are set, so ChangeBounds animates from the old bounds.
        android.transition.TransitionManager.beginDelayedTransition((android.view.ViewGroup) thumb.getParent(), transition);
        thumb.setLayoutParams(params);
    }

    /** Material's MaterialAttributes.resolveTypedValueOrThrow (the theme attribute's value, or an error naming component). */
    public static android.util.TypedValue U(int attr, Context context, String component) {
        return com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context, attr, component);
    }

    /** dp in pixels on the context's screen, rounded. */
    public static int w(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The app's toggle switch: track is the switch, thumb the knob inside it. It starts on
     * unless isOff, with the knob at the end of the track when on (the track is also selected,
     * for its background); each tap moves the knob across and hands the new state to onToggle.
     */
    public static void Z(android.view.ViewGroup track, android.view.View thumb, boolean isOff, kotlin.jvm.functions.Function1 onToggle) {
        boolean[] on = {!isOff};
        track.setSelected(on[0]);
        track.post(() -> thumb.setTranslationX(on[0] ? track.getWidth() - thumb.getWidth() - 2f * thumb.getLeft() : 0f));
        track.setOnClickListener(v -> {
            on[0] = !on[0];
            track.setSelected(on[0]);
            thumb.animate().translationX(on[0] ? track.getWidth() - thumb.getWidth() - 2f * thumb.getLeft() : 0f).setDuration(200L).start();
            onToggle.invoke(on[0]);
        });
    }

    /** androidx.core's bundleOf. */
    public static android.os.Bundle c(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** AndroidX core-ktx bundleOf(pairs): the decompile passes Kotlin's Pair as fd.g_2. */
    public static android.os.Bundle c(fd.g_2... pairs) {
        kotlin.Pair[] kotlinPairs = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new kotlin.Pair(pairs[i].s, pairs[i].x);
        }
        return androidx.core.os.BundleKt.bundleOf(kotlinPairs);
    }

    /** Hilt's Preconditions.checkNotNull (the generated components check their module values). */
    public static <T> T g(T value) {
        return dagger.hilt.internal.Preconditions.checkNotNull(value);
    }

    /** Hilt's EntryPoints.get(component, entryPoint), in the argument order the callers use. */
    public static <T> T z(Class<T> entryPoint, Object component) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }

    /**
     * The app's two-label unit switch: the thumb sits under the left label while leftSelected and
     * under the right one otherwise; a tap on a label moves it there and hands that label to
     * onChanged.
     */
    public static void Y(final android.view.View leftLabel, final android.view.View rightLabel, final android.view.View thumb,
            boolean leftSelected, final kotlin.jvm.functions.Function1 onChanged) {
        placeUnitThumb(leftLabel, rightLabel, thumb, leftSelected, false);
        leftLabel.setOnClickListener(view -> {
            placeUnitThumb(leftLabel, rightLabel, thumb, true, true);
            onChanged.invoke(view);
        });
        rightLabel.setOnClickListener(view -> {
            placeUnitThumb(leftLabel, rightLabel, thumb, false, true);
            onChanged.invoke(view);
        });
    }

    private static void placeUnitThumb(final android.view.View leftLabel, final android.view.View rightLabel,
            final android.view.View thumb, final boolean left, final boolean animate) {
        leftLabel.setSelected(left);
        rightLabel.setSelected(!left);
        thumb.post(() -> {
            float target = (left ? leftLabel : rightLabel).getX() - thumb.getLeft();
            if (animate) {
                thumb.animate().translationX(target)
                        .setDuration(thumb.getResources().getInteger(R.integer.switch_animation_duration)).start();
            } else {
                thumb.setTranslationX(target);
            }
        });
    }

    /** Play services' GoogleSignIn.getSignedInAccountFromIntent: the sign-in result of a returned intent. */
    public static app.taskapi.PendingTaskImpl C(Intent data) {
        return new app.taskapi.PendingTaskImpl(com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data));
    }
}
