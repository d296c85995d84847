/*
 * Gathers unrelated static helpers in the companion object: argument and index checks, Parcel
 * field writers, coroutine resume paths, a keyed nibble-substitution codec, a scooter range
 * lookup, and lazy, ViewModel and navigation helpers. The Parcel writers share one layout:
 * writeHeader reserves a length slot, the payload is written, and finishHeader goes back to fill
 * the slot, so the two calls must always be paired around exactly one payload. BleCrypto.encrypt
 * goes through transformWithKey and decrypt through buildPayload. Both pick a row of the shared,
 * read-only substitutionTable from the key's byte sum and render results with toHexString. The
 * only mutable shared field is valueParsers.
 */
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzng
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Strings
import com.google.protobuf.ByteString
import com.google.firebase.components.ComponentContainer
import com.google.firebase.iid.Registrar
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Instances serve the four interfaces this class implements; the companion helpers hold no
 * per-instance state and are called statically.
 */
class FragmentUtils : ComponentProvider, Clock, ComponentSource, ConfigSource {
    fun setEnabledFlag(flag: Boolean) {
        throw NullPointerException()
    }

    fun setActiveFlag(flag: Boolean) {
        throw NullPointerException()
    }

    /**
     * Rethrows the given exception, so the declared Any? result is never produced and callers
     * always see the CaughtException itself.
     */
    override fun throwCaught(exception: CaughtException): Any? {
        throw exception
    }

    /**
     * Derives microseconds from the millisecond wall clock, so the value has only millisecond
     * resolution: 2,345 ms gives 2,345,000 µs, and the last three digits are always 000. It
     * follows the system clock, so it can move backward if the device time is changed.
     */
    override fun currentMicros(): Long {
        return System.currentTimeMillis() * 1000L
    }

    /**
     * The getter calls zzng.zzx() on every read and caches nothing.
     */
    override val config: Any?
        get() {
            val values = TimeConstants.values
            return zzng.zzx()
        }

    /**
     * Builds the component by passing the container straight to the Registrar's registration
     * lambda; no state of this object is involved.
     */
    override fun getComponent(container: ComponentContainer): Any? {
        return Registrar.`_lambda$getComponents$0$Registrar`(container)
    }

    val isReady: Boolean
        get() {
            throw NullPointerException()
        }

    companion object {
        fun isOneOrTwo(i: Int): Boolean {
            return i == 1 || i == 2
        }

        // One nibble substitution row per key checksum (checksum & 0xF)
        val substitutionTable = arrayOf(arrayOf<Int?>(2, 3, 7, 9, 10, 1, 4, 8, 15, 6, 13, 12, 5, 11, 0, 14), arrayOf<Int?>(1, 6, 10, 5, 7, 2, 14, 0, 12, 3, 11, 15, 9, 13, 8, 4), arrayOf<Int?>(15, 3, 9, 7, 14, 4, 1, 8, 2, 13, 6, 0, 5, 11, 12, 10), arrayOf<Int?>(1, 6, 15, 9, 10, 2, 4, 13, 7, 3, 8, 0, 5, 11, 12, 14), arrayOf<Int?>(0, 3, 7, 14, 8, 1, 11, 10, 15, 6, 13, 12, 5, 4, 2, 9), arrayOf<Int?>(15, 0, 10, 2, 7, 3, 4, 8, 9, 6, 12, 13, 5, 11, 1, 14), arrayOf<Int?>(3, 2, 9, 7, 1, 10, 15, 6, 4, 8, 0, 12, 14, 11, 13, 5), arrayOf<Int?>(7, 3, 2, 9, 15, 13, 10, 8, 11, 6, 1, 12, 5, 4, 0, 14), arrayOf<Int?>(2, 3, 11, 1, 10, 9, 5, 8, 12, 7, 13, 15, 4, 6, 14, 0), arrayOf<Int?>(1, 3, 4, 9, 5, 2, 7, 0, 14, 6, 13, 8, 10, 11, 12, 15), arrayOf<Int?>(0, 7, 13, 11, 10, 6, 4, 8, 15, 1, 3, 12, 5, 14, 2, 9), arrayOf<Int?>(15, 3, 14, 11, 6, 8, 4, 1, 2, 12, 13, 10, 5, 0, 9, 7), arrayOf<Int?>(8, 12, 7, 14, 10, 1, 6, 2, 15, 4, 13, 3, 0, 11, 5, 9), arrayOf<Int?>(2, 14, 10, 7, 9, 6, 4, 8, 0, 1, 5, 12, 13, 11, 15, 3), arrayOf<Int?>(14, 0, 11, 5, 12, 13, 15, 6, 4, 8, 1, 10, 9, 7, 3, 2), arrayOf<Int?>(1, 15, 3, 7, 6, 0, 13, 12, 2, 9, 14, 5, 8, 10, 11, 4))
        /**
         * Three distinct instances are created when the companion is first initialized, so
         * comparing any two of them with === gives false.
         */
        val instanceA: FragmentUtils = FragmentUtils()
        val instanceC: FragmentUtils = FragmentUtils()
        /**
         * Each marker is a single shared instance made at companion initialization, so code can
         * compare against it with ===.
         */
        val undefined: Marker = Marker("UNDEFINED", 3)
        val reusableClaimed: Marker = Marker("REUSABLE_CLAIMED", 3)
        val conditionFalse: Marker = Marker("CONDITION_FALSE", 3)
        var valueParsers: ValueParsers? = null
        val instanceB: FragmentUtils = FragmentUtils()
        @JvmStatic
        fun lazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): DialogKey<Any?> {
            val lazy = kotlin.lazy(mode, initializer)
            return object : DialogKey<Any?>, Lazy<Any?> by lazy {
                override fun hasValue(): Boolean = lazy.isInitialized()
            }
        }

        @JvmStatic
        fun unsafeLazy(initializer: () -> Any?): Lazy<Any?> {
            return kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
        }

