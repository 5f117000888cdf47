/*
 * Forwards each new adult count to the fragment's footer, cast to ViewGuestsSelect; a footer of
 * another type throws ClassCastException.
 */
package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.GuestSelectorFragment
import io.galrerio.rentals.refactor.ui.view.ViewGuestsSelect

class AdultsCountListener(
    val fragment: GuestSelectorFragment
) : (Int) -> Unit{
    override fun invoke(value: Int) {

        (fragment.binding.footerView as ViewGuestsSelect)
            .setAdultsCount(value)
    }
}
