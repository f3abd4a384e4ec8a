package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.canhub.cropper.CropImageActivity;

import h4.x_2;
import results.PhotoResult;

/**
 * Stand-in name: Android-Image-Cropper's CropImageContract (the library is not served; the int
 * picks the minifier's merged copy and changes nothing): opens the crop screen stand-in for the
 * options' image and returns the result as a PhotoResult (CropResult). Raw, as the app registers
 * it with a callback typed for any result (androidx.activity.result.c_2).
 */
@SuppressWarnings("rawtypes")
public final class PickMediaContract extends ActivityResultContract {
    public PickMediaContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(context, CropImageActivity.class).putExtra(CropImageActivity.EXTRA_SOURCE_URI, ((x_2) input).uri);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode == android.app.Activity.RESULT_OK && intent != null && intent.getData() != null) {
            return new PhotoResult(intent.getData().toString(), null);
        }
        return new PhotoResult(null, new RuntimeException("crop cancelled"));
    }
}
