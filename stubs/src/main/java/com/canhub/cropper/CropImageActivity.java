package com.canhub.cropper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for Android-Image-Cropper's crop screen, which is not served here. The decompiled
 * back-press lambda of the library's screen casts to it and calls setResult / finish. No crop UI
 * is built: the screen hands the source image (app.contracts.PickMediaContract puts it in
 * EXTRA_SOURCE_URI) back unchanged as the crop result, RESULT_OK with its Uri, or RESULT_CANCELED
 * when no image was given.
 */
public class CropImageActivity extends AppCompatActivity {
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
