/*
 * Tracks which cancellation policy preset is chosen for a listing. The constructor copies the
 * given listing data into listingData, seeds the selection from its cp_preset, and then launches
 * CancellationPolicyLoader, which reads that preset. Each selection updates both selectedPolicy
 * and the listing's cp_preset, so isPolicySelected and listingData agree.
 */
package app.properties

import app.calendar.state.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.delegates.PolicySelectionListener
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.host.HostCancellationPolicyData
import io.galrerio.rentals.refactor.data.host.HostListingData
import kotlinx.coroutines.launch

class PropertiesCancellationPolicyViewModel(listingData: HostListingData, val repository: HostRepository) : BaseViewModel(),
    PolicySelectionListener {
    val listingData = MutableLiveData<HostListingData>()
    private val selectedPolicy = MutableLiveData<String>()
    /**
     * This is the same MutableLiveData object as selectedPolicy, so a write through either name is
     * seen through both.
     */
    val selectedPolicyView = selectedPolicy
    val policies = MutableLiveData<List<HostCancellationPolicyData>>()

    init {
        // Both the data and its listing are copied, so later cp_preset writes change the copy, not
        // the caller's listing object.
        this.listingData.value =
            listingData.copy(listing = listingData.listing.copy(cp_preset = listingData.listing.cp_preset))
        selectedPolicyView.value = listingData.listing.cp_preset
        viewModelScope.launch {
            CancellationPolicyLoader(this@PropertiesCancellationPolicyViewModel).load()
        }
    }

    override fun isPolicySelected(key: String): Boolean {
        return selectedPolicy.value == key
    }

    override fun onSelectPolicy(key: String) {
        viewModelScope.launch {
            selectedPolicy.value = key
            listingData.value?.listing?.cp_preset = key
        }
    }
}
