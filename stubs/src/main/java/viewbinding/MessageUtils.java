package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in name: AndroidX ViewBindings.findChildViewById, as the decompiled bindings call it. */
public final class MessageUtils {
    private MessageUtils() {}

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