        /** A value made on first use, once per fragment, like `by lazy`: the lazy bindings of the screens. */
        @JvmStatic
        fun lazy(initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(initializer)

        /**
         * lazyBinding, binding and bindingLazy all resolve to the companion's one-argument lazy,
         * which uses kotlin.lazy's default synchronized mode, so the initializer runs at most once
         * even across threads.
         */
        @JvmStatic
        fun lazyBinding(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)

        @JvmStatic
        fun binding(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)

        @JvmStatic
        fun bindingLazy(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)

        /**
         * Formats each int as at least two upper-case hex digits and joins them: [10, 255] gives
         * "0AFF", and an empty array gives "". Values above 255 give more digits (256 gives
         * "100"), and negative values print as eight digits of two's complement (-1 gives
         * "FFFFFFFF"). Callers that split the result into pairs must therefore pass values from 0
         * to 255. copyOf only wraps the single value as the vararg array for String.format.
         */
        fun toHexString(ints: IntArray): String {
            return ArrayList<String?>(ints.size).also {
                for (i in ints.indices) {
                    it.add(String.format("%02X", *Arrays.copyOf<Any?>(
                        arrayOf<Any?>(ints[i]), 1)))
                }
            }.joinToString("")
        }

        /**
         * Fills EditorInfo.hintText from the nearest enclosing TextInputLayout. It returns at once
         * for a null connection and never overwrites a hint that is already set. The walk up the
         * parents stops at the first parent that is not a View, so hintText stays null when no
         * TextInputLayout is found, or when the layout's own hint is null.
         */
        fun setHintFromParent(view: View, info: EditorInfo, connection: InputConnection?) {
            if (connection == null) {
                return
            }
            if (info.hintText == null) {
                var parent = view.getParent()
                while ((parent is View)) {
                    if (parent is TextInputLayout) {
                        info.hintText = parent.hint
                        break
                    }
                    parent = (parent as View?)!!.getParent()
                }
            }
        }

        /**
         * Finds the longest startDelay + duration among the animators and prepends a filler
         * animator of exactly that length before playing them all together. For example, (delay
         * 100, duration 200) and (delay 0, duration 250) give 300.
         */
        fun playAllAnimators(set: AnimatorSet, list: ArrayList<Animator>) {
            var totalDuration: Long = 0
            for (i in list.indices) {
                val anim = list.get(i)
                totalDuration = Math.max(totalDuration,
                    anim.startDelay + anim.duration)
            }
            // A 0-to-0 int animator changes no value; only its duration matters. It is inserted
            // into the caller's own list, so calling this twice with the same list adds two
            // fillers.
            val delayAnim = ValueAnimator.ofInt(0, 0)
            delayAnim.setDuration(totalDuration)
            list.add(0, delayAnim)
            set.playTogether(list)
        }

        /**
         * Turns a CompletionFailure into a failed Result built from its cause; any other value,
         * including null, is returned unchanged.
         */
        fun unwrapResult(value: Any?): Any? {
            return if (value is CompletionFailure) FailureFactory.createFailure(value.cause) else value
        }

        /**
         * Reads the task's state once with takeState and resumes with a failure when
         * exceptionalResult finds an exception, or otherwise with successfulResult. With
         * undispatched true, the continuation must be a DispatchedContinuation or the cast throws
         * ClassCastException. Its inner delegate is then resumed directly on this thread with the
         * dispatched context's thread-local values installed.
         */
        fun resumeDirect(
            task: CoroutineState,
            continuation: Continuation<Any?>,
            undispatched: Boolean,
        ) {
            val state = task.takeState()
            val exception = task.exceptionalResult(state)
            val result = if (exception != null) FailureFactory.createFailure(
                exception) else task.successfulResult(state)
            if (!undispatched) {
                continuation.resumeWith(result)
            } else {
                val dispatched = continuation as DispatchedContinuation<Any?>
                val delegate = dispatched.continuation
                val context = delegate.context

                // updateThreadContext returns the previous value to restore later. A completion is
                // looked up only when that value is not the undefined marker. The finally block
                // restores even if resumeWith throws, but only when there is no completion or its
                // clearThreadContext() returns true.
                val oldValue = ThreadContextKt.updateThreadContext(context, dispatched.countOrElement)
                val completion = if (oldValue !== ThreadContextKt.undefined) CoroutineContexts.updateUndispatchedCompletion(
                    delegate, context, oldValue) else null
                try {
                    delegate.resumeWith(result)
                } finally {
                    if (completion == null || completion.clearThreadContext()) {
                        ThreadContextKt.restoreThreadContext(context, oldValue)
                    }
                }
            }
        }

        /**
         * Resumes on one of three paths. Continuations that are not DispatchedContinuation are
         * resumed plainly. If the dispatcher needs dispatch, the resume is handed to it. Otherwise
         * the resume runs inline on this thread's event loop, or is queued if an unconfined loop
         * is already running there.
         */
        fun dispatchResume(
            continuation: Continuation<Any?>,
            value: kotlin.Result<Any?>,
            onCancellation: ((Throwable) -> Unit)?,
        ) {
            if (continuation is DispatchedContinuation<*>) {
                val dispatched = continuation as DispatchedContinuation<Any?>
                val exception = ResultHelpers.exceptionOrNull(value)
                // A success with an onCancellation handler becomes CompletionFunction(handler,
                // value), a success without one stays the raw Result, and a failure becomes
                // CompletionFailure(exception, false).
                val state =
                    if (exception == null) if (onCancellation != null) CompletionFunction(
                        onCancellation, value) else value else CompletionFailure(exception, false)
                val delegate = dispatched.continuation
                val context = delegate.context
                val dispatcher: CoroutineDispatcher = dispatched.dispatcher
                // result and resumeMode are stored on the continuation before dispatch so the
                // dispatched task finds them when it runs.
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatched.result = state
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(delegate.context, dispatched)
                } else {
                    val eventLoop = ThreadLocalEventLoop.eventLoop()
                    // Already running an unconfined loop: queue instead of resuming recursively
                    if (eventLoop.useCount >= 4294967296L) {
                        dispatched.result = state
                        dispatched.resumeMode = 1
                        // The queue is created on first use and kept on the event loop. Entries
                        // added here are run by the outer call's processUnconfinedEvent loop
                        // further down.
                        var queue = eventLoop.unconfinedQueue
                        if (queue == null) {
                            queue = ArrayDeque<Any?>()
                            eventLoop.unconfinedQueue = queue
                        }
                        queue.addLast(dispatched)
                    } else {
                        // incrementUseCount(true) marks this thread as running an unconfined loop,
                        // so nested resumes on the same thread take the queue path above instead
                        // of recursing. It is balanced by exactly one decrementUseCount(true):
                        // either in the inner catch before rethrowing, or after the try.
                        eventLoop.incrementUseCount(true)
                        try {
                            val job: Job? = delegate.context.get(Job)
                            // If the coroutine's Job is no longer active, the value is dropped.
                            // cancel receives the state, which carries the onCancellation handler
                            // when one was given, and the continuation resumes with the job's
                            // CancellationException.
                            if (job != null && !job.isActive) {
                                val cause: CancellationException = job.getCancellationException()
                                dispatched.cancel(state, cause)
                                dispatched.resumeWith(FailureFactory.createFailure(cause))
                            } else {
                                val countOrElement = dispatched.countOrElement
                                val context2 = delegate.context
                                val oldValue = ThreadContextKt.updateThreadContext(context2, countOrElement)
                                val completion =
                                    if (oldValue !== ThreadContextKt.undefined) CoroutineContexts.updateUndispatchedCompletion(
                                        delegate, context2, oldValue) else null
                                try {
                                    // The delegate receives the original Result, not the wrapped
                                    // state built above.
                                    delegate.resumeWith(value)
                                } finally {
                                    if (completion == null || completion.clearThreadContext()) {
                                        ThreadContextKt.restoreThreadContext(context2, oldValue)
                                    }
                                }
                            }
                            // Drains the resumes that nested calls queued while the resume above
                            // ran, and keeps calling processUnconfinedEvent until it returns
                            // false.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (error: Throwable) {
                            // Any Throwable from the resume or the drain goes to handleException.
                            // If that handler throws, the use count is decremented first, so the
                            // thread is not left marked as running an unconfined loop.
                            try {
                                dispatched.handleException(error, null)
                            } catch (rethrown: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw rethrown
                            }
                        }
                        eventLoop.decrementUseCount(true)
                    }
                }
            } else {
                continuation.resumeWith(value)
            }
        }

