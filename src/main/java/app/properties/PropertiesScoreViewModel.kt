package app.properties

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.api.repository.HostPropertyRepository
import io.galrerio.rentals.refactor.data.common.action.property.PropertiesScoreAction
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.properties.PropertyScoreContainer
import io.galrerio.rentals.refactor.data.properties.PropertyScoreItemData
import kotlinx.coroutines.launch

/**
 * The listing score checklist (PropertiesScoreFragment): the listing and its completeness
 * (listings, listings/completeness/list); each section still weak is a row that opens its editor.
 */
class PropertiesScoreViewModel(
    val headerItem: ApartmentDetailsHeaderItem,
    val repository: HostPropertyRepository,
) : BaseViewModel(), PropertyScoreContainer {

    /** The listing as loaded; the score screens edit it through the graph's HostLandingViewModel. */
    val listingDataLive = MutableLiveData<HostListingData>()

    init {
        loadScore()
    }

    fun loadScore() {
        state.value = PagerState.Loading
        viewModelScope.launch {
            applyStateResultSilently(repository.getPropertiesMenu(headerItem)) { menu ->
                listingDataLive.value = menu.hostListingData
                val score = menu.score
                if (score == null) {
                    state.value = itemsState(emptyList())
                } else {
                    // Only the sections the score still counts as incomplete are listed.
                    viewModelScope.launch {
                        val weak = score.copy(details = score.details.filter { !it.completed })
                        applyStateResultSilently(repository.getPropertyInfoNeedUpdate(weak)) {
                            state.value = itemsState(it)
                        }
                    }
                }
            }
        }
    }

    /** After a section was saved the score is loaded again. */
    fun refresh() = loadScore()

    override fun selectedItem(item: PropertyScoreItemData) {
        sendAction(PropertiesScoreAction.ScoreItem(item))
    }
}
