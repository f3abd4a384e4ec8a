/*
 * Stores a coroutine context as an immutable chain in which each node holds one element and a left
 * context, ending in a plain element. Lookups walk left from the newest element, and fold visits
 * elements from the innermost outward. plus folds the incoming context in through addFolder, which
 * replaces any element with the same key and keeps a ContinuationInterceptor outermost. Equality
 * compares size and membership, not order.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
  val element: Element,
  val left: CoroutineContext,
) : CoroutineContext, Serializable {
  /**
   * Left is folded first, so for element B over left A the operation sees A, then B.
   */
  override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
    operation(left.fold(initial, operation), element)

  override fun <E : Element> get(key: Key<E>): E? {
    // An iterative walk avoids deep recursion on long chains.
    var cur = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next[key]
      }
    }
  }

  override fun plus(context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) this
    else context.fold(this, ::addFolder)

  private fun size(): Int {
    var cur = this
    // The count starts at 2 because a node holds its element plus at least one on the left, so two
    // nodes count 3.
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  private fun contains(element: Element): Boolean =
    get(element.key) == element

  private fun containsAll(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      if (!contains(cur.element)) return false
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return contains(next as Element)
      }
    }
  }

  override fun equals(other: Any?): Boolean = this === other || other is CombinedContext
      && other.size() == size() && other.containsAll(this)

  override fun hashCode(): Int = left.hashCode() + element.hashCode()

  override fun toString(): String =
    "[" + fold("") { acc, element ->
      if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

  override fun minusKey(key: Key<*>): CoroutineContext {
    // A match here drops the whole node and returns left unchanged.
    element[key]?.let { return left }
    val newLeft = left.minusKey(key)
    return when {
      // The same instance comes back when nothing was removed, which callers detect by identity.
      newLeft === left -> this
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(element, newLeft)
    }
  }

  private companion object {
    // Adds one element, keeping the continuation interceptor as the outermost element.
    fun addFolder(left: CoroutineContext, right: Element): CoroutineContext {
      val removed = left.minusKey(right.key)
      return when {
        // For example, [Job, Interceptor] plus Name gives Interceptor outermost over Name over
        // Job.
        removed === EmptyCoroutineContext -> right
        else -> {
          val interceptor = removed[ContinuationInterceptor]
          when (interceptor) {
            null -> CombinedContext(right, removed)
            else -> {
              val newLeft = removed.minusKey(ContinuationInterceptor)
              when {
                newLeft === EmptyCoroutineContext ->
                  CombinedContext(interceptor, right)
                else -> CombinedContext(
                  interceptor,
                  CombinedContext(right, newLeft)
                )
              }
            }
          }
        }
      }
    }
  }
}
