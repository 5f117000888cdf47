/*
 * Binds a currency entry in the profile settings list. The name becomes the title, a formatted
 * hint carries the currency code and symbol, a fixed icon is shown, and the code is shown in a
 * badge that is made visible.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import app.databinding.ProfileSettingItemBinding
import views.setVisible
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency

internal class CurrencySettingBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ProfileSettingCurrency, ProfileSettingItemBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payload: List<Any>) = with(holder) {
        binding.title.text = item.name
        binding.subTitle.text =
            getString(R.string.profile_currency_item_hint, item.currency, item.symbol)
        binding.photo.setImageResource(R.drawable.ic_currency_bg)
        binding.currency.setVisible(true)
        binding.currency.text = item.currency
        binding.constraint.isEnabled = item.isEnabled
        // Disabled entries stop taking input and dim the title and subtitle to 20% opacity.
        // Enabled ones are set back to full opacity, so a recycled row does not keep the dim look.
        val alpha = if (item.isEnabled) 1f else 0.2f
        binding.title.alpha = alpha
        binding.subTitle.alpha = alpha
    }
}
