/*
 * Sets up an apartment-rules row holder. It attaches a click listener to the price text and
 * registers a RulesItemBinder bind step that gets the holder and both flags.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.CheckInRulesBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import app.ui.delegates.RulesItemBinder as RulesBindingUpdater

class ApartmentRulesBinder2(
    private val callback: (ApartmentRulesDataItem) -> Unit,
    private val first: Boolean,
    private val second: Boolean,
) : (AdapterViewHolder<ApartmentRulesDataItem, CheckInRulesBinding>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<ApartmentRulesDataItem, CheckInRulesBinding>) {
        // Runs once per holder. The dispatcher gets the holder itself, plus the callback and kind
        // code 2.
        holder.binding.priceText.setOnClickListener(ClickDispatcher6(callback, holder, 2))
        holder.bind(RulesBindingUpdater(holder, first, second))
    }
}
