package unnamed

import android.text.InputFilter
import android.text.Spanned

/** Lets only digits into a code box; a pasted code keeps its digits. */
class CodeInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        // null keeps the input as typed; otherwise only its digits go in: "12a3" enters "123".
        return if (digits.length == end - start) null else digits
    }
}
