/*
 * Binds a payout city row by copying the CityItem's name into cityName. The generated binding is
 * imported under the alias CityItemBinding, and payloads are ignored.
 */
package app.ui.delegates

import app.databinding.PayoutCityItemBinding as CityItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.profile.payment.CityItem

class CityBinder(
    val binding: AdapterDelegateViewBindingViewHolder<CityItem, CityItemBinding>
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        binding.binding.cityName.text = binding.item.name
    }
}
