package app.runnables;

import app.editprofile.EditProfileLayoutRunnable;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;

/**
 * The app's runnables posted to a view once it is laid out, merged by the minifier (kind picks
 * the one). Kind 9, the edit-profile card: with the card's width known, the guest label's width
 * limit is worked out from it (EditProfileLayoutRunnable mode 0, which then caps the label).
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 9) {
            EditProfileFragment fragment = (EditProfileFragment) target;
            if (fragment.binding != null) {
                new EditProfileLayoutRunnable(fragment, fragment.binding.clInnerCard.getWidth()).run();
            }
        }
    }
}
