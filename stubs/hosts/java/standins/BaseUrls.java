package standins;

/**
 * Points the app's hosts at this machine: the app reads its base URLs from the system properties
 * api.baseUrl, minedex.baseUrl, firmware.baseUrl and fitness.baseUrl before the BuildConfig values
 * (app/base/ServiceProvider.kt). StandInRunner first points every host not set yet at a closed
 * port on 127.0.0.1, so the code's placeholder hosts are never called; a test or the start then
 * points the ones it needs at the stand-in servers it started (the URLs their start() returns).
 */
public final class BaseUrls {
    public static final String API = "api.baseUrl";
    public static final String MINEDEX = "minedex.baseUrl";
    public static final String FIRMWARE = "firmware.baseUrl";
    public static final String FITNESS = "fitness.baseUrl";

    private BaseUrls() {}

    /** Every host not pointed anywhere yet goes to a closed local port (connections are refused). */
    public static void closedByDefault() {
        setIfAbsent(API, "http://127.0.0.1:9/");
        setIfAbsent(MINEDEX, "http://127.0.0.1:9/v2/");
        setIfAbsent(FIRMWARE, "http://127.0.0.1:9/");
        setIfAbsent(FITNESS, "http://127.0.0.1:9/");
    }

    /** Points one host (API, MINEDEX, FIRMWARE or FITNESS) at a stand-in server's base URL. */
    public static void use(String host, String baseUrl) {
        System.setProperty(host, baseUrl);
    }

    private static void setIfAbsent(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }
}
