package app.properties

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.ui.delegates.ProfileMenuListener
import app.properties.checkKyc as checkKycCoroutine
import app.properties.loadMenu as loadMenuCoroutine
import io.galrerio.rentals.refactor.api.repository.HostPropertyRepository
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.action.property.PropertiesMenuAction
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem
import kotlinx.coroutines.launch

/**
 * The menu of one listing's sections (PropertiesMenuFragment): the listing's card and the sections
 * to edit (listings, listings/completeness/list), the host's verification (accounts/kyc/status)
 * and publishing the listing (listings/ready).
 */
class PropertiesMenuViewModel(
    val apartment: ApartmentDetailsHeaderItem,
    val hostPropertyRepository: HostPropertyRepository,
    val hostRepository: HostRepository,
    val profileRepository: ProfileRepository,
) : BaseViewModel(), ProfileMenuListener {

    /** The listing as the list showed it; its status turns "published" once published here. */
    var apartmentItem: ApartmentDetailsHeaderItem = apartment

    val listing: ApartmentDetailsHeaderItem get() = apartmentItem

    /** The listing as loaded for editing. */
    val listingData = MutableLiveData<HostListingData>()

    /** Whether the host's documents are verified. */
    val loadingState = MutableLiveData<Boolean>()

    /** The menu rows of the last load. */
    val data: LiveData<List<AdapterEntity>> = MediatorLiveData<List<AdapterEntity>>().apply {
        addSource(state) { if (it is PagerState.DataList) value = it.items }
    }

    /** A loaded listing that is not published yet may be published. */
    val publishEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(listingData) { value = apartmentItem.status != "published" }
    }

    /** True while the publish call runs. */
    val publishing = MutableLiveData(false)

    init {
        loadMenu()
        viewModelScope.launch { checkKycCoroutine() }
    }

    fun loadMenu() {
        viewModelScope.launch { loadMenuCoroutine() }
    }

    /** The host confirms first (ReadyForPublish), then [publish] runs. */
    fun onPublishClicked() {
        sendAction(PropertiesMenuAction.ReadyForPublish)
    }

    fun publish() {
        if (publishing.value == true) return
        publishing.value = true
        viewModelScope.launch {
            postActionResult(hostRepository.listingPublish(apartmentItem.listingId), { published ->
                apartmentItem = apartmentItem.copy(status = "published")
                listingData.value = published
                sendAction(PropertiesMenuAction.Success(apartmentItem))
            }) {}
            publishing.value = false
        }
    }

    /** A section row: the screen opens its editor. */
    override fun onMenuItemClick(item: ProfileMenuItem) {
        sendAction(item)
    }
}
