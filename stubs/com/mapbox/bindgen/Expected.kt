// A plain stand-in for Mapbox bindgen's Expected: either an error or a value.
package com.mapbox.bindgen

import android.util.Log

class Expected<E, V>(val error: E?, val value: V?) {
    val isError get() = error != null
    val isValue get() = error == null

    fun interface Action<T> {
        fun run(value: T)
    }

    fun interface Transformer<T, R> {
        fun invoke(value: T): R
    }

    internal fun logError(tag: String, call: String) {
        if (isError) Log.w(tag, "$call failed: $error")
    }
}
