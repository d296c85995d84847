// Stands in for the kotlinx.coroutines builders (GlobalScope.launch, runBlocking, systemProp) under the names and default-argument shapes the decompiled Java code calls.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineUtils {
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(block = block)

    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)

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
