// Stands in for the kotlinx.coroutines builders (CoroutineScope, launch, runBlocking, SupervisorJob, systemProp) under the names the decompiled code calls.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CoroutineUtils {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(block = block)

    /** The launch$default shape: bit 0 of [defaults] takes the default context, bit 1 the default start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(if (defaults and 1 != 0) EmptyCoroutineContext else context!!, if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!, block)

    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)

    @JvmStatic
    fun supervisorJob(): Job = SupervisorJob()

    /** The systemProp$default shape: bit 2 of [defaults] takes 1 as the minimum, bit 3 Int.MAX_VALUE as the maximum. */
    @JvmStatic
    fun readIntProperty(name: String, defaultValue: Int, minValue: Int, maxValue: Int, defaults: Int): Int {
        val min = if (defaults and 4 != 0) 1 else minValue
        val max = if (defaults and 8 != 0) Int.MAX_VALUE else maxValue
        val value = System.getProperty(name) ?: return defaultValue
        val parsed = value.toIntOrNull() ?: error("System property '$name' has unrecognized value '$value'")
        check(parsed in min..max) { "System property '$name' should be in range $min..$max, but is '$parsed'" }
        return parsed
    }
}
