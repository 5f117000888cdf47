/*
 * Sets up a payout city row once per holder. A click on the city view goes through an
 * AdapterClickListener built from the city-select callback (cast to take Any?), the holder and the
 * value 5. CityBinder is installed as the bind block that fills the row each time it is bound.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.PayoutCityItemBinding
import io.galrerio.rentals.refactor.data.profile.payment.CityItem
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.CitySelectFunctionReference

internal class PayoutCitySelectDelegate(
    private val onCityClick: CitySelectFunctionReference
) : Function1<AdapterViewHolder<CityItem, PayoutCityItemBinding>, Unit> {
    override fun invoke(adapterDelegateViewBinding: AdapterViewHolder<CityItem, PayoutCityItemBinding>) {
        adapterDelegateViewBinding.binding.cityItemView.setOnClickListener(
            AdapterClickListener(
                onCityClick as (Any?) -> Unit, adapterDelegateViewBinding, 5
            )
        )
        adapterDelegateViewBinding.bind(CityBinder(adapterDelegateViewBinding))
    }
}
