package com.fentera.skandikafitness;

/** What the Android Gradle plugin would generate; filled in by templating-maven-plugin. */
public final class BuildConfig {
    public static final boolean DEBUG = ${android.debug};
    public static final String APPLICATION_ID = "${android.package}";
    public static final String BUILD_TYPE = "${android.buildType}";
    public static final int VERSION_CODE = ${android.versionCode};
    public static final String VERSION_NAME = "${project.version}";
    // Base URLs of the hosts the app calls (pom.xml <properties>). At run time a system property
    // of the same name as the Maven property (api.baseUrl, ...) points them elsewhere: the start
    // and the tests point them at the stand-in servers on 127.0.0.1 (app/base/ServiceProvider.kt).
    public static final String API_BASE_URL = "${api.baseUrl}";
    public static final String MINEDEX_BASE_URL = "${minedex.baseUrl}";
    public static final String FIRMWARE_BASE_URL = "${firmware.baseUrl}";
    public static final String FITNESS_BASE_URL = "${fitness.baseUrl}";

    private BuildConfig() {}
}
