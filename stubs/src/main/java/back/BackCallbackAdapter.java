package back;

import android.window.OnBackInvokedCallback;

/** Stand-in name: the platform's OnBackInvokedCallback, as the decompile registers it. */
public interface BackCallbackAdapter extends OnBackInvokedCallback {
}
