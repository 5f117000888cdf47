package app.ui.delegates

import app.databinding.FrameTextBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.search.FilterItem
import jd.b_2

class FilterItemDelegate2(
    private val binding: b_2<FilterItem, FrameTextBinding>,
    private val onItemClick: ((Int) -> Unit)?
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        binding.z.apply {
            textView.text = binding.s().title
            textView.setBackgroundResource(
                if (binding.s().icon == 1)
                    R.drawable.bg_combobox_new_selected
                else
                    R.drawable.bg_combobox_new
            )
            // Each bind sets a new listener, replacing the one from the previous item.
            textView.setOnClickListener(ClickDispatcher6(onItemClick, binding, 5))
        }
    }
}
