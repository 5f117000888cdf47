package app.ui.delegates

import app.databinding.CountryWithFlagBinding
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.profile.CountryItem
import jd.b_2

class CountryListBinder(val binding: b_2<CountryItem, CountryWithFlagBinding>) : (List<*>) -> Unit {
    /**
     * The payload list is ignored. The name and flag always come from the currently bound country
     * item.
     */
    override fun invoke(list: List<*>) {
        binding.z.countryName.setText(binding.s().name)
        ImageLoader.loadImage(binding.z.countryFlag, binding.s().getFlagUrl(binding.v))
    }
}
