package w3;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

/**
 * Stand-in name: Glide's RoundedCorners as the decompile builds it, with no argument: the
 * minifier folded the app's constant radius into the class, and its value is lost. RADIUS is a
 * chosen value. Glide's class is final, so this hands on to TransformationUtils.roundedCorners and
 * to a RoundedCorners of the same radius for the cache key.
 */
public final class y_2 extends BitmapTransformation {
    /** Corner radius in pixels (the app's own value is not recoverable). */
    public static final int RADIUS = 16;

    private final RoundedCorners corners = new RoundedCorners(RADIUS);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return com.bumptech.glide.load.resource.bitmap.TransformationUtils.roundedCorners(pool, toTransform, RADIUS);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2;
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
