/*
 * Sets up a country row once per holder. A click on the layout passes the bound CountryItem to the
 * handler, and CountryListBinder is registered through holder.bind for later binds.
 */
package app.ui.delegates

import app.databinding.CountryWithFlagBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.CountrySelectionHandler

class ProfileVerificationBinder(handler: CountrySelectionHandler) : ((AdapterDelegateViewBindingViewHolder<*, *>) -> Unit) {
    /**
     * The handler is stored and called directly as a (CountryItem) -> Unit.
     */
    val onClick: (CountryItem) -> Unit = handler

    override operator fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>): Unit {
        val binding = holder.binding as CountryWithFlagBinding
        // holder.item is read at click time, so a reused holder reports the item it currently
        // shows; the cast throws if that item is not a CountryItem.
        binding.layout.setOnClickListener { onClick(holder.item as CountryItem) }
        holder.bind(CountryListBinder(holder.typed()))
    }
}
