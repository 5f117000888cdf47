package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

/**
 * The information icon of the switch filter opens the Switch landing page; its results come back
 * to the filter screen.
 */
class FilterFragmentCloseAction(private val fragment: FilterFragment2023) : () -> Unit {
    override fun invoke() {
        fragment.clearPriceFocus()
        fragment.navController?.navigate(ToSwitchLandingAction())
    }
}
