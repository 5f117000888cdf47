/*
 * Wires a rules row's two buttons to click dispatchers with mode 3. It then registers
 * ApartmentRulesBinder as the holder's bind action, handing it the same two callbacks.
 */
package app.ui.delegates

import app.databinding.ApartmentRulesBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.ClickDispatcher6 as ItemClickDispatcher

class ApartmentRulesDelegate(
    private val onAction: (() -> Unit)?,
    private val onRuleClick: ((rule: ApartmentRulesDataItem) -> Unit)?,
    private val expanded: Boolean,
    private val enabled: Boolean
) : (AdapterDelegateViewBindingViewHolder<ApartmentRulesDataItem, ApartmentRulesBinding>) -> Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<ApartmentRulesDataItem, ApartmentRulesBinding>) {
        binding.binding.ruleButton.setOnClickListener(ItemClickDispatcher(onRuleClick, binding, 3))
        // In ClickDispatcher4, type 3 uses a safe call, so a null onAction makes this button do
        // nothing.
        binding.binding.conditionsButton.setOnClickListener(ClickDispatcher4(onAction, 3))

        // expanded feeds the binder's isBooking, and enabled feeds its showRulesTitle.
        binding.bind(
            ApartmentRulesBinder(
                binding = binding,
                isBooking = expanded,
                showRulesTitle = enabled,
                onRuleClick = onRuleClick,
                onBookingConditionsClick = onAction
            )
        )
    }
}
