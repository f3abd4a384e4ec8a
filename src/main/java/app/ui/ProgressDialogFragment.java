/*
 * Shows a loading dialog with a progress bar and two text views, one for loading dots and one for
 * a message. onCreateView binds the three views. onStart makes the window background transparent
 * and rewrites the window's layout parameters. onViewCreated starts LoadingDotsCoroutine in the
 * fragment's lifecycle scope, using the dot symbol from resources.
 */
package app.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.databinding.ContentBinding;
import com.fentera.skandikafitness.R;

import com.bumptech.glide.DbUtil;
import coroutinebuilders.CoroutineUtils;
import intrinsics.Intrinsics;
import app.util.MessageUtils;
import androidx.appcompat.widget.WindowParamsHelper;

public final class ProgressDialogFragment extends DialogFragment {
    public ContentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View view = getLayoutInflater().inflate(R.layout.dialog_progress, group, false);
        // i holds the id being looked up, so the exception names the first missing view.
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) MessageUtils.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            i = R.id.tvLoadingDots;
            AppCompatTextView loadingDotsText = (AppCompatTextView) MessageUtils.findChildViewById(view, R.id.tvLoadingDots);
            if (loadingDotsText != null) {
                i = R.id.tvLoadingMessage;
                AppCompatTextView loadingMessageText = (AppCompatTextView) MessageUtils.findChildViewById(view, R.id.tvLoadingMessage);
                if (loadingMessageText != null) {
                    this.binding = new ContentBinding((ConstraintLayout) view, progressBar, loadingDotsText, loadingMessageText, 2);
                    return binding.getConstraintLayout();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        // Throws if the fragment has no dialog window, for example when it is hosted as an
        // embedded fragment rather than shown as a dialog.
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.getDecorView().setBackgroundResource(android.R.color.transparent);
        // The helper is applied only on API 28 and above; below that, the attributes are written
        // back unchanged.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowParamsHelper.clearDimming(attributes);
        }
        // Attributes read from getAttributes must be set again for the window to pick up changes
        // made to them.
        window.setAttributes(attributes);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        String string = getString(R.string.dot_symbol);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        // The coroutine starts only after the binding has been built. It receives the fragment, a
        // StringBuilder seeded with the dot symbol, and the dot symbol itself.
        CoroutineUtils.launch(DbUtil.getLifecycleScope(this), null, 0, new LoadingDotsCoroutine(this, new StringBuilder(string), string, null), 3);
    }

    /** DialogFragment.dismiss (under its minified name). */
    public final void g0() {
        dismiss();
    }

    /** DialogFragment.show (under its minified name). */
    public final void n0(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
