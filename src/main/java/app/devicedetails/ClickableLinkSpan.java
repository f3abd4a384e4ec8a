/*
 * A clickable span for styled text: a tap passes Boolean.TRUE to its callback, and drawing turns
 * off the underline and sets both the text colour and the background colour to the platform's
 * transparent colour, read through the fragment's context.
 */
package app.devicedetails;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;

import lang.functions.Function1;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function1 callback;
    public final DeviceDetailsFragment fragment;

    public ClickableLinkSpan(DeviceDetailsCallbacks callbackLambda, DeviceDetailsFragment fragment) {
        super();
        this.callback = callbackLambda;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        Fragment fragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // span should only be drawn while its fragment is attached.
        Context context = fragment.requireContext();
        textPaint.setColor(ContextCompat.getColor(context, android.R.color.transparent));
        textPaint.bgColor = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
    }
}
