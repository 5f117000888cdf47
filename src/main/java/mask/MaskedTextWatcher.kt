package mask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Formats [field]'s text by [format] as it is typed and reports each result to [listener].
 * In the format "[00]" stands for digits, "{/}" for a fixed character that is kept in the extracted
 * value: "[00]{/}[00]" shows a typed "1225" as "12/25".
 */
class MaskedTextWatcher(
    private val format: String,
    private val field: EditText,
    private val listener: ValueListener?,
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onExpiryFormatted(extractedValue: String, formattedValue: String)
    }

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val formatted = apply(s.toString())
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
        listener?.onExpiryFormatted(formatted, formatted)
    }

    /** On focus the field's text is formatted and reported once more. */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) afterTextChanged(field.text)
    }

    /** The digits of [text] put into the format's slots; a fixed character follows only typed digits. */
    fun apply(text: String): String {
        val digits = text.filter { it.isDigit() }
        val out = StringBuilder()
        var next = 0
        var i = 0
        var inSlot = false
        while (i < format.length && next < digits.length) {
            val c = format[i]
            when {
                c == '[' -> inSlot = true
                c == ']' -> inSlot = false
                c == '{' || c == '}' -> {}
                inSlot -> out.append(digits[next++])
                else -> out.append(c)
            }
            i++
        }
        return out.toString()
    }
}
