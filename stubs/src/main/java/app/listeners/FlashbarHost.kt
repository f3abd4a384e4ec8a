// Stand-in names: Flashbar (not served here). ClickDispatcher's kind 0 is the library's own tap
// listener, merged by the minifier into the app's: it reads the FlashbarView's container and,
// through it, the Flashbar. Nothing in the app creates one; these only name what it reads.
package app.listeners

/** Flashbar's FlashbarView: the container it sits in. */
interface FlashbarHost {
    val parentFlashbarContainer: FlashbarContainer
}

/** Flashbar's FlashbarContainerView: the Flashbar it belongs to. */
interface FlashbarContainer {
    val parentFlashbar: Any
}
