/*
 * Looks up the input method system service from the stored context on each call and returns it as
 * an InputMethodManager.
 */
package uicallbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager

class InputMethodManagerProvider(
    private val context: Context
) : Function0<InputMethodManager> {
    override fun invoke(): InputMethodManager {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return manager
    }
}
