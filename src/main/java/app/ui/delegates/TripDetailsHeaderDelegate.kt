package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.AdapterEntity

/**
 * The trip header row as the review screens show it: no actions are wired; in the guest's context
 * (isGuestContext) the header shows the review text instead of the trip's description.
 */
fun TripReviewHeaderDelegate(isGuestContext: Boolean): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(
        TripDetailsHeaderInflater,
        TripItemPredicate,
        { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
            holder.bind(TripDetailsBinder(holder.typed(), isGuestContext))
        },
        ParentLayoutInflater
    )
