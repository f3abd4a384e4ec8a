package app.taskapi;

/**
 * Stand-in name: a Play services tasks listener interface the minifier merged into
 * CrashlyticsCallback; none of its members survives there, so it declares none.
 */
public interface TaskListener {
}
