/*
 * Forwards each button state it receives to the screen's toolbar, reading the binding from the
 * fragment at call time.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.databinding.PropertyEditBaseBinding as FragmentPropertyTypeDescriptionBinding
import app.calendar.state.ButtonState

internal class ListingStateBinder(
    private val fragment: PropertiesTitleDescriptionFragment
    ) : (ButtonState) -> Unit {

    override fun invoke(state: ButtonState) {
        binding.toolbar.setState(state)
    }

    private val binding: FragmentPropertyTypeDescriptionBinding
        get() = fragment.binding
}
