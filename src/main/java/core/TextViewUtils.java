package core;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.toggle.LinkSpan;
import app.ui.toggle.LinkTarget;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The app's helper that turns parts of a TextView's text into clickable coloured links. */
public final class TextViewUtils {
    private TextViewUtils() {}

    /**
     * Shows text in the view with each target's words (their first occurrence; words not found are
     * skipped) drawn in the target's colour and clickable: a click hands the target to listener.
     * bold draws the links in the bold typeface, else in the view's own.
     */
    public static void setLinks(TextView textView, String text, List<LinkTarget> targets, boolean bold, Function1 listener) {
        SpannableString spannable = new SpannableString(text);
        Typeface typeface = bold ? Typeface.DEFAULT_BOLD : textView.getTypeface();
        for (LinkTarget target : targets) {
            int start = text.indexOf(target.text);
            if (start < 0) {
                continue;
            }
            int end = start + target.text.length();
            spannable.setSpan(new LinkSpan(target.underline, typeface, listener, target), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), target.colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
        textView.setText(spannable);
    }
}
