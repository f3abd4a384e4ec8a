package app.preferences;

/** Keys of the preference values stored as JSON objects; each constant's name is its key. */
public enum AuthAction {
    USER_DATA,
    GOOGLE_FIT_LOGIN,
    MINEDEX_QR
}
