/*
 * Forwards the field's final text after each edit to the filter's change callback and ignores the
 * before and during notifications.
 */
package app.calendar.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Reports each change of the filtered field's text to [MinMaxInputFilter.onValueChanged].
 */
class MinMaxTextWatcher(private val filter: MinMaxInputFilter) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The callback is optional, so with none set the change is simply dropped.
        filter.onValueChanged?.invoke(s.toString())
    }
}
