/*
 * On each focus change, gained or lost, asks the trip details view model to validate. It passes
 * the button, the model's own input text and this listener's edit text.
 */
package app.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import app.trips.viewmodel.TripDetailsViewModel

class FocusChangeListener(
    private val owner: TripDetailsViewModel,
    private val button: Button,
    private val editText: EditText?
) :View.OnFocusChangeListener{
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
            with (owner) {
                validate(
                    button,
                    input.text.toString(),
                    editText?.text.toString()
                )
            }
    }
}
