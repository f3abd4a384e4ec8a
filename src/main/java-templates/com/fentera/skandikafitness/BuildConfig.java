package com.fentera.skandikafitness;

/** What the Android Gradle plugin would generate; filled in by templating-maven-plugin. */
public final class BuildConfig {
    public static final boolean DEBUG = ${android.debug};
    public static final String APPLICATION_ID = "${android.package}";
    public static final String BUILD_TYPE = "${android.buildType}";
    public static final int VERSION_CODE = ${android.versionCode};
    public static final String VERSION_NAME = "${project.version}";

    private BuildConfig() {}
}
