package app.ui.delegates

import app.databinding.CancellationPolicyBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.host.HostCancellationPolicyData

internal class HostCancellationPolicyDelegate(
    private val holder: AdapterDelegateViewBindingViewHolder<HostCancellationPolicyData, CancellationPolicyBinding>,
    private val prefs: CancellationPolicyState?
): Function1<List<*>, Unit> {

    override fun invoke(payloads: List<*>) {
        // prefs must be non-null by bind time. A null state throws NullPointerException here.
        val selection = prefs!!
        holder.binding.flexibleOption.apply {
            // Each option is checked on its own key, so the group shows whatever selection
            // reports.
            isChecked = selection.isSelected("flexible")
        }
        holder.binding.strictOption.apply {
            isChecked = selection.isSelected("strict")
        }
        holder.binding.moderateOption.apply {
            isChecked = selection.isSelected("moderate")
        }

        // A new listener carrying the same selection state is attached on every bind.
        holder.binding.policyGroup.setOnCheckedChangeListener(RadioGroupCheckListener(holder,selection))
    }
}
