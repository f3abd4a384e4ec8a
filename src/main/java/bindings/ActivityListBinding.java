/*
 * Binds the invite success layout. inflate creates the tree and hands its root to bind, which
 * requires eight views in turn and builds the holder only when all of them are present. The holder
 * keeps the root plus the back and OK buttons, all typed as plain View, so type-specific calls
 * need a cast to ImageView or CircularProgressButton.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * View binding of fragment_user_invite_success, the screen shown after an invite was sent. The
 * fragment keeps only the root and its two buttons, which it casts.
 */
public final class ActivityListBinding implements ViewBinding {
    /**
     * Typed as View although the constructor only accepts a FrameLayout, which is why getRoot's
     * cast back to FrameLayout holds.
     */
    @NonNull
    public final View root;
    /** btnBack. */
    @NonNull
    public final View backButton;
    /** btnOkay. */
    @NonNull
    public final View primaryButton;

    /** The views come in id order; the animation, card, guidelines and texts are not kept. */
    public ActivityListBinding(@NonNull FrameLayout root, @NonNull LottieAnimationView accountCreatedLottie,
            @NonNull ImageView btnBack, @NonNull CircularProgressButton btnOkay, @NonNull CardView cardSignIn,
            @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull TextView txtLblAccountCreatedMsg,
            @NonNull TextView txtLblInviteSuccessTitle) {
        this.root = root;
        this.backButton = btnBack;
        this.primaryButton = btnOkay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return (FrameLayout) root;
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and added to parent only when attachToParent is true, so
        // parent must be non-null in that case. bind then works on the layout's own root.
        View root = inflater.inflate(R.layout.fragment_user_invite_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static ActivityListBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, and only a non-null view leads to the next one, so when the
        // chain stops id names the first missing view. For example, with cardSignIn absent, id
        // ends as R.id.cardSignIn and the four later views are never looked up.
        int id = R.id.accountCreatedLottie;
        LottieAnimationView accountCreatedLottie = ViewBindings.findChildViewById(rootView, id);
        if (accountCreatedLottie != null) {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btnOkay;
                CircularProgressButton btnOkay = ViewBindings.findChildViewById(rootView, id);
                if (btnOkay != null) {
                    id = R.id.cardSignIn;
                    CardView cardSignIn = ViewBindings.findChildViewById(rootView, id);
                    if (cardSignIn != null) {
                        id = R.id.glEnd;
                        Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
                        if (glEnd != null) {
                            id = R.id.glStart;
                            Guideline glStart = ViewBindings.findChildViewById(rootView, id);
                            if (glStart != null) {
                                id = R.id.txtLblAccountCreatedMsg;
                                TextView txtLblAccountCreatedMsg = ViewBindings.findChildViewById(rootView, id);
                                if (txtLblAccountCreatedMsg != null) {
                                    id = R.id.txtLblInviteSuccessTitle;
                                    TextView txtLblInviteSuccessTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (txtLblInviteSuccessTitle != null) {
                                        // All eight views are passed even though only btnBack and
                                        // btnOkay are kept. The root is cast to FrameLayout, which
                                        // fails with ClassCastException if the layout's root is
                                        // another type.
                                        return new ActivityListBinding((FrameLayout) rootView, accountCreatedLottie,
                                                btnBack, btnOkay, cardSignIn, glEnd, glStart, txtLblAccountCreatedMsg,
                                                txtLblInviteSuccessTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The NullPointerException carries the
        // missing view's full resource name rather than its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
