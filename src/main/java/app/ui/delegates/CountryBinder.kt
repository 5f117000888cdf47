/*
 * Binds a country row by writing the item's name into the title view on each bind; the payload
 * list is not used.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.CountryWithFlagBinding
import io.galrerio.rentals.refactor.data.profile.CountryItem

class CountryBinder(
    val binding: AdapterDelegateViewBindingViewHolder<CountryItem, CountryWithFlagBinding>
) : Function1<List<Any>, Unit> {
    override fun invoke(data: List<Any>) {
        binding.binding.countryTitle.text = binding.item.name
    }
}
