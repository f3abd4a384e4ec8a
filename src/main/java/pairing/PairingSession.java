package pairing;

/** The add-device screen's pairing session holder (a field the screen keeps; nothing reads it). */
public final class PairingSession {
}
