package app.preferences;

/** Keys of the app's plain preference values; each constant's name is the key it is stored under. */
public enum PreferenceKey {
    TEMP_TOKEN,
    CURRENT_USER_TOKEN,
    API_TOKEN,
    USER_EMAIL,
    PROFILE_LIST,
    FCM_TOKEN,
    APP_LANGUAGE,
    ENGLISH_LANGUAGE,
    FRENCH_LANGUAGE,
    GERMAN_LANGUAGE,
    MEASURE_UNIT,
    APP_WALKTHROUGH,
    POP_START_WORKOUT,
    WORKOUT_COUNTS,
    FIRST_GOOGLE_FIT,
    SCOPE_LIST,
    DATA_SOURCE_LIST,
    APP_VERSION_IN_COMPATIBLE,
    IS_UNDER_MAINTENANCE_SHOWED,
    IS_FIRST_RATING_DIALOG_SHOWN,
    FIRST_TIME_OPEN
}
