/*
 * Enables the filter screen's apply button on every call and sets its label. When passed true, the
 * label is the plain apply text. Otherwise it is the empty-apply text filled with the current
 * result count, or 0 when no count is posted.
 */
package app.listeners

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

class FilterButtonCallback(val filterFragment: FilterFragment2023) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        filterFragment.binding.applySelected.isEnabled = true
        filterFragment.binding.applySelected.text =
            if (it) filterFragment.getString(R.string.filter_button_apply)
            else filterFragment.getString(
                R.string.filter_button_apply_empty,
                filterFragment.searchViewModel.resultCountView.value ?: 0
            )
    }
}
