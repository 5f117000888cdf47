package profile.confirmphone

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment

class ChangeButtonObserver(
    private val fragment: ProfileConfirmPhoneFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The cast accepts null; a null state leaves the button as it is.
        val state = value as ButtonState? ?: return

        ButtonStateBinder.bind(
            fragment.binding
                .profileConfirmPhoneChange,
            state
        )
    }
}
