package app.properties

import androidx.lifecycle.LiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.HostRepository

/**
 * The bedroom types to pick from (PropertyDetailTypeBedroomBottomFragment).
 */
class PropertiesSleepingTypeBedroomViewModel(
    val hostRepository: HostRepository,
    val userUtilService: UserUtilService,
) : BaseViewModel() {

    /** The list of bedroom types (PagerState.DataList once loaded). */
    val bedroomTypeLive: LiveData<PagerState> get() = state

    suspend fun loadBedroomTypes() {
        state.value = PagerState.Loading
        applyStateResultSilently(hostRepository.allBedroomType()) { state.value = itemsState(it) }
    }
}
