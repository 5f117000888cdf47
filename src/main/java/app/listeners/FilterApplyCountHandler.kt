package app.listeners

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

class FilterApplyCountHandler(
    val fragment: FilterFragment2023
) : (Int) -> Unit {
    /**
     * The button text updates only when loading is exactly false. A null value, meaning nothing
     * posted yet, or true skips it, and i fills the string's format argument.
     */
    override fun invoke(i: Int) {
        if (fragment.searchViewModel.loadingFlagView.value == false) {
            val binding = fragment.binding
            val text: String = fragment.getString(R.string.filter_button_apply_empty, i)
            binding.applySelected.text = text
        }
    }
}
