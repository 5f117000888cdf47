/*
 * Applies each ButtonState from an observed LiveData to the toolbar in the location fragment's
 * binding.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState

class LocationStateObserver(private val fragment: PropertiesLocationFragment) : Observer<ButtonState> {
    override fun onChanged(state: ButtonState) {
        val binding = fragment.binding
        binding.toolbar.setState(state)
    }
}
