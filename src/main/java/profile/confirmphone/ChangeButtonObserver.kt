package profile.confirmphone

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment

class ChangeButtonObserver(
    private val fragment: ProfileConfirmPhoneFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The cast accepts null, so a null state is passed on to the binder unchanged.
        val state = value as ButtonState?

        ButtonStateBinder.bind(
            fragment.binding
                .profileConfirmPhoneChange,
            state
        )
    }
}