        /**
         * The first product is computed in Long and truncated to Int, which equals 32-bit wrapping
         * multiplication. It is then rotated left 15 bits and multiplied again with wrapping,
         * which spreads differences in low bits into high bits. smearHash(0) is 0.
         */
        fun smearHash(i: Int): Int {
            return Integer.rotateLeft((i * -862048943L).toInt(), 15) * 461845907L.toInt()
        }

        /**
         * null is hashed as 0, so hashOf(null) equals hashOf of any value whose hashCode is 0;
         * both give 0.
         */
        fun hashOf(value: Any?): Int {
            return smearHash(if ((value == null)) 0 else value.hashCode())
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            val start = writeHeader(id, parcel)
            parcel.writeBundle(bundle)
            finishHeader(start, parcel)
        }

        @JvmStatic
        fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) {
                return
            }
            val start = writeHeader(id, parcel)
            parcel.writeStrongBinder(binder)
            finishHeader(start, parcel)
        }

        /**
         * Parcel.writeIntArray writes the array length before the elements, and all of it is
         * counted in the patched field length.
         */
        fun writeIntArray(parcel: Parcel, id: Int, ints: IntArray?) {
            if (ints == null) {
                return
            }
            val start = writeHeader(id, parcel)
            parcel.writeIntArray(ints)
            finishHeader(start, parcel)
        }

        /**
         * A long has a fixed size, so no length patching is needed: the size 8 goes into the tag
         * itself. For id 3 the tag is 0x00080003, followed by the 8-byte value.
         */
        fun writeLongObject(parcel: Parcel, id: Int, l: Long?) {
            if (l == null) {
                return
            }
            writeTagAndShort(parcel, id, 8)
            parcel.writeLong(l)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            val start = writeHeader(id, parcel)
            parcelable.writeToParcel(parcel, flags)
            finishHeader(start, parcel)
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            if (value == null) {
                return
            }
            val start = writeHeader(id, parcel)
            parcel.writeString(value)
            finishHeader(start, parcel)
        }

        /**
         * Parcel.writeStringList writes the count before the strings; null elements inside the
         * list are left to that call.
         */
        fun writeStringList(parcel: Parcel, id: Int, list: MutableList<String?>?) {
            if (list == null) {
                return
            }
            val start = writeHeader(id, parcel)
            parcel.writeStringList(list)
            finishHeader(start, parcel)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, id: Int, parcelables: Array<Parcelable?>?, flags: Int) {
            if (parcelables == null) {
                return
            }
            val start = writeHeader(id, parcel)
            val length = parcelables.size
            parcel.writeInt(length)
            for (j in 0 until length) {
                val parcelable = parcelables[j]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // The int written as 1 is only a placeholder. After writeToParcel the position
                    // jumps back and overwrites it with the element's byte length (limit -
                    // currentEdit), then returns to limit so the next element follows. For
                    // example, a 12-byte element gets 12 in that slot.
                    val lastID = parcel.dataPosition()
                    parcel.writeInt(1)
                    val currentEdit = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val limit = parcel.dataPosition()
                    parcel.setDataPosition(lastID)
                    parcel.writeInt(limit - currentEdit)
                    parcel.setDataPosition(limit)
                }
            }
            finishHeader(start, parcel)
        }

        /**
         * Same per-element layout as writeParcelableArray, but every element is written with flags
         * 0.
         */
        fun writeParcelableList(parcel: Parcel, id: Int, list: MutableList<Parcelable?>?) {
            if (list == null) {
                return
            }
            val start = writeHeader(id, parcel)
            val size = list.size
            parcel.writeInt(size)
            for (j in 0 until size) {
                val parcelable = list.get(j)
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val lastID = parcel.dataPosition()
                    parcel.writeInt(1)
                    val currentEdit = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val limit = parcel.dataPosition()
                    parcel.setDataPosition(lastID)
                    parcel.writeInt(limit - currentEdit)
                    parcel.setDataPosition(limit)
                }
            }
            finishHeader(start, parcel)
        }

        /**
         * Returns index + 1 for indexes 0 to 5 and falls back to 1 for anything else: index 3
         * gives 4, while index 9 or -1 gives 1.
         */
        fun valueOfIndex(index: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (j in 0..5) {
                val candidate = values[j]
                if (candidate - 1 == index) {
                    return candidate
                }
            }
            return 1
        }

        @JvmStatic
        fun writeHeader(id: Int, parcel: Parcel): Int {
            parcel.writeInt(id or -65536)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /**
         * Accepts exactly 100, 102, 104 and 105, the same four values priorityName names. Anything
         * else fails checkArgument with the priority formatted into the message.
         */
        fun checkPriority(priority: Int) {
            Preconditions.checkArgument(
                priority == 100 || priority == 102 || priority == 104 || priority == 105,
                "priority %d must be a Priority.PRIORITY_* constant",
                priority)
        }

        /**
         * Any value other than the four accepted by checkPriority throws IllegalArgumentException
         * instead of returning null.
         */
        fun priorityName(priority: Int): String? {
            if (priority == 100) {
                return "HIGH_ACCURACY"
            } else if (priority == 102) {
                return "BALANCED_POWER_ACCURACY"
            } else if (priority == 104) {
                return "LOW_POWER"
            } else if (priority == 105) {
                return "PASSIVE"
            } else {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun finishHeader(start: Int, parcel: Parcel) {
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun writeTagAndShort(parcel: Parcel, id: Int, size: Int) {
            val header = id or (size shl 16)
            parcel.writeInt(header)
        }

        /**
         * Chooses the message in order: a negative index first, then a negative size, which throws
         * IllegalArgumentException instead of returning. Otherwise it reports the index as too
         * large. index -2 gives "<desc> (-2) must not be negative".
         */
        fun rangeMessage(index: Int, size: Int, desc: String): String {
            return if ((index < 0)) {
                Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            } else if ((size < 0)) {
                throw IllegalArgumentException(MathUtil.concat("negative size: ", size))
            } else {
                Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * lenientFormat puts the value in place of the first %s, and the message is formatted only
         * when the check fails. checkArgumentInt below takes message before value, unlike this
         * method and checkArgumentObject.
         */
        fun checkArgumentLong(value: Long, message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(Strings.lenientFormat(message, value))
            }
        }

        fun checkArgumentObject(value: Any?, message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(Strings.lenientFormat(message, value))
            }
        }

        fun checkArgumentInt(message: String, value: Int, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(Strings.lenientFormat(message, value))
            }
        }

        fun checkArgumentMessage(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        fun checkArgumentFlag(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Valid indexes run from 0 to size - 1. Index 5 with size 5 throws "index (5) must be less
         * than size (5)". A negative size with a non-negative index throws
         * IllegalArgumentException instead.
         */
        fun checkElementIndex(index: Int, size: Int) {
            if ((index >= 0) && (index < size)) {
                return
            }
            throw IndexOutOfBoundsException(((if ((index < 0)) Strings.lenientFormat("%s (%s) must not be negative",
                "index",
                Integer.valueOf(index)) else if ((size < 0)) throw IllegalArgumentException(
                MathUtil.concat("negative size: ", size)) else Strings.lenientFormat(
                "%s (%s) must be less than size (%s)",
                "index",
                Integer.valueOf(index),
                Integer.valueOf(size)))))
        }

        /**
         * Only the first count elements are checked, and the exception names the first null index
         * found. A count larger than the array throws ArrayIndexOutOfBoundsException.
         */
        fun checkNoNullElements(count: Int, elements: Array<Any?>) {
            for (index in 0 until count) {
                if (elements[index] === (null)) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        /**
         * A null errorMessage still produces a message, because Kotlin's toString on null gives
         * "null".
         */
        fun checkNotNull(reference: Any?, errorMessage: Any?) {
            if ((reference == null)) {
                throw NullPointerException(errorMessage.toString())
            }
        }

        /**
         * Unlike checkElementIndex, index == size is allowed: with size 5, indexes 0 to 5 pass.
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if ((index < 0) || (index > size)) {
                throw IndexOutOfBoundsException(rangeMessage(index, size, "index"))
            }
        }

        /**
         * The message checks start first, then end, then their order. Start 3, end 2, size 5 gives
         * "end index (2) must not be less than start index (3)". An empty range such as start 5,
         * end 5, size 5 passes.
         */
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if ((start < 0) || (end < start) || (end > size)) {
                throw IndexOutOfBoundsException(((if (((start < 0) || (start > size))) rangeMessage(
                    start, size, "start index") else (if (((end < 0) || (end > size))) rangeMessage(
                    end, size, "end index") else Strings.lenientFormat(
                    "end index (%s) must not be less than start index (%s)",
                    Integer.valueOf(end),
                    Integer.valueOf(start))))))
            }
        }

        @JvmStatic
        fun checkStateObject(value: Any?, message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(Strings.lenientFormat(message, value))
            }
        }

        fun checkStateMessage(message: String, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun fragmentViewModels(
            fragment: Fragment,
            viewModelClass: KClass<ViewModel>,
            storeProducer: () -> ViewModelStore,
            extrasProducer: () -> CreationExtras,
            factoryProducer: (() -> ViewModelProvider.Factory)?,
        ): ViewModelLazy<ViewModel> {
            // The fallback lambda reads defaultViewModelProviderFactory only when the ViewModel is
            // first created, not at this call.
            return ViewModelLazy(viewModelClass, storeProducer, factoryProducer ?: { fragment.defaultViewModelProviderFactory }, extrasProducer)
        }

        @JvmStatic
        fun createViewModelLazy(fragment: Fragment, viewModelClass: KClass<ViewModel>, storeProducer: () -> ViewModelStore, extrasProducer: () -> CreationExtras, factoryProducer: (() -> ViewModelProvider.Factory)?) =
            fragmentViewModels(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer)

        /** An AT command encrypted with the scooter's key, ready to write. */
        @JvmStatic
        fun buildCommand(command: String, key: String): DecodeResult = transformWithKey(command, key)

        /**
         * Reverses transformWithKey for bytes produced with the same key. It picks the same row,
         * then maps each nibble back to its position in that row.
         */
        fun buildPayload(key: String, bs: ByteArray): DecodeResult {
            val bytes = bs
            val length = bytes.size
            val unsignedBytes = arrayOfNulls<Int>(length)
            // Masking turns signed bytes into 0..255, so byte -1 becomes 255 before the nibbles
            // are split.
            for (i in bytes.indices) {
                unsignedBytes[i] = bytes[i].toInt() and 0xFF
            }
            val byteValues = arrayOfNulls<Int>(length)
            for (i in 0 until length) {
                byteValues[i] = unsignedBytes[i]
            }
            // Sums the key's byte values and keeps the low four bits to choose one of the 16 rows.
            // A sum of 419 (0x1A3) picks row 3, and a negative sum still lands in 0..15 (-1 & 15 =
            // 15).
            val tempKeyArray = ValueParsers.toByteValues(key)
            var keyHash = 0
            for (b in tempKeyArray) {
                keyHash += b
            }
            val rowIndex = keyHash and 15
            val arrayList = ArrayList<Int?>()
            for (i in 0 until length) {
                val intValue = byteValues[i]
                // For 0xA7 the low nibble is 7 and the high nibble is 10.
                val low = intValue!!.toInt() and 15
                val high = (intValue.toInt() and 240) shr 4
                // Reverse lookup: each nibble becomes its position in the row
                var value = 0
                var position = 0
                val row = substitutionTable[rowIndex]
                val rowSize = row.size
                // The scan covers all 16 entries without stopping. A nibble that is absent from
                // the row leaves its half as 0, and one present twice ORs both positions together.
                while (position < rowSize) {
                    val entry = row[position]!!.toInt()
                    if (low == entry) {
                        value = value or position
                    }
                    if (high == entry) {
                        value = value or (position shl 4)
                    }
                    ++position
                }
                arrayList.add(value)
            }
            val substituted = arrayList.map { it!! }.toIntArray()
            val hex = toHexString(substituted)
            val bArr = ByteArray(substituted.size)
            for (i6 in bArr.indices) {
                bArr[i6] = substituted[i6].toByte()
            }
            // The substituted bytes are decoded as UTF-8, so bytes that do not form valid UTF-8
            // appear as U+FFFD replacement characters. The hex string keeps the exact values.
            return DecodeResult(null, null, null, hex, String(bArr, Charsets.UTF_8))
        }

        /**
         * Each input value keeps only its low 8 bits: its two nibbles are replaced through the row
         * chosen by the key's byte sum & 15. For input 0x41 the result is row[1] | (row[4] shl 4).
         */
        fun transformWithKey(input: String, key: String): DecodeResult {
            val tempInputArr = ValueParsers.toByteValues(input)
            val tempKeyArray = ValueParsers.toByteValues(key)
            var keyHash = 0
            for (b in tempKeyArray) {
                keyHash += b
            }
            val rowIndex = keyHash and 15
            val arrayList = ArrayList<Int?>()
            // Forward lookup: both nibbles are replaced through the selected row
            for (inputByte in tempInputArr) {
                arrayList.add((substitutionTable[rowIndex][inputByte and 15]!! or
                        (substitutionTable[rowIndex][(inputByte and 240) shr 4]!! shl 4)))
            }
            val substituted = arrayList.map { it!! }.toIntArray()
            val hex = toHexString(substituted)
            val sb = StringBuilder()
            var hexIndex = 0
            // Each hex pair is parsed back to its 0..255 value and appended as one char, so the
            // text has one char per byte. Unlike buildPayload, it does not decode the bytes as
            // UTF-8.
            for (i5 in hex.indices step 2) {
                sb.append(hex.substring(hexIndex, hexIndex + 2).toInt(16).toChar())
                hexIndex += 2
            }
            val text = sb.toString()
            // toByte wraps values 128 to 255 into negative bytes: 200 becomes -56.
            val bArr = ByteArray(substituted.size)
            for (i in bArr.indices) {
                bArr[i] = substituted[i].toByte()
            }
            return DecodeResult(hex, text, bArr, null)
        }

        /**
         * Escapes bytes in C style: named escapes for common control characters and quotes,
         * printable ASCII 32 to 126 as-is, and every other byte as a backslash plus three octal
         * digits.
         */
        fun escapeBytes(bytes: ByteString): String {
            val sb = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.byteAt(i).toInt()
                when (b) {
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    9 -> sb.append("\\t")
                    10 -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    13 -> sb.append("\\r")
                    34 -> sb.append("\\\"")
                    39 -> sb.append("\\'")
                    92 -> sb.append("\\\\")
                    else -> if (b >= 32 && b <= 126)
                        sb.append((b.toInt() and 0xFF).toChar())
                    else {
                        sb.append('\\')
                        // byteAt sign-extends, so 0xFF arrives as -1. The masks still give its
                        // unsigned octal digits: 3, 7 and 7 make "\377", and 0 becomes "\000".
                        sb.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                        sb.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                        sb.append(((b and 7) + 48).toChar())
                    }
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var currentFragment: Fragment? = fragment
            while (currentFragment != null) {
                if (currentFragment is NavHostFragment) {
                    return currentFragment.navController
                        ?: throw NullPointerException("null cannot be cast to non-null type androidx.navigation.NavController")
                }
                val primaryNavFragment =
                    currentFragment!!.parentFragmentManager.primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.navController
                        ?: throw NullPointerException("null cannot be cast to non-null type androidx.navigation.NavController")
                }
                currentFragment = currentFragment.parentFragment
            }
            val view = fragment.view
            if (view != null) {
                return Navigation.findNavController(view)
            }
            var decorView: View? = null
            val dialogFragment =
                if (fragment is androidx.fragment.app.DialogFragment) fragment as androidx.fragment.app.DialogFragment else null
            if (dialogFragment != null) {
                val dialog = dialogFragment.dialog
                if (dialog != null) {
                    val window = dialog.window
                    if (window != null) {
                        decorView = window.decorView
                    }
                }
            }
            if (decorView != null) {
                return Navigation.findNavController(decorView)
            }
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }

        /**
         * Unlike < and >, NaN sorts above every other number and two NaNs compare equal. With d =
         * NaN and d1 = 1.0, every comparison is false, d1 is not NaN, and the result is 1. 0.0 and
         * -0.0 compare as 0.
         */
        fun compareDoubles(d: Double, d1: Double): Int {
            if (d < d1) {
                return -1
            }
            if (d > d1) {
                return 1
            }
            if (d == d1) {
                return 0
            }
            if (!java.lang.Double.isNaN(d1)) {
                return 1
            }
            return if (!java.lang.Double.isNaN(d)) -1 else 0
        }

        /**
         * Resolves a theme attribute to a font resource and loads it. The result is null when the
         * attribute has no resource id, when the context is restricted, or when loading throws,
         * because the error is printed and swallowed. A null themeAttrId throws
         * NullPointerException, and the typed array is always recycled.
         */
        fun loadFontFromAttr(font: DialogInterface, themeAttrId: Int?): Typeface? {
            val context = font.context
            val ta = context.theme.obtainStyledAttributes(intArrayOf(themeAttrId!!))
            var typeface: Typeface? = null
            try {
                val fontId = ta.getResourceId(0, 0)
                try {
                    if (fontId != 0) {
                        if (!context.isRestricted) {
                            typeface = ResourcesCompat.getFont(context, fontId)
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } finally {
                ta.recycle()
            }
            return typeface
        }

        fun estimateRange(
            isNominal: Boolean?,
            mode: String?,
            isDual: Boolean?,
            motorCount: Int?,
            speedKey: Int?,
            percent: Int,
        ): RangeResult {
            // Defaults: a null isNominal counts as true, any mode other than "Nominal" or "Flat"
            // becomes "Nominal", and only isDual == false selects SINGLE_MOTOR. A motor count that
            // IntChecker rejects becomes "2", while null motorCount or speedKey throws
            // NullPointerException.
            val isNominalVal = isNominal ?: true
            val modeVal = if (mode == "Nominal" || mode == "Flat") mode else "Nominal"
            val motorTypeStr = if (isDual == false) "SINGLE_MOTOR" else "DUAL_MOTOR"
            val motorCountStr = if (IntChecker().isValid(motorCount!!)) motorCount.toString() else "2"
            val speedKeyInt = speedKey!!.toInt()

            // Lookup order is mode, then motor type, then count string, then speed key. This table
            // uses speed keys 100 to 300 in steps of 10; the manual table below uses 45 to 145 in
            // steps of 5.
            val losslessMapAuto = mapOf("Flat" to mapOf("SINGLE_MOTOR" to mapOf("1" to mapOf(100 to 17.5,
                110 to 16.6, 120 to 15.8, 130 to 15.0, 140 to 14.3, 150 to 13.5, 160 to 12.9,
                170 to 12.2, 180 to 11.6, 190 to 10.9, 200 to 10.4, 210 to 9.8, 220 to 9.3,
                230 to 8.8, 240 to 8.4, 250 to 7.9, 260 to 7.5, 270 to 7.1, 280 to 6.7,
                290 to 6.4, 300 to 6.0), "2" to mapOf(100 to 19.5, 110 to 18.5, 120 to 17.6,
                130 to 16.7, 140 to 15.9, 150 to 15.1, 160 to 14.4, 170 to 13.6, 180 to 12.9,
                190 to 12.2, 200 to 11.6, 210 to 11.0, 220 to 10.4, 230 to 9.8, 240 to 9.3,
                250 to 8.8, 260 to 8.4, 270 to 7.9, 280 to 7.5, 290 to 7.1, 300 to 6.7),
                "3" to mapOf(100 to 17.8, 110 to 16.9, 120 to 16.0, 130 to 15.2, 140 to 14.5,
                    150 to 13.8, 160 to 13.1, 170 to 12.4, 180 to 11.7, 190 to 11.1, 200 to 10.5,
                    210 to 10.0, 220 to 9.5, 230 to 9.0, 240 to 8.5, 250 to 8.0, 260 to 7.6,
                    270 to 7.2, 280 to 6.8, 290 to 6.5, 300 to 6.1)),
                "DUAL_MOTOR" to mapOf("1" to mapOf(100 to 18.4, 110 to 17.5, 120 to 16.6,
                    130 to 15.8, 140 to 15.0, 150 to 14.3, 160 to 13.6, 170 to 12.9, 180 to 12.2,
                    190 to 11.5, 200 to 10.9, 210 to 10.4, 220 to 9.8, 230 to 9.3, 240 to 8.8,
                    250 to 8.3, 260 to 7.9, 270 to 7.5, 280 to 7.1, 290 to 6.7, 300 to 6.4),
                    "2" to mapOf(100 to 20.6, 110 to 19.6, 120 to 18.6, 130 to 17.7, 140 to 16.8,
                        150 to 15.9, 160 to 15.1, 170 to 14.4, 180 to 13.6, 190 to 12.9, 200 to 12.2,
                        210 to 11.6, 220 to 11.0, 230 to 10.4, 240 to 9.8, 250 to 9.3, 260 to 8.8,
                        270 to 8.4, 280 to 7.9, 290 to 7.5, 300 to 7.1),
                    "3" to mapOf(100 to 18.7, 110 to 17.8, 120 to 16.9, 130 to 16.0, 140 to 15.2,
                        150 to 14.5, 160 to 13.8, 170 to 13.0, 180 to 12.4, 190 to 11.7, 200 to 11.1,
                        210 to 10.5, 220 to 10.0, 230 to 9.4, 240 to 8.9, 250 to 8.5, 260 to 8.0,
                        270 to 7.6, 280 to 7.2, 290 to 6.8, 300 to 6.5),
                    "UNLOCKED" to mapOf(100 to 16.0, 110 to 15.2, 120 to 14.5, 130 to 13.7,
                        140 to 13.1, 150 to 12.4, 160 to 11.8, 170 to 11.2, 180 to 10.6, 190 to 10.0,
                        200 to 9.5, 210 to 9.0, 220 to 8.5, 230 to 8.1, 240 to 7.7, 250 to 7.3,
                        260 to 6.9, 270 to 6.5, 280 to 6.2, 290 to 5.8, 300 to 5.5))),
                "Nominal" to mapOf("SINGLE_MOTOR" to mapOf("1" to mapOf(100 to 15.9, 110 to 15.1,
                    120 to 14.4, 130 to 13.6, 140 to 13.0, 150 to 12.3, 160 to 11.7, 170 to 11.1,
                    180 to 10.5, 190 to 10.0, 200 to 9.4, 210 to 8.9, 220 to 8.5, 230 to 8.0,
                    240 to 7.6, 250 to 7.2, 260 to 6.8, 270 to 6.5, 280 to 6.1, 290 to 5.8,
                    300 to 5.5), "2" to mapOf(100 to 17.7, 110 to 16.9, 120 to 16.0, 130 to 15.2,
                    140 to 14.5, 150 to 13.7, 160 to 13.1, 170 to 12.4, 180 to 11.7, 190 to 11.1,
                    200 to 10.5, 210 to 10.0, 220 to 9.4, 230 to 8.9, 240 to 8.5, 250 to 8.0,
                    260 to 7.6, 270 to 7.2, 280 to 6.8, 290 to 6.5, 300 to 6.1), "3" to mapOf(100 to 16.1,
                    110 to 15.3, 120 to 14.6, 130 to 13.9, 140 to 13.2, 150 to 12.5, 160 to 11.9,
                    170 to 11.3, 180 to 10.7, 190 to 10.1, 200 to 9.6, 210 to 9.1, 220 to 8.6,
                    230 to 8.1, 240 to 7.7, 250 to 7.3, 260 to 6.9, 270 to 6.6, 280 to 6.2,
                    290 to 5.9, 300 to 5.6)), "DUAL_MOTOR" to mapOf("1" to mapOf(100 to 16.8,
                    110 to 15.9, 120 to 15.1, 130 to 14.4, 140 to 13.7, 150 to 13.0, 160 to 12.3,
                    170 to 11.7, 180 to 11.1, 190 to 10.5, 200 to 9.9, 210 to 9.4, 220 to 8.9,
                    230 to 8.5, 240 to 8.0, 250 to 7.6, 260 to 7.2, 270 to 6.8, 280 to 6.5,
                    290 to 6.1, 300 to 5.8), "2" to mapOf(100 to 18.7, 110 to 17.8, 120 to 16.9,
                    130 to 16.1, 140 to 15.3, 150 to 14.5, 160 to 13.8, 170 to 13.0, 180 to 12.4,
                    190 to 11.7, 200 to 11.1, 210 to 10.5, 220 to 10.0, 230 to 9.4, 240 to 8.9,
                    250 to 8.5, 260 to 8.0, 270 to 7.6, 280 to 7.2, 290 to 6.8, 300 to 6.5),
                    "3" to mapOf(100 to 17.0, 110 to 16.2, 120 to 15.4, 130 to 14.6, 140 to 13.9,
                        150 to 13.2, 160 to 12.5, 170 to 11.9, 180 to 11.2, 190 to 10.6, 200 to 10.1,
                        210 to 9.6, 220 to 9.1, 230 to 8.6, 240 to 8.1, 250 to 7.7, 260 to 7.3,
                        270 to 6.9, 280 to 6.5, 290 to 6.2, 300 to 5.9),
                    "UNLOCKED" to mapOf(100 to 14.6, 110 to 13.8, 120 to 13.1, 130 to 12.5,
                        140 to 11.9, 150 to 11.3, 160 to 10.7, 170 to 10.1, 180 to 9.6, 190 to 9.1,
                        200 to 8.6, 210 to 8.2, 220 to 7.7, 230 to 7.3, 240 to 7.0, 250 to 6.6,
                        260 to 6.2, 270 to 5.9, 280 to 5.6, 290 to 5.3, 300 to 5.0)))
            )

            val losslessMapManual = mapOf("Flat" to mapOf("SINGLE_MOTOR" to mapOf("1" to mapOf(45 to 29.0, 50 to 27.4,
                55 to 25.9, 60 to 24.5, 65 to 23.2, 70 to 21.9, 75 to 20.7, 80 to 19.5, 85 to 18.4,
                90 to 17.3, 95 to 16.3, 100 to 15.4, 105 to 14.5, 110 to 13.7, 115 to 12.9,
                120 to 12.1, 125 to 11.4, 130 to 10.8, 135 to 10.1, 140 to 9.5, 145 to 9.0),
                "2" to mapOf(45 to 32.4, 50 to 30.6, 55 to 28.9, 60 to 27.3, 65 to 25.8,
                    70 to 24.4, 75 to 23.1, 80 to 21.8, 85 to 20.5, 90 to 19.3, 95 to 18.2,
                    100 to 17.2, 105 to 16.2, 110 to 15.2, 115 to 14.3, 120 to 13.5, 125 to 12.7,
                    130 to 12.0, 135 to 11.3, 140 to 10.7, 145 to 10.0),
                "3" to mapOf(45 to 29.5, 50 to 27.8, 55 to 26.3, 60 to 24.9, 65 to 23.5,
                    70 to 22.2, 75 to 21.0, 80 to 19.8, 85 to 18.7, 90 to 17.6, 95 to 16.6,
                    100 to 15.6, 105 to 14.7, 110 to 13.9, 115 to 13.1, 120 to 12.3, 125 to 11.6,
                    130 to 10.9, 135 to 10.3, 140 to 9.7, 145 to 9.1)),
                "DUAL_MOTOR" to mapOf("1" to mapOf(45 to 30.6, 50 to 28.9, 55 to 27.3, 60 to 25.8,
                    65 to 24.4, 70 to 23.1, 75 to 21.8, 80 to 20.6, 85 to 19.4, 90 to 18.3, 95 to 17.2,
                    100 to 16.2, 105 to 15.3, 110 to 14.4, 115 to 13.6, 120 to 12.8, 125 to 12.0,
                    130 to 11.3, 135 to 10.7, 140 to 10.1, 145 to 9.5),
                    "2" to mapOf(45 to 34.1, 50 to 32.3, 55 to 30.5, 60 to 28.8, 65 to 27.3,
                        70 to 25.8, 75 to 24.4, 80 to 23.0, 85 to 21.6, 90 to 20.4, 95 to 19.2,
                        100 to 18.1, 105 to 17.1, 110 to 16.1, 115 to 15.1, 120 to 14.3, 125 to 13.4,
                        130 to 12.7, 135 to 11.9, 140 to 11.2, 145 to 10.6),
                    "3" to mapOf(45 to 31.0, 50 to 29.3, 55 to 27.7, 60 to 26.2, 65 to 24.8,
                        70 to 23.4, 75 to 22.1, 80 to 20.9, 85 to 19.7, 90 to 18.5, 95 to 17.4,
                        100 to 16.4, 105 to 15.5, 110 to 14.6, 115 to 13.8, 120 to 13.0, 125 to 12.2,
                        130 to 11.5, 135 to 10.8, 140 to 10.2, 145 to 9.6),
                    "UNLOCKED" to mapOf(45 to 26.6, 50 to 25.1, 55 to 23.7, 60 to 22.4, 65 to 21.2,
                        70 to 20.1, 75 to 19.0, 80 to 17.9, 85 to 16.8, 90 to 15.9, 95 to 14.9,
                        100 to 14.1, 105 to 13.3, 110 to 12.5, 115 to 11.8, 120 to 11.1, 125 to 10.5,
                        130 to 9.8, 135 to 9.3, 140 to 8.7, 145 to 8.2))),
                "Nominal" to mapOf("SINGLE_MOTOR" to mapOf("1" to mapOf(45 to 26.4, 50 to 24.9,
                    55 to 23.6, 60 to 22.3, 65 to 21.1, 70 to 19.9, 75 to 18.8, 80 to 17.7,
                    85 to 16.7, 90 to 15.7, 95 to 14.8, 100 to 14.0, 105 to 13.2, 110 to 12.4,
                    115 to 11.7, 120 to 11.0, 125 to 10.4, 130 to 9.8, 135 to 9.2, 140 to 8.7,
                    145 to 8.2), "2" to mapOf(45 to 29.4, 50 to 27.8, 55 to 26.3, 60 to 24.9,
                    65 to 23.5, 70 to 22.2, 75 to 21.0, 80 to 19.8, 85 to 18.6, 90 to 17.6,
                    95 to 16.5, 100 to 15.6, 105 to 14.7, 110 to 13.8, 115 to 13.0, 120 to 12.3,
                    125 to 11.6, 130 to 10.9, 135 to 10.3, 140 to 9.7, 145 to 9.1), "3" to mapOf(45 to 26.8,
                    50 to 25.3, 55 to 23.9, 60 to 22.6, 65 to 21.4, 70 to 20.2, 75 to 19.1, 80 to 18.0,
                    85 to 17.0, 90 to 16.0, 95 to 15.1, 100 to 14.2, 105 to 13.4, 110 to 12.6,
                    115 to 11.9, 120 to 11.2, 125 to 10.5, 130 to 9.9, 135 to 9.4, 140 to 8.8,
                    145 to 8.3)),
                "DUAL_MOTOR" to mapOf("1" to mapOf(45 to 27.8, 50 to 26.3, 55 to 24.8, 60 to 23.5,
                    65 to 22.2, 70 to 21.0, 75 to 19.8, 80 to 18.7, 85 to 17.6, 90 to 16.6, 95 to 15.6,
                    100 to 14.7, 105 to 13.9, 110 to 13.1, 115 to 12.3, 120 to 11.6, 125 to 10.9,
                    130 to 10.3, 135 to 9.7, 140 to 9.1, 145 to 8.6),
                    "2" to mapOf(45 to 31.0, 50 to 29.3, 55 to 27.7, 60 to 26.2, 65 to 24.8,
                        70 to 23.4, 75 to 22.2, 80 to 20.9, 85 to 19.7, 90 to 18.5, 95 to 17.5,
                        100 to 16.5, 105 to 15.5, 110 to 14.6, 115 to 13.8, 120 to 13.0, 125 to 12.2,
                        130 to 11.5, 135 to 10.8, 140 to 10.2, 145 to 9.6),
                    "3" to mapOf(45 to 28.2, 50 to 26.7, 55 to 25.2, 60 to 23.8, 65 to 22.5,
                        70 to 21.3, 75 to 20.1, 80 to 19.0, 85 to 17.9, 90 to 16.8, 95 to 15.9,
                        100 to 14.9, 105 to 14.1, 110 to 13.3, 115 to 12.5, 120 to 11.8, 125 to 11.1,
                        130 to 10.5, 135 to 9.9, 140 to 9.3, 145 to 8.7),
                    "UNLOCKED" to mapOf(45 to 24.1, 50 to 22.8, 55 to 21.6, 60 to 20.4, 65 to 19.3,
                        70 to 18.2, 75 to 17.2, 80 to 16.2, 85 to 15.3, 90 to 14.4, 95 to 13.6,
                        100 to 12.8, 105 to 12.1, 110 to 11.4, 115 to 10.7, 120 to 10.1, 125 to 9.5,
                        130 to 9.0, 135 to 8.4, 140 to 7.9, 145 to 7.5)))
            )

            // Any missing step yields 0.0 instead of an error, for example a speed key of 155 or a
            // key from the other table's range.
            val map = if (isNominalVal) losslessMapAuto else losslessMapManual
            val range = map[modeVal]?.get(motorTypeStr)?.get(motorCountStr)?.get(speedKeyInt) ?: 0.0
            // percent scales the table value: 80% of 15.1 is 12.08, which is below 20, so only the
            // one-decimal step applies and gives 12.1.
            val scaledRange = percent / 100.0 * range
            // Values of 20 and above are rounded to whole numbers, the rest to one decimal
            val roundedRange = if (scaledRange >= 20.0) Math.rint(scaledRange) else scaledRange
            // Math.rint rounds exact halves to even: 20.5 passes the 20 threshold and becomes
            // 20.0, and 12.08 becomes rint(120.8) / 10 = 12.1.
            val finalRange = Math.rint(roundedRange * 10) / 10.0

            return RangeResult(finalRange, isNominalVal)
        }
        @JvmStatic
        @JvmName("viewModelScope")
        fun getViewModelScope(owner: ViewModel): CoroutineScope {
            return owner.viewModelScope
        }
    }
}

/**
 * The scooter protocol's encoding of AT commands and replies, keyed by the scooter's serial
 * number: encrypt gives the bytes to write (bytes), decrypt gives the reply's text (text).
 */
object BleCrypto {
    /**
     * Argument order differs between the two methods: encrypt takes text then serial, while
     * decrypt takes serial then bytes. The serial is the key whose byte sum picks the substitution
     * row.
     */
    fun encrypt(text: String, serial: String): DecodeResult = FragmentUtils.transformWithKey(text, serial)

    /**
     * The reply's bytes go through the reverse nibble lookup; bytes encrypted with the same serial
     * map back to their original values.
     */
    fun decrypt(serial: String, bytes: ByteArray): DecodeResult = FragmentUtils.buildPayload(serial, bytes)
}
