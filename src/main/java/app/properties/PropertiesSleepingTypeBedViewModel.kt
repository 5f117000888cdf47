package app.properties

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ErrorActionState
import app.calendar.state.SingleLiveEvent
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.host.Allotment
import io.galrerio.rentals.refactor.data.host.AllotmentBedItem
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem

/**
 * The beds of one bedroom (PropertyDetailTypeBedsFragment): every bed type with the count the
 * bedroom has of it; the screen writes the positive counts back into [allotment] on save.
 */
class PropertiesSleepingTypeBedViewModel(
    val allotment: Allotment,
    bedroom: AllotmentBedroomsItem,
    val hostRepository: HostRepository,
    val userUtilService: UserUtilService,
) : BaseViewModel() {

    val allotmentBedroomsItem: AllotmentBedroomsItem = bedroom

    /** Every bed type with its count in this bedroom; the counters change it. */
    val bedItems = MutableLiveData<List<AllotmentBedItem>>()

    val bedsLive: LiveData<List<AllotmentBedItem>> get() = bedItems

    /** The screen's one-off events (NoErrorState once saved: the screen closes). */
    val actionState: SingleLiveEvent<ErrorActionState> get() = actions

    suspend fun loadBeds() {
        applyStateResultSilently(hostRepository.allBedsType()) { types ->
            bedItems.value = types.map { type ->
                val count = allotmentBedroomsItem.beddings
                    .filter { it.beds.dimensionUnique() == type.beds.dimensionUnique() }
                    .sumOf { it.count }
                AllotmentBedItem(type.beds, count)
            }
        }
    }
}
