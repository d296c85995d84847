// A plain stand-in for Mapbox bindgen's Cleaner: runs the clean-up of objects that have been collected.
package com.mapbox.bindgen

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

object Cleaner {
    private val queue = ReferenceQueue<Any>()
    private val cleanups = HashMap<PhantomReference<Any>, Runnable>()

    /** Runs cleanup once owner has been collected, on the next clean-up pass. */
    @JvmStatic
    @Synchronized
    fun register(owner: Any, cleanup: Runnable) {
        cleanups[PhantomReference(owner, queue)] = cleanup
    }

    /** One clean-up pass: the clean-up of every collected owner runs once. */
    @JvmStatic
    fun a() {
        while (true) {
            val reference = queue.poll() ?: return
            synchronized(this) { cleanups.remove(reference) }?.run()
        }
    }
}
