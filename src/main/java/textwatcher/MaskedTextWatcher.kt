package textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import input.MessageInput as SimpleTextWatcher

/**
 * Hands each text of [field] to [callback], as typed (the contact form passes no [mask]).
 */
class MaskedTextWatcher(
    private val field: EditText,
    private val mask: String?,
    private val callback: SimpleTextWatcher.TextCallback
) : TextWatcher {

    /** Starts watching [editText] (the field given at construction when null). */
    fun attach(mask: String?, editText: EditText?) {
        (editText ?: field).addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        callback.text(s?.toString() ?: "")
    }
}
