/*
 * Keeps an EditText to whole numbers between 1 and maxValue. Constructing it installs the filter
 * and a text watcher on the field, and each edit is checked against the text it would produce. An
 * out-of-range value is replaced by the nearest bound, and onValueChanged then receives the new
 * text.
 */
package app.calendar.util

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText

/**
 * Clamps the typed number to the range [minValue, maxValue].
 */
class MinMaxInputFilter constructor(
    editText: TextInputEditText,
    val maxValue: Int,
    val onValueChanged: ((String) -> Unit)?,
) : InputFilter {

    val editText: EditText
    val minValue: Int

    init {
        this.editText = editText
        this.minValue = 1
        // Replaces the field's whole filter array, so filters set earlier, such as a length limit,
        // no longer apply.
        this.editText.filters = arrayOf<InputFilter>(this)
        this.editText.addTextChangedListener(MinMaxTextWatcher(this))
    }

    /**
     * Checks the text the edit would produce. With maxValue 30, typing "0" after "5" gives 50, so
     * the field becomes "30" and the typed character is dropped. That setText passes through here
     * again, and 30 is in range.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            var f = java.lang.Long.parseLong("" + dest.subSequence(0, dstart) + source.subSequence(start, end) + dest.subSequence(dend, dest.length))
            try {
                if (f < minValue) {
                    editText.setText(minValue.toString())
                    editText.setSelection(editText.length())
                    onValueChanged?.invoke(editText.text.toString())
                    return ""
                } else if (f > maxValue) {
                    editText.setText(maxValue.toString())
                    editText.setSelection(editText.length())
                    onValueChanged?.invoke(editText.text.toString())
                    return ""
                }
            } catch (nfe: NumberFormatException) {
                return ""
            }
        } catch (nfe: NumberFormatException) {
            // Non-digits fail the parse and are dropped. Deleting the last digit parses "", and ""
            // is also the replacement a deletion asks for, so the field can still be cleared.
            return ""
        }

        return null
    }
}
