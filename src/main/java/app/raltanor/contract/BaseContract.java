package app.raltanor.contract;

/**
 * Base type of the review-invite screen's contract interfaces (RaltaNorContract); it
 * declares nothing of its own.
 */
public interface BaseContract {
}
