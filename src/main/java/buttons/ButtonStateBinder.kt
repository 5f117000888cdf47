package buttons

import android.widget.TextView
import app.calendar.state.ButtonState
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.github.razir.progressbutton.showProgress
import java.util.WeakHashMap

/**
 * Drives a button from a [ButtonState]: LOADING replaces the text with a spinner, DISABLED
 * disables the button, every other state shows the text (textRes when given) and enables it.
 */
object ButtonStateBinder {
    /** Text a button showed before its spinner replaced it. */
    private val texts = WeakHashMap<TextView, CharSequence>()

    @JvmStatic
    @JvmOverloads
    fun bind(button: TextView, state: ButtonState, textRes: Int? = null, colorInt: Int? = null) {
        if (state == ButtonState.LOADING) {
            if (!button.isProgressActive()) {
                texts[button] = button.text
                button.showProgress {
                    progressColor = colorInt ?: button.currentTextColor
                }
            }
            return
        }
        val saved = texts.remove(button)
        val text = textRes?.let { button.context.getString(it) } ?: saved?.toString()
        if (button.isProgressActive()) {
            button.hideProgress(text)
        } else if (text != null) {
            button.text = text
        }
        button.isEnabled = state != ButtonState.DISABLED
    }
}

/** A null state (nothing posted yet) leaves the button as it is. */
fun TextView.bindState(state: ButtonState?, textRes: Int? = null, colorInt: Int? = null) {
    if (state != null) ButtonStateBinder.bind(this, state, textRes, colorInt)
}
