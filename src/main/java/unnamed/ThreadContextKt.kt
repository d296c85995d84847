/*
 * Installs and later restores ThreadContextElement values around coroutine execution.
 * prepareThreadContext updates each element and returns the saved old state, which
 * restoreThreadContext must get back with the same context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // Passing a previously computed count or element skips refolding the context.
    val countOrElement = oldState ?: threadContextCount(context)
    if (countOrElement === 0) return NO_THREAD_ELEMENTS
    // An Int here is a count of two or more; otherwise the lone element is updated directly and
    // its old value returned.
    return if (countOrElement is Int) {
        context.fold(
            ThreadState(context, countOrElement),
            fun(state: ThreadState, element: CoroutineContext.Element): ThreadState {
                if (element is ThreadContextElement<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val threadElement = element as ThreadContextElement<Any?>
                    val oldValue = threadElement.updateThreadContext(state.context)
                    // state.i++ yields the slot before incrementing, so slots 0, 1, and so on are
                    // filled in fold order.
                    val i = state.i++
                    state.values[i] = oldValue
                    state.elements[i] = threadElement
                }
                return state
            }
        )
    } else {
        @Suppress("UNCHECKED_CAST")
        (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

val NO_THREAD_ELEMENTS = Marker("NO_THREAD_ELEMENTS", 3)

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when there are no thread context elements

    if (oldState is ThreadState) {
        // restore in the reverse order of installation
        val elements = oldState.elements
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold<ThreadContextElement<Any?>?>(
            null,
            fun(last: ThreadContextElement<Any?>?, next: CoroutineContext.Element): ThreadContextElement<Any?>? {
                if (last != null) return last
                return next as? ThreadContextElement<Any?>
            }
        ) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

/**
 * For example, no elements gives 0 and one gives that element; a second element turns the result
 * into 2, and a third into 3.
 */
fun threadContextCount(context: CoroutineContext): Any =
    context.fold<Any?>(
        0,
        fun(countOrElement: Any?, element: CoroutineContext.Element): Any? {
            if (element !is ThreadContextElement<*>) return countOrElement
            val count = countOrElement as? Int ?: 1
            return if (count == 0) element else count + 1
        }
    )!!
