/*
 * Passes each button state it receives straight to the price fragment's toolbar, so the toolbar
 * mirrors that state.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import kotlin.jvm.internal.Lambda
import app.calendar.state.ButtonState

class PriceStateLambda(private val priceFragment: PropertiesPriceFragment) :
    Lambda<Unit>(1),
    (ButtonState) -> Unit {
    override operator fun invoke(state: ButtonState) {
        priceFragment.binding.toolbar.setState(state)
    }
}
