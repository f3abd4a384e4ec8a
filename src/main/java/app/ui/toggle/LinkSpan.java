/*
 * A clickable text span that hands its LinkTarget to a Kotlin callback when tapped and draws with
 * a chosen typeface and underline setting.
 */
package app.ui.toggle;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import gd.v_2;

import kotlin.jvm.functions.Function1;

public final class LinkSpan extends ClickableSpan {
    public final Function1 listener;

    public final Typeface typeface;

    public final boolean underline;

    public final LinkTarget target;

    public LinkSpan(boolean z, Typeface typeface, Function1 function1, LinkTarget linkTarget) {
        this.underline = z;
        this.typeface = typeface;
        this.listener = function1;
        this.target = linkTarget;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        v_2.l("widget", view);
        // The same LinkTarget given at construction is passed on every click; the clicked view
        // itself is not forwarded.
        this.listener.invoke(this.target);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        v_2.l("ds", textPaint);
        // super applies the default link colour and underline first. The two calls after it
        // override the underline and typeface, so those settings win.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(this.underline);
        textPaint.setTypeface(this.typeface);
    }
}
