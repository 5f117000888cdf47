/*
 * Prepares a detail header view holder: the status text and action view call the two callbacks,
 * and ApartmentDetailsHeaderBinder2 becomes its bind step.
 */
package app.ui.delegates

import app.databinding.BaseDetailBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ClickBindingInitializer(
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, BaseDetailBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, BaseDetailBinding>) {
        // Both callbacks take no arguments, so neither receives the bound item.
        delegate.binding.statusText.setOnClickListener { onPrimaryClick() }
        delegate.binding.actionView.setOnClickListener { onSecondaryClick() }
        delegate.bind(ApartmentDetailsHeaderBinder2(delegate.typed()))
    }
}
