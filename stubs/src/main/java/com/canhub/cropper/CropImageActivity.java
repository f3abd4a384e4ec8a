package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for Android-Image-Cropper's crop screen (the library is not served): it has no cropping
 * UI and hands the source image back unchanged as the crop result (RESULT_OK with its Uri), or
 * RESULT_CANCELED when no image was given.
 */
public class CropImageActivity extends Activity {
    /** The Intent extra holding the image to crop. */
    public static final String EXTRA_SOURCE_URI = "CROP_IMAGE_EXTRA_SOURCE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(EXTRA_SOURCE_URI);
        if (source == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(source));
        }
        finish();
    }
}
