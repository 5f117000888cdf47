package input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches a number field from construction on: a value above [maxValue] is replaced by [maxValue];
 * every other text is handed to [callback] (the replaced text comes back through it once set).
 */
class MaxValueWatcher(
    private val editText: EditText,
    private val maxValue: Int,
    private val callback: (String) -> Unit
) : TextWatcher {

    init {
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString().orEmpty()
        val value = text.toFloatOrNull()
        if (value != null && value > maxValue) {
            editText.setText(maxValue.toString())
            editText.setSelection(editText.length())
            return
        }
        callback(text)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
