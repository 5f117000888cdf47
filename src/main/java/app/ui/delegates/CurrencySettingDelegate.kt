/*
 * Sets up a currency setting row when its holder is created. A click on the row's constraint view
 * goes through a ClickDispatcher that carries the selection callback and the holder, and a
 * CurrencySettingBinder is registered to fill the row on each bind.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ProfileSettingItemBinding
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency

class CurrencySettingDelegate(
    private val onCurrencySelected: (ProfileSettingCurrency) -> Unit,
) : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        (holder.binding as ProfileSettingItemBinding)
            .apply {
                constraint.setOnClickListener(
                    ClickDispatcher(
                        onCurrencySelected as (Any?) -> Unit,
                        holder,
                        7
                    )
                )

                holder.bind(CurrencySettingBinder(holder.typed()))
            }
    }
}
