/*
 * Holds a switch result and the route points that SetSwitchCoroutine loads for it through
 * mapRepository. The view observes these through LiveData.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import org.osmdroid.util.GeoPoint
import io.galrerio.rentals.refactor.api.repository.MapListingRepository
import io.galrerio.rentals.refactor.data.SwitchResultItem

class SwitchDirectionViewModel constructor(val mapRepository: MapListingRepository) : BaseViewModel() {
    val switchLiveData = MutableLiveData<SwitchResultItem>()

    /**
     * This is written by SetSwitchCoroutine on a successful direction result only.
     */
    val directionsLiveData = MutableLiveData<List<GeoPoint>>()

    /** Loads the route between the switch's first and last stay into directionsLiveData. */
    suspend fun switchDetails(switchResult: SwitchResultItem) = SetSwitchCoroutine(this, switchResult).run()
}
