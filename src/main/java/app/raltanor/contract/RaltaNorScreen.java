package app.raltanor.contract;

/**
 * Joins RaltaNorView and BaseView into one type and adds no members.
 */
public interface RaltaNorScreen extends RaltaNorView, BaseView {
}
