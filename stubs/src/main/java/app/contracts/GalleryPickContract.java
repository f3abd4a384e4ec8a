package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in name: AndroidX Activity's photo-picker contract (ActivityResultContracts.PickVisualMedia,
 * handed on to): the picked item's Uri, or null. Raw, as the app registers it with a callback
 * typed for any result (androidx.activity.result.c_2).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GalleryPickContract extends ActivityResultContract {
    private final ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, (PickVisualMediaRequest) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
