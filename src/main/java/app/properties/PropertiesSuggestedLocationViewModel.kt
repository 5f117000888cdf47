/*
 * Lets a host pick a suggested address and save it as the listing's location. onSuggestionSelected
 * merges the chosen suggestion's location, city, country and state into addressFull, which starts
 * as EMPTY_ADDRESS, and publishes its place name. searchAddress runs one lookup at a time.
 * updateAddress saves addressFull through the repository only when it is valid. Afterwards it
 * sends an action that depends on which action started the save.
 */
package app.properties

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.ui.delegates.SuggestedLocationListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job as a2_2
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.common.action.UpdateLocationAction
import io.galrerio.rentals.refactor.data.common.action.become_host.AddressAction
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import io.galrerio.rentals.refactor.data.host.HostAddressSuggestedData
import kotlinx.coroutines.launch

class PropertiesSuggestedLocationViewModel(
        private val listingId: String,
        val repository: HostRepository
) : BaseViewModel(), SuggestedLocationListener, BaseViewModel.ProgressProvider {

    val placeNameLiveData = MutableLiveData<String>()
    val navigationEvents = MutableLiveData<ButtonState>()
    val addressEvents = MutableLiveData<ButtonState>()

    /**
     * Only location, city, country and state are overwritten on selection; the remaining fields
     * keep their previous values.
     */
    var addressFull = HostAddressFullData.EMPTY_ADDRESS

    /**
     * The pending lookup job, kept only so that the next searchAddress can cancel it.
     */
    private var addressFullAction: a2_2? = null
    /**
     * Button progress for a plain save is reported on navigationEvents.
     */
    override fun getProgress(): MutableLiveData<ButtonState>
        = navigationEvents

    override fun onSuggestionSelected(item: HostAddressSuggestedData, showEditLocationExtendedAction: Boolean) {
        addressFull = addressFull.copy(location = item.location, city = item.city, country = item.country,
                state = item.state)
        placeNameLiveData.value = item.place_name
        if (showEditLocationExtendedAction) {
            // Replaces state with an empty itemsState only when the caller asks for the extended
            // edit-location action.
            state.value = itemsState(emptyList())
        }
    }

    /** Suggestions for the typed text (geocode/suggest); a newer text cancels the pending search. */
    fun searchAddress(text: String) {
        // Typing "Par" and then "Pari" cancels the "Par" lookup if it is still running, so only
        // the latest text yields results.
        addressFullAction?.cancel()
        addressFullAction = viewModelScope.launch { AddressLookup(text) }
    }

    fun updateAddress(action: ActionEvent) {
        // An invalid address is never sent to the repository; only the exit action is still
        // forwarded so the screen can leave without saving.
        if (addressFull.isValid()) {
            viewModelScope.launch {
                // A save-and-exit reports progress through an ExitProgressProvider wrapping this
                // view model; every other action reports directly on navigationEvents.
                val progressProvider = if (action == UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION) {
                    ExitProgressProvider(this@PropertiesSuggestedLocationViewModel)
                } else {
                    this@PropertiesSuggestedLocationViewModel
                }
                // First argument performs the save; the second runs with its result, which the
                // full-address action forwards as the AddressAction payload.
                makeBtnSingleRequestWithDefaults({
                    repository.updateLocation(listingId, addressFull)
                }, {
                    if (action == UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION) {
                        sendAction(action)
                    } else if (action == AddressAction.SAVE_AND_OPEN_FULL_ADDRESS_ACTION){
                        sendAction(AddressAction(it))
                    }
                }, progressProvider = progressProvider)
            }
        } else {
            if (action == UpdateLocationAction.UPDATE_LOCATION_AND_EXIT_ACTION) {
                sendAction(action)
            }
        }
    }
}
