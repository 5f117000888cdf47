/*
 * Forwards each ButtonState from an observed LiveData to the recycler toolbar of the amenities
 * editing fragment.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState

class AmenitiesStateObserver(private val fragment: AmenitiesEditPropertyFragment) : Observer<ButtonState> {
    override fun onChanged(state: ButtonState) {
        this.fragment.binding.recyclerToolbar.setState(state)
    }
}
