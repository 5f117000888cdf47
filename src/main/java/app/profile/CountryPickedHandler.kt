package app.profile

import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment

/**
 * Passes a picked country to the edit screen's view model.
 */
class CountryPickedHandler(
    private val fragment: ProfileEditFragment
) : (CountryItem) -> Unit {
    /**
     * Hands the picked item straight to setCountry, with no checks here.
     */
    override fun invoke(picked: CountryItem) {
        fragment.viewModel.setCountry(picked)
    }
}
