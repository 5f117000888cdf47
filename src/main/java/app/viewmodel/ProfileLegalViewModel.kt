/*
 * Sets the view state once, at creation, from the repository's profile legal items.
 */
package app.viewmodel

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository

class ProfileLegalViewModel(repository: ProfileRepository) : BaseViewModel() {
    init {
        state.value = itemsState(repository.getProfileLegal())
    }
}
