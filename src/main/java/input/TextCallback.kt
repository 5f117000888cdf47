package input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Watches an e-mail field: each change clears the field's error and hands the text to [callback].
 * The click listener of the screen's action reads [emailEdit] and shows errors on [emailLayout].
 */
class TextCallback(
    val emailEdit: EditText,
    val emailLayout: TextInputLayout?,
    private val callback: MessageInput.TextCallback
) : TextWatcher {

    /** Starts watching the field for the screen's [action] button ([mask] is unused here). */
    fun bind(action: View?, mask: String?) {
        emailEdit.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        emailLayout?.isErrorEnabled = false
        callback.text(s?.toString() ?: "")
    }
}
