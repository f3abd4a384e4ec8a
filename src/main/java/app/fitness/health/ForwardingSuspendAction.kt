/*
 * Wraps a suspend lambda so it can be passed as a function reference.
 */
package app.fitness.health

class ForwardingSuspendAction(
    private val delegate: suspend () -> Unit
) {
    suspend operator fun invoke() {
        delegate()
    }
}
