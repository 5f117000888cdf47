/*
 * Holds the edit screen for one apartment. It loads the sections on creation and again on every
 * loadData call, each call launching a new PropertyEditLoader in viewModelScope.
 */
package app.properties

import app.calendar.state.ItemListViewModel
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import kotlinx.coroutines.launch

class PropertyEditViewModel(
    val apartment: ApartmentDetailsHeaderItem,
    val repositoryApartment: ApartmentRepository,
) :ItemListViewModel(){
    init {
        loadData()
    }
    /**
     * Every call starts an independent load, so overlapping calls both write state and whichever
     * finishes last wins.
     */
    fun loadData() {
        viewModelScope.launch {
            PropertyEditLoader(this@PropertyEditViewModel).load()
        }
    }

    /** The sections again, after an editor saved (the screen's "update" and address results). */
    fun createEmptyState() = loadData()
}
