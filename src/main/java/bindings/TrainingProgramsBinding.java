package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_training_programs: one tab per program type above a pager of program
 * lists, and the loading view shown instead of them (body). The fragment casts each view, so the
 * fields are untyped views.
 */
public final class TrainingProgramsBinding implements ViewBinding {
    @NonNull
    public final View root;
    /** The tabs and the pager (clBody), hidden by the loading view while it shows. */
    @NonNull
    public final View body;
    @NonNull
    public final View loadingView;
    @NonNull
    public final View tabPrograms;
    @NonNull
    public final View viewPager;

    /** The last argument is the caller's holder kind (13); it is not kept. */
    public TrainingProgramsBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout clBody,
            @NonNull LoadingView loadingView, @NonNull TabLayout tabPrograms, @NonNull ViewPager2 viewPager,
            int kind) {
        this.root = root;
        this.body = clBody;
        this.loadingView = loadingView;
        this.tabPrograms = tabPrograms;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return (FrameLayout) root;
    }

    @NonNull
    public static TrainingProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_training_programs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static TrainingProgramsBinding bind(@NonNull View rootView) {
        int id = R.id.clBody;
        ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
        if (clBody != null) {
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                id = R.id.tabPrograms;
                TabLayout tabPrograms = ViewBindings.findChildViewById(rootView, id);
                if (tabPrograms != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        return new TrainingProgramsBinding((FrameLayout) rootView, clBody, loadingView, tabPrograms,
                                viewPager, 13);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
