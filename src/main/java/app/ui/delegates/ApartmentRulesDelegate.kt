package app.ui.delegates

import app.databinding.ApartmentRulesBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import jd.b_2

/**
 * Wires both buttons, then passes the holder to r with the same flags and callbacks.
 */
class ApartmentRulesDelegate(
    private val onAction: () -> Unit,
    private val onRuleClick: (rule: ApartmentRulesDataItem) -> Unit,
    private val expanded: Boolean,
    private val enabled: Boolean
) : (b_2<ApartmentRulesDataItem, ApartmentRulesBinding>) -> Unit {
    override fun invoke(binding: b_2<ApartmentRulesDataItem, ApartmentRulesBinding>) {
        binding.z.ruleButton.setOnClickListener(ItemClickDispatcher(onRuleClick, binding, 3))
        // Type 3 makes ClickDispatcher4 use a null-safe invoke on onAction.
        binding.z.conditionsButton.setOnClickListener(ClickDispatcher4(onAction, 3))

        binding.r(
            ApartmentRulesBinder(
                holder = binding,
                expanded = expanded,
                enabled = enabled,
                onRuleClick = onRuleClick,
                onNotifyChanged = onAction
            )
        )
    }
}
