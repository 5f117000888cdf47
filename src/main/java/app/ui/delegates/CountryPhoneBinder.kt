package app.ui.delegates

import com.karta.R
import app.databinding.CountryCodeItemBinding
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem

class CountryPhoneBinder(
  @JvmField val binding: jd.b_2<CountryPhoneItem, CountryCodeItemBinding>
) : (List<Any>) -> Unit {
  override fun invoke(list: List<Any>) {
    // A null code is passed as an empty string, so formatting still succeeds.
    binding.z.countryName.text = binding.u(
      R.string.country_search_name_with_code, binding.s().name, binding.s().code ?: ""
    )
  }
}
