package app.ui.delegates

import app.databinding.FilterSelectBinding
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import jd.b_2

class FilterSelectBinder(
        private val binding: b_2<FilterSelectItem, FilterSelectBinding>,
        private val selectedItem: FilterSelectItem?,
        private val onItemSelected: FilterSelectListener
) : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        binding.z.checkBox.text = binding.s().name
        // With no selection the code is compared to null, so a row is checked only if its code is
        // null.
        binding.z.checkBox.isChecked = binding.s().code == (selectedItem?.code)

        // The listener is replaced on every bind.
        binding.z.itemLayout.setOnClickListener {
            onItemSelected(binding.s())
        }
    }
}
