package results;

import android.content.Context;

/**
 * Stand-in name: Android-Image-Cropper's CropImageView.CropResult (the crop library is not served
 * here), as the profile-photo screen reads it: the failure, if any, and the cropped image's URI.
 */
public final class PhotoResult {
    /** The failure, null on success. */
    public final Throwable error;
    /** The cropped image's URI, as a string. */
    public final String value;

    public PhotoResult(String value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    /** The library's getUriFilePath(context): here the URI string itself (no file copy is made). */
    public static String describe(PhotoResult result, Context context) {
        return result.value;
    }
}
