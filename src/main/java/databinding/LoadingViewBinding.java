/*
 * Turns the inflated loading layout into typed references for the loading and error groups.
 * inflate builds the layout and passes its root to bind. bind looks up each required child by id
 * and either returns a binding holding them or throws, naming the first id it could not find. The
 * constructor maps the layout's id-style parameter names onto the field names callers use:
 * btnRetry becomes retryButton, clError errorLayout, tvLoadingDots loadingText, and so on.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;

/**
 * Binding for inflate_loading_view, the content of com.fentera.fitness.utils.LoadingView: a loading
 * group (message and animated dots) and an error group (image, message, retry). The fields carry
 * the names LoadingView and its dots animator read; the progress bar is checked but not kept.
 */
public final class LoadingViewBinding {
    /**
     * Kept private; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView retryButton;
    @NonNull
    public final ConstraintLayout errorLayout;
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final AppCompatImageView errorImage;
    @NonNull
    public final AppCompatTextView errorMessage;
    @NonNull
    public final AppCompatTextView loadingText;
    @NonNull
    public final AppCompatTextView loadingMessage;

    /**
     * Parameters come in the same order as bind's lookups, which is the alphabetical order of the
     * ids.
     */
    public LoadingViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnRetry,
            @NonNull ConstraintLayout clError, @NonNull ConstraintLayout clLoading, @NonNull AppCompatImageView ivError,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvErrorMessage,
            @NonNull AppCompatTextView tvLoadingDots, @NonNull AppCompatTextView tvLoadingMessage) {
        this.rootView = rootView;
        this.retryButton = btnRetry;
        this.errorLayout = clError;
        this.loadingLayout = clLoading;
        this.errorImage = ivError;
        this.errorMessage = tvErrorMessage;
        this.loadingText = tvLoadingDots;
        this.loadingMessage = tvLoadingMessage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so that the returned view is the layout's own root,
        // which bind needs, rather than the parent. The parent still supplies layout params. When
        // attachToParent is true the view is added afterwards, and parent must then be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.inflate_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. When a break leaves this block, id
        // therefore names the view that was missing. The checks stop at the first gap.
        missingId: {
            id = R.id.btnRetry;
            AppCompatTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.clError;
            ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
            if (clError == null) {
                break missingId;
            }
            id = R.id.clLoading;
            ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
            if (clLoading == null) {
                break missingId;
            }
            id = R.id.ivError;
            AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvErrorMessage;
            AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }
            id = R.id.tvLoadingDots;
            AppCompatTextView tvLoadingDots = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingDots == null) {
                break missingId;
            }
            id = R.id.tvLoadingMessage;
            AppCompatTextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingMessage == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; binding any other root
            // throws a ClassCastException.
            return new LoadingViewBinding((ConstraintLayout) rootView, btnRetry, clError, clLoading, ivError, progressBar, tvErrorMessage, tvLoadingDots, tvLoadingMessage);
        }
        // getResourceName turns the numeric id into its package:type/name form, e.g. one ending in
        // id/btnRetry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
