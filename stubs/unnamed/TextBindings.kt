// Stands in for androidx.databinding.adapters.TextViewBindingAdapter.setText (data-binding adapters,
// not served), under the two names the generated bindings call it by.
package unnamed

import android.widget.TextView

object TextBindings {
    /** Sets the text only when it differs, so a bound field keeps its cursor while it is edited. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        // Unlike the adapter, span-only changes are dropped.
        if (text?.toString() != view.text?.toString() && !(text.isNullOrEmpty() && view.text.isNullOrEmpty())) {
            view.text = text
        }
    }
}

object ViewTextUtils {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextBindings.setText(view, text)
}
