/*
 * Applies each observed button state to the country-add button on the start-country screen,
 * through the imported bindState extension.
 */
package app.profile

import app.calendar.state.ButtonState
import buttons.bindState as applyState
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditStartCountryFragment

class CountryAddButtonObserver(
    private val f: ProfileEditStartCountryFragment
) : (ButtonState) -> Unit {

    override fun invoke(state: ButtonState) {
        f.binding.profileCountryAdd.applyState(state)
    }
}
