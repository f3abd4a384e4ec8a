package com.canhub.cropper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for Android-Image-Cropper's crop screen, which is not served here: only the activity
 * type. The decompiled back-press lambda of the library's screen casts to it and calls
 * setResult / finish; no crop UI is built.
 */
public class CropImageActivity extends AppCompatActivity {
}
