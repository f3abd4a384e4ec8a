package app.raltanor.contract;

/**
 * Base type of the review-invite screen's view interfaces (RaltaNorView, RaltaNorScreen,
 * UserInviteSuccessView); it declares nothing of its own.
 */
public interface BaseView {
}
