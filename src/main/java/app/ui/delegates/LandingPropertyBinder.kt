/*
 * Wires both option views of a landing row to the same toggle callback through two listener types,
 * each built with 0. The second receives the callback cast to take Any?. It sets listeners only,
 * shows no item data, and recreates them on every bind.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.LandingPropertyBinding
import io.galrerio.rentals.refactor.data.host.landing.LandingPropertyData

internal class LandingPropertyBinder(
    private val binding: AdapterViewHolder<LandingPropertyData, LandingPropertyBinding>,
    private val onToggle: (Boolean) -> Unit
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        binding.binding.firstOptionView.setOnClickListener(CallbackClickListener(0, onToggle))
        binding.binding.secondOptionView.setOnClickListener(ClickDispatcher3(0, onToggle as (Any?) -> Unit))
    }
}
