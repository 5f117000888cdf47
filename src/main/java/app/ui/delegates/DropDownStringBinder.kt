package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.SearchFilterGuestChildrenSelectBinding
import io.galrerio.rentals.refactor.data.common.DropDownString
import kotlin.jvm.functions.Function1

internal class DropDownStringBinder(
    private val binding: AdapterViewHolder<DropDownString, SearchFilterGuestChildrenSelectBinding>
) : Function1<MutableList<Any>, Unit> {
    override fun invoke(payloads: MutableList<Any>) {
        // Text is read via getText() on every bind; payloads are ignored.
        binding.binding.valueView.text = binding.item.getText()
    }
}
