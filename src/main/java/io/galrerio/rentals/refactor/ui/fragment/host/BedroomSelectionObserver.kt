/*
 * On every ON_RESUME, takes the bedroom result stored under "allotmentBedroomsItem" in the
 * back-stack entry's saved state. It copies that result's name and type onto the listing bedroom
 * with the same id, then refreshes the bedrooms. It then deletes the key so the same result is not
 * applied again on later resumes.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsSelectedItem

internal class BedroomSelectionObserver(
    private val savedState: NavBackStackEntry,
    private val fragment: PropertyDetailBaseFragment
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            with(savedState) {
                if (savedStateHandle.contains("allotmentBedroomsItem")) {
                    val bedroomItem = savedStateHandle
                        .get<AllotmentBedroomsSelectedItem>("allotmentBedroomsItem")
                    bedroomItem?.let {
                        with(fragment.containerViewModel) {
                            // map is used only to visit each bedroom: its returned list is dropped
                            // and edits happen in place. A null listing or allotment skips the
                            // copy, but refreshBedrooms still runs.
                            listingData.value?.listing?.allotment?.bedrooms?.map { bedroom ->
                                if (bedroom.id == bedroomItem.id) {
                                    bedroom.name = bedroomItem.allotmentBedroomsItem.name
                                    bedroom.type = bedroomItem.allotmentBedroomsItem.type
                                }
                            }
                            refreshBedrooms()
                        }
                    }
                    savedStateHandle.remove<String>("allotmentBedroomsItem")
                }
            }
        }
    }
}
