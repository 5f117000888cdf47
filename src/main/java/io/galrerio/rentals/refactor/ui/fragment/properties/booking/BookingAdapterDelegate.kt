package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.delegates.bindingAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.galrerio.rentals.refactor.data.AdapterEntity

/**
 * A booking settings row with its parts in the order the screen gives them: the parent's
 * inflater, the row's binding, the holder's set-up and the items it shows.
 */
internal fun bookingAdapterDelegate(
    viewBinder: (ViewGroup) -> Any?,
    userViewBinder: (LayoutInflater, ViewGroup) -> Any,
    dataUpdate: (Nothing) -> Unit,
    payloadMatcher: (Nothing, Nothing, Int) -> Boolean,
): AdapterDelegate<List<AdapterEntity>> = bindingAdapterDelegate(userViewBinder, payloadMatcher, dataUpdate, viewBinder)
