/*
 * Binds a country row by setting the item's name and loading its flag image, whose URL is built
 * with the holder's context; the payload list passed to invoke is not read.
 */
package app.ui.delegates

import app.databinding.CountryWithFlagBinding
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.profile.CountryItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class CountryListBinder(val binding: AdapterDelegateViewBindingViewHolder<CountryItem, CountryWithFlagBinding>) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        binding.binding.countryName.setText(binding.item.name)
        ImageLoader.loadImage(binding.binding.countryFlag, binding.item.getFlagUrl(binding.context))
    }
}
