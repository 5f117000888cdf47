/*
 * On each bind, checks the flexible, strict and moderate radio buttons according to the selection
 * listener, then attaches a group listener built from the holder and that same selection.
 */
package app.ui.delegates

import app.databinding.CancellationPolicyBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.host.HostCancellationPolicyData

internal class HostCancellationPolicyDelegate(
    private val holder: AdapterDelegateViewBindingViewHolder<HostCancellationPolicyData, CancellationPolicyBinding>,
    private val prefs: PolicySelectionListener?
): Function1<List<*>, Unit> {

    override fun invoke(payloads: List<*>) {
        // prefs is nullable in the constructor but must be set by the time a row binds; a null
        // value throws here.
        val selection = prefs!!
        holder.binding.flexibleOption.apply {
            isChecked = selection.isPolicySelected("flexible")
        }
        holder.binding.strictOption.apply {
            isChecked = selection.isPolicySelected("strict")
        }
        holder.binding.moderateOption.apply {
            isChecked = selection.isPolicySelected("moderate")
        }

        // A RadioGroup keeps one change listener, so each bind replaces the previous one with a
        // listener tied to this holder.
        holder.binding.policyGroup.setOnCheckedChangeListener(RadioGroupCheckListener(holder,selection))
    }
}
