// Stands in for the library types (Firebase and Play measurement, not served, and one unidentified) that the
// merged helper class FragmentUtils implements or takes: a component factory, a clock, an exception rethrower,
// their argument types, and the host whose context gives a font.
package unnamed

import com.google.firebase.components.ComponentContainer
import java.util.concurrent.TimeUnit

interface ComponentProvider {
    fun getComponent(container: ComponentContainer): Any?
}

interface Clock {
    fun currentMicros(): Long
}

interface ConfigSource {
    fun throwCaught(exception: CaughtException): Any?
}

open class CaughtException(cause: Throwable? = null) : Exception(cause)

object TimeConstants {
    @JvmField val values: Array<TimeUnit> = TimeUnit.values()
}

interface DialogInterface {
    val context: android.content.Context
}
