package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in name: AndroidX Activity's ActivityResultContracts.StartActivityForResult (handed on to):
 * starts the given Intent and returns its ActivityResult. Raw, as the app registers it with a
 * callback typed for any result (androidx.activity.result.c_2).
 */
@SuppressWarnings("rawtypes")
public final class StartForResultContract extends ActivityResultContract {
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, (Intent) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
