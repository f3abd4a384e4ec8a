package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fentera.skandikafitness.R;

/**
 * Binding for dialog_countdown (CountDownDialog): the root and the countdown animation, the two
 * views the dialog reads; the circle behind the animation is checked but not kept. The two numbers
 * are the layout's numbers among the holders of this shape (16 and 0 for dialog_countdown); nothing
 * reads them.
 */
public final class CountDownBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView countDown;

    public CountDownBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView countDown,
            @NonNull ImageView imgCircle, int kind, int variant) {
        this.rootLayout = rootLayout;
        this.countDown = countDown;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountDownBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.countDown;
            LottieAnimationView countDown = ViewBindings.findChildViewById(rootView, id);
            if (countDown == null) {
                break missingId;
            }
            id = R.id.imgCircle;
            ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgCircle == null) {
                break missingId;
            }
            return new CountDownBinding((ConstraintLayout) rootView, countDown, imgCircle, 16, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
