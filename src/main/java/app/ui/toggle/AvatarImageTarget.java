/*
 * Image-load listener for an ImageView. On failure it shows a fixed profile placeholder drawable
 * and runs a callback, the same way for both kinds; the success method only casts the loaded
 * object to Drawable.
 */
package app.ui.toggle;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.fentera.skandikafitness.R;

public final class AvatarImageTarget implements b4.e_2 {
    public final int kind;
    /**
     * Always R.drawable.ic_profile_normal_aavatar, set in the constructor whatever the kind.
     */
    public final int placeholderRes;
    public final rd.a_2 callback;
    public final ImageView view;

    public AvatarImageTarget(ImageView imageView, rd.a_2 action, int i) {
        this.kind = i;
        this.view = imageView;
        this.placeholderRes = R.drawable.ic_profile_normal_aavatar;
        this.callback = action;
    }

    @Override
    public final void a(Object obj, Object obj2, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource source, boolean z) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) obj;
                break;
            // An object that is not a Drawable throws ClassCastException here.
            default:
                Drawable drawable2 = (Drawable) obj;
                break;
        }
    }

    @Override
    public final boolean b() {
        // Both kinds set the placeholder before invoking the callback, then return true.
        switch (this.kind) {
            case 0:
                this.view.setImageResource(this.placeholderRes);
                this.callback.b();
                return true;
            default:
                this.view.setImageResource(this.placeholderRes);
                this.callback.b();
                return true;
        }
    }
}
