package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostAddressSuggestedData

/** Receives the address picked from the suggestions. */
interface AddressCallbacks {
    fun onAddressSelected(item: HostAddressSuggestedData, enabled: Boolean)
}
