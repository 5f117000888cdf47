/*
 * Function object that sends each ButtonState it receives to the fragment's book button through
 * ButtonStateBinder.
 */
package app.apartment.nav

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

internal class BookButtonLambda(private val fragment: BreakdownPriceFragment) : (ButtonState) -> Unit {
    override operator fun invoke(it: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.book, it)
    }

}
