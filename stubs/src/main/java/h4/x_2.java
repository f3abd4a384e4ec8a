package h4;

import android.net.Uri;

/**
 * Stand-in name: Android-Image-Cropper's CropImageContractOptions (the crop library is not served
 * here): the image to crop and its options, under the library's property names.
 */
public final class x_2 {
    public final Uri uri;
    public final z_2 cropImageOptions;

    public x_2(Uri uri, z_2 cropImageOptions) {
        this.uri = uri;
        this.cropImageOptions = cropImageOptions;
    }
}
