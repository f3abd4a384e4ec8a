package callback

/**
 * Receives the events of a recorded workout session.
 */
interface SessionCallback
