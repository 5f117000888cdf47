package app.ui.delegates

import app.databinding.FrameTitleBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.search.FilterItem
import jd.b_2

class FilterItemBinder2(
    val binding: b_2<FilterItem, FrameTitleBinding>,
    val filterChecker: FilterItemListener
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binding.z) {
            with(binding.s()) {
                b.text = title
                // Both branches set the background, so a recycled view never keeps another item's
                // selection look.
                b.setBackgroundResource(
                    if (filterChecker.isSelected(binding.s())) R.drawable.bg_filter_property_type_selected
                    else R.drawable.bg_filter_item_inactive
                )
            }
        }
    }
}
