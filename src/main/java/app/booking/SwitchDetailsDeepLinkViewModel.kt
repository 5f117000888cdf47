/*
 * Holds the result of resolving a switch deep link. Creating the view model starts
 * loadSwitchDetails in viewModelScope, which fills switchResult from the repository and updates
 * state.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkSwitch

class SwitchDetailsDeepLinkViewModel(val deepLinkSwitch: DeepLinkSwitch,
                              val apartmentRepository: ApartmentRepository
) : BaseViewModel() {

    val switchResult = MutableLiveData<SwitchResultItem>()

    /**
     * Loading starts as soon as the view model is built, so callers never need to trigger it
     * themselves.
     */
    init {
        viewModelScope.launch {
            loadSwitchDetails()
        }
    }
}
