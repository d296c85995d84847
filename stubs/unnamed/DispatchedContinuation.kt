// Stands in for the internals of kotlinx.coroutines' dispatch (DispatchedTask, DispatchedContinuation,
// CompletedExceptionally, CompletedWithCancellation, the thread's unconfined event loop, the thread-context
// and undispatched-completion helpers, Result's failure factory) under the names the decompiled resume helpers
// of FragmentUtils give them; kotlinx keeps these internal. The resumption itself is FragmentUtils' own code.
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/** A task that resumes a continuation with the state it holds (DispatchedTask). */
abstract class CoroutineState : Runnable {
    abstract fun takeState(): Any?

    fun exceptionalResult(state: Any?): Throwable? = (state as? CompletionFailure)?.cause

    /** The value a successful state holds, as the result a continuation resumes with. */
    fun successfulResult(state: Any?): kotlin.Result<Any?> = kotlin.Result.success(if (state is CompletionFunction) state.value else state)
}

/** A continuation that is resumed on its dispatcher (DispatchedContinuation). */
class DispatchedContinuation<T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>,
) : CoroutineState(), Continuation<T> {
    @JvmField var result: Any? = null
    @JvmField var resumeMode = 0
    @JvmField val countOrElement: Any = threadContextCount(continuation.context)

    override val context: CoroutineContext get() = continuation.context

    override fun takeState(): Any? = result.also { result = null }

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: kotlin.Result<T>) =
        FragmentUtils.dispatchResume(this as Continuation<Any?>, result as kotlin.Result<Any?>, null)

    @Suppress("UNCHECKED_CAST")
    override fun run() = FragmentUtils.resumeDirect(this, this as Continuation<Any?>, true)

    /** A value that was to be resumed with a cancellation handler tells that handler the cause. */
    fun cancel(state: Any?, cause: Throwable) {
        (state as? CompletionFunction)?.onCancellation?.invoke(cause)
    }

    /**
     * finallyException is dropped here; kotlinx wraps both exceptions in a CoroutinesInternalError
     * before handling.
     */
    fun handleException(exception: Throwable, finallyException: Throwable?) = handleCoroutineException(context, exception)
}

/** A state that failed, with its cause (CompletedExceptionally). */
open class CompletionFailure(@JvmField val cause: Throwable, handled: Boolean = false)

/** A value resumed with the handler to call if its continuation is cancelled first (CompletedWithCancellation). */
class CompletionFunction(@JvmField val onCancellation: (Throwable) -> Unit, @JvmField val value: Any?)

object FailureFactory {
    @JvmStatic
    fun createFailure(exception: Throwable): kotlin.Result<Any?> = kotlin.Result.failure(exception)
}

object ResultHelpers {
    @JvmStatic
    fun exceptionOrNull(result: kotlin.Result<Any?>): Throwable? = result.exceptionOrNull()
}

/** A thread's loop of unconfined resumptions: those queued while one already runs (EventLoop). */
class EventLoop {
    @JvmField var useCount = 0L
    @JvmField var unconfinedQueue: ArrayDeque<Any?>? = null

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
    }

    fun decrementUseCount(unconfined: Boolean) {
        // Reaching zero ends nothing here; kotlinx shuts a shared loop down at zero.
        useCount -= if (unconfined) 1L shl 32 else 1L
    }

    fun processUnconfinedEvent(): Boolean {
        val task = unconfinedQueue?.removeFirstOrNull() ?: return false
        (task as Runnable).run()
        return true
    }
}

object ThreadLocalEventLoop {
    private val loops = ThreadLocal.withInitial { EventLoop() }

    @JvmStatic
    fun eventLoop(): EventLoop = loops.get()
}

/** kotlinx.coroutines.internal.ThreadContextKt as the resume helpers call it, over the tree's copy in ThreadContextKt.kt. */
object ThreadContextKt {
    @JvmField val undefined = NO_THREAD_ELEMENTS

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? = prepareThreadContext(context, countOrElement)

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) = unnamed.restoreThreadContext(context, oldState)
}

/** A coroutine started undispatched in another's thread context, which restores that context itself. */
interface UndispatchedCompletion {
    fun clearThreadContext(): Boolean
}

object CoroutineContexts {
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default

    /** No coroutine here starts undispatched in another's thread context, so there is none to hand back. */
    @JvmStatic
    fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? = null
}
