package delegates

import app.properties.PropertiesSuggestedLocationViewModel
import app.ui.delegates.ActionItemBinder
import app.ui.delegates.HostAddressInflater
import app.ui.delegates.HostAddressSuggestedPredicate
import app.ui.delegates.ParentLayoutInflater
import app.ui.delegates.bindingAdapterDelegate

/** The address suggestion rows: a click picks the suggestion through [viewModel]. */
fun suggestedAddressDelegate(viewModel: PropertiesSuggestedLocationViewModel) =
    bindingAdapterDelegate(HostAddressInflater, HostAddressSuggestedPredicate, ActionItemBinder(viewModel), ParentLayoutInflater)
