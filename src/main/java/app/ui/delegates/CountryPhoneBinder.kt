/*
 * Writes the country name and code into the row through a formatted string resource, using an
 * empty string when the item's code is null.
 */
package app.ui.delegates

import com.karta.R
import app.databinding.CountryCodeItemBinding
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class CountryPhoneBinder(
  @JvmField val binding: AdapterDelegateViewBindingViewHolder<CountryPhoneItem, CountryCodeItemBinding>
) : (List<Any>) -> Unit {
  override fun invoke(list: List<Any>) {
    binding.binding.countryName.text = binding.getString(
      R.string.country_search_name_with_code, binding.item.name, binding.item.code ?: ""
    )
  }
}
