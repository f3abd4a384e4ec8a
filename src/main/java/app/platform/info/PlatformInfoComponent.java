/*
 * Resolves a value from a container for one of two payload kinds. Kind 0 takes an AppInfoRequest,
 * pulls the Context out of the container, turns one platform attribute into a string, and wraps it
 * in a PlatformInfo with the stored name. Any other kind hands off to a w7.c_2 registration's
 * factory inside a named Trace section. All fields are set once in the constructor, so each
 * instance always takes the same branch.
 */
package app.platform.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import androidx.appcompat.widget.z3_2;

import app.dispatch.RequestBase;

import com.google.firebase.FirebaseCommonRegistrar;

import w7.f_2;

public final class PlatformInfoComponent implements f_2 {
    /**
     * Picks the branch in g: 0 for the platform-info path, any other value for the traced
     * delegation.
     */
    public final int kind;
    public final String name;
    /**
     * Cast in g to AppInfoRequest when kind is 0 and to w7.c_2 otherwise, so a payload of the
     * wrong type fails with ClassCastException when g runs.
     */
    public final Object payload;

    public PlatformInfoComponent(int kind, Object payload, String name) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object g(z3_2 container) {
        Object payload = this.payload;
        String name = this.name;
        switch (this.kind) {
            case 0:
                AppInfoRequest request = (AppInfoRequest) payload;
                // The Context comes from the container, not from this object, so g needs a
                // container that can supply one.
                Context context = (Context) (container.a(Context.class));
                String installerPackageName;
                // The request kind selects which platform attribute is reported.
                switch (((RequestBase) request).kind) {
                    case 24:
                        // Starts empty so a null ApplicationInfo reports an empty string rather
                        // than a number.
                        installerPackageName = "";
                        android.content.pm.ApplicationInfo info = context.getApplicationInfo();
                        if (info != null) {
                            installerPackageName = String.valueOf(info.targetSdkVersion);
                        }
                        break;
                    case 25:
                        installerPackageName = "";
                        android.content.pm.ApplicationInfo info2 = context.getApplicationInfo();
                        if (info2 != null) {
                            installerPackageName = String.valueOf(info2.minSdkVersion);
                        }
                        break;
                    case 26:
                        String str = "";
                        // Features are tested in order and the first match wins, so a device
                        // reporting both the television and watch features yields "tv". One that
                        // reports none of the four yields the empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            installerPackageName = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            installerPackageName = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            installerPackageName = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            installerPackageName = "embedded";
                        } else {
                            installerPackageName = str;
                        }
                        break;
                    // Kinds other than 24, 25 and 26 report the installer package. When the
                    // package manager returns null, the result stays empty and
                    // FirebaseCommonRegistrar.a is skipped.
                    default:
                        installerPackageName = "";
                        String packageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (packageName != null) {
                            installerPackageName = FirebaseCommonRegistrar.a(packageName);
                        }
                        break;
                }
                return new PlatformInfo(name, installerPackageName);
            default:
                w7.c_2 registration = (w7.c_2) payload;
                try {
                    // The section is named after the stored name. The finally block ends it even
                    // when the factory throws, keeping begin and end calls paired on this thread.
                    Trace.beginSection(name);
                    return registration.f.g(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
