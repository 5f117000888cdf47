package app.ui.delegates

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands each edit of the house-rules field on as a string (HostAdditionalRuleBinding).
 */
class HostAdditionalRuleTextWatcher(private val onChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChanged(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
