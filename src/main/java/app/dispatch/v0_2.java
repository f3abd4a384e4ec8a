package app.dispatch;

/** An object SessionHelper creates as a lock and never uses; nothing else of the class survives. */
public final class v0_2 {
}
