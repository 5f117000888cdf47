package app.ui.delegates

import app.databinding.FrameTextBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.search.FilterItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class FilterItemDelegate2(
    private val binding: AdapterDelegateViewBindingViewHolder<FilterItem, FrameTextBinding>,
    private val onItemClick: ((Int) -> Unit)?
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        binding.binding.apply {
            textView.text = binding.item.title
            textView.setBackgroundResource(
                if (binding.item.icon == 1)
                    R.drawable.bg_combobox_new_selected
                else
                    R.drawable.bg_combobox_new
            )
            // Each bind sets a new listener, replacing the one from the previous item.
            textView.setOnClickListener(ClickDispatcher6(onItemClick, binding, 5))
        }
    }
}
