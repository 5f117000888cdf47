package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.AdapterEntity

/** The house rules of a listing's rules screen. */
object AdapterFactory {
    /**
     * Rows with check-in and check-out, cancellation, the rules and acknowledgements, and the
     * additional rules inline; [isHtml] puts those behind a link instead.
     */
    fun create(isHtml: Boolean): AdapterDelegate<List<AdapterEntity>> =
        bindingAdapterDelegate(
            ApartmentDetailsRulesInflater,
            ApartmentRulesItemPredicate,
            { holder: AdapterDelegateViewBindingViewHolder<*, *> ->
                holder.bind(RulesItemBinder(holder.typed(), false, isHtml))
            },
            ParentLayoutInflater,
        )
}
