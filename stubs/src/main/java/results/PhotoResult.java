package results;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for Android-Image-Cropper's CropImageView.CropResult (the crop library is not served):
 * the cropped image's content Uri as text (value), or the error that ended the crop.
 */
public final class PhotoResult {
    public final String value;
    public final Throwable error;

    public PhotoResult(String value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    /** getUriFilePath(context) with its defaults: the cropped image's file path, or its Uri text. */
    public static String describe(PhotoResult result, Context context) {
        if (result.value == null) {
            return null;
        }
        Uri uri = Uri.parse(result.value);
        return "file".equals(uri.getScheme()) ? uri.getPath() : result.value;
    }
}
