/*
 * Works out once, in the constructor, whether data collection is on for the given uid and stores
 * the answer in the final dataCollectionEnabled flag. A value saved in the uid-specific shared
 * preferences file wins. Failing that, the manifest meta-data entry with the same key is used.
 * Every other path yields true: no package manager, no meta-data bundle, no such key, or the
 * package not found.
 */
package app.analytics;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;


public final class DataCollectionSettings {
    public final boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String uid) {
        boolean enabled;
        Context applicationContext = ContextCompat.createDeviceProtectedStorageContext(context);
        // The file name is the prefix plus ':' plus uid, so each uid reads its own file; mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase." +
                "common.prefs" + ":" + uid, 0);
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager == null) {
                    enabled = true;
                } else {
                    // 128 is PackageManager.GET_META_DATA; without that flag the returned
                    // ApplicationInfo would carry no metaData bundle and the check below would
                    // always fall back to true.
                    ApplicationInfo metaData = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                    if (metaData == null || metaData.metaData == null || !metaData.metaData.containsKey(
                            "firebase_data_collection_default_enabled")) {
                        enabled = true;
                    } else {
                        enabled = metaData.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                enabled = true;
            }
        }
        dataCollectionEnabled = enabled;
    }
}
