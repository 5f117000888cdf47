package textinput

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import input.TextCallback

/**
 * Hands each change of a code field to [callback] and enables [button] only while the text is
 * exactly [length] characters long.
 */
class ButtonTextWatcher(
    private val callback: TextCallback,
    private val button: Button?,
    private val length: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        callback.afterTextChanged(s)
        button?.isEnabled = (s?.length ?: 0) == length
    }
}
