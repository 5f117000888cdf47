/*
 * Turns nested scrolling on the fragment's scroll view off while the observed Boolean is true, and
 * back on when it is false.
 */
package app.apartment.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

class NestedScrollHandler(private val fragment: BreakdownPriceFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val booleanValue = value as Boolean
        fragment.binding.run {
            scrollView.setNestedScrollingEnabled(!booleanValue)
        }
    }
}
