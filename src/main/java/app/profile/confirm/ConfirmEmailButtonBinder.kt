package app.profile.confirm

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailFragment

/**
 * Each state of the confirm request restyles the screen's action button (spinner while loading).
 */
class ConfirmEmailButtonBinder(private val fragment: ProfileConfirmEmailFragment) : Observer<ButtonState> {
    override fun onChanged(value: ButtonState) =
        ButtonStateBinder.bind(fragment.binding.profileConfirmEmailAction, value)
}
