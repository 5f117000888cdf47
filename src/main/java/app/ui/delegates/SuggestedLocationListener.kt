package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostAddressSuggestedData

/** Takes the suggested address the host picks for a listing's location. */
interface SuggestedLocationListener {
    fun onSuggestionSelected(item: HostAddressSuggestedData, showEditLocationExtendedAction: Boolean)
}
