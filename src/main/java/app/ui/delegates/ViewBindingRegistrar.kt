/*
 * Setup callback for a single-text row holder: it wraps the holder, re-typed through typed(), in a
 * HouseRuleDelegate and registers that as the bind step.
 */
package app.ui.delegates

import app.databinding.SingleTextBinding as ApartmentHouseRuleBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object ViewBindingRegistrar : Function1<AdapterDelegateViewBindingViewHolder<Nothing, ApartmentHouseRuleBinding>, Unit> {
    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<Nothing, ApartmentHouseRuleBinding>) {
        adapter.bind(HouseRuleDelegate(adapter.typed()))
    }
}
