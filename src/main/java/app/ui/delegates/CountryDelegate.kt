/*
 * Fills a country row from the holder's current item. It shows the name and sets a click that
 * passes that country to onItemClick. Payloads are ignored, so a partial rebind redoes everything.
 */
package app.ui.delegates

import app.databinding.ProfileCountryBinding as CountryItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.profile.CountryItem

class CountryDelegate(
  private val binding: AdapterDelegateViewBindingViewHolder<CountryItem, CountryItemBinding>,
  private val onItemClick: (CountryItem) -> Unit
) : (List<Any>) -> Unit {

  override fun invoke(payloads: List<Any>) = binding.run {
    this.binding.countryName.text = item.name
    this.binding.countryItem.setOnClickListener { onItemClick(item) }
  }
}
