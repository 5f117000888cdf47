package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostAddressSuggestedData

/** Takes the suggested address the host picks for a listing's location. */
interface SuggestedLocationListener : AddressCallbacks {
    fun onSuggestionSelected(item: HostAddressSuggestedData, showEditLocationExtendedAction: Boolean)

    /** A suggestion row's click (HostAddressClickListener) is the pick. */
    override fun onAddressSelected(item: HostAddressSuggestedData, enabled: Boolean) = onSuggestionSelected(item, enabled)
}
