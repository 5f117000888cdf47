/*
 * Loads the country list in viewModelScope as soon as the view model is created, and on success
 * sets the state to the items state built from that list.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import kotlinx.coroutines.launch

class ProfilePayoutCountryViewModel(val profileRepository: ProfileRepository) : BaseViewModel() {
    init {
        viewModelScope.launch {
            applyStateResultSilently(profileRepository.getListCountry("", true)) {
                state.setValue(itemsState(it))
            }
        }
    }
}
