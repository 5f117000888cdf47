package app.ui.delegates

import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultSwitchClickFunction
import jd.b_2

/**
 * Gives r a SwitchItemBinder holding both this binding and onItemClick.
 */
class SearchResultItemBinder(
    onItemClick: SearchResultSwitchClickFunction
) : (b_2<*, *>) -> Unit {
    val onItemClick: (SwitchResultItem) -> Unit = onItemClick

    override fun invoke(binding: b_2<*, *>) {
        binding.r(SwitchItemBinder(binding, onItemClick))
    }
}
