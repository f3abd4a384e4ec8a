package wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Stand-in name: Play services' Wrappers.packageManager(context) and the PackageManagerWrapper it
 * gives, whose getApplicationInfo the decompile calls with the flags first.
 */
public final class PackageManagerWrappers {
    private final PackageManagerWrapper wrapper;

    private PackageManagerWrappers(PackageManagerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public static PackageManagerWrappers of(Context context) {
        return new PackageManagerWrappers(Wrappers.packageManager(context));
    }

    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return wrapper.getApplicationInfo(packageName, flags);
    }
}
