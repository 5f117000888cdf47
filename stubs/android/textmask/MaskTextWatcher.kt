/*
 * Stand-in for the input-mask text watcher the app formats typed dates with; no registry here
 * serves the library. Written from the app's calls: a format of digit slots "[0...]" and fixed
 * characters "{c}" (e.g. "[0000]{-}[00]{-}[00]" turns 19900115 into 1990-01-15); each edit keeps
 * the digits typed, rewrites the field in the format and reports the digits and the formatted text.
 */
package textmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class MaskTextWatcher(
    private val format: String,
    private val field: EditText,
    private val listener: ValueListener? = null
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onValueChanged(extractedValue: String, formattedValue: String)
    }

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.filter { it.isDigit() }.toString()
        val formatted = apply(digits)
        if (formatted != s.toString()) {
            editing = true
            field.setText(formatted)
            field.setSelection(formatted.length)
            editing = false
        }
        listener?.onValueChanged(digits.take(slots()), formatted)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {}

    private fun slots() = Regex("\\[(0+)]").findAll(format).sumOf { it.groupValues[1].length }

    /** The digits laid into the format; a fixed character is written once a digit follows it. */
    private fun apply(digits: String): String {
        val out = StringBuilder()
        var next = 0
        var i = 0
        while (i < format.length && next < digits.length) {
            when (format[i]) {
                '[' -> {
                    val end = format.indexOf(']', i)
                    repeat(end - i - 1) { if (next < digits.length) out.append(digits[next++]) }
                    i = end + 1
                }
                '{' -> {
                    val end = format.indexOf('}', i)
                    out.append(format, i + 1, end)
                    i = end + 1
                }
                else -> i++
            }
        }
        return out.toString()
    }
}
