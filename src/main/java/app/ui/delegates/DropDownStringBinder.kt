/*
 * Binds a drop-down row by putting the item's getText() result in its value view. Payloads are
 * ignored, so every bind rewrites the text in full.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.SearchFilterGuestChildrenSelectBinding
import io.galrerio.rentals.refactor.data.common.DropDownString

internal class DropDownStringBinder(
    private val binding: AdapterViewHolder<DropDownString, SearchFilterGuestChildrenSelectBinding>
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        binding.binding.valueView.text = binding.item.getText()
    }
}
