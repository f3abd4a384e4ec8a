/*
 * Binds the favourites screen: a root frame holding a body layout, the list and a loading
 * indicator. inflate creates the layout without attaching, optionally adds it to the parent and
 * delegates to bind. bind finds the three children in a fixed order and throws, naming the first
 * one absent, if any lookup fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

/** View binding of fragment_my_favourites. */
public final class FragmentMyFavouritesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout clBody;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingView loadingView;

    /**
     * Only assigns the views; the non-null guarantee comes from the checks in bind, not from here.
     */
    public FragmentMyFavouritesBinding(FrameLayout rootView, ConstraintLayout clBody, RecyclerView recyclerView, LoadingView loadingView) {
        this.rootView = rootView;
        this.clBody = clBody;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_favourites, parent, false);
        // attachToParent true needs a non-null parent, since parent is dereferenced without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyFavouritesBinding bind(@NonNull View root) {
        int id = R.id.clBody;
        ConstraintLayout clBody = ViewBindings.findChildViewById(root, id);
        if (clBody != null) {
            // The list field is named recyclerView but its layout id is rvFavourites, so renaming
            // the field does not change which view bind looks for.
            id = R.id.rvFavourites;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                id = R.id.loadingView;
                LoadingView loadingView = ViewBindings.findChildViewById(root, id);
                if (loadingView != null) {
                    return new FragmentMyFavouritesBinding((FrameLayout) root, clBody, recyclerView, loadingView);
                }
            }
        }
        // id still holds the last id tried, which is the missing one; if clBody is found but
        // rvFavourites is not, the message names rvFavourites.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
