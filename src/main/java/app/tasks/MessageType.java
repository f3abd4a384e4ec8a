package app.tasks;

/** The kind of a message shown with MessageUtils.showMessage; it picks the banner's colour. */
public enum MessageType {
    SUCCESS,
    ERROR
}
