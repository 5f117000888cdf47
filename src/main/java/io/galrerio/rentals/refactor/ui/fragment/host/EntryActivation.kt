package io.galrerio.rentals.refactor.ui.fragment.host

import android.view.View

/** A calendar entry of the booking calendar step takes taps again (its screen opens). */
fun View.activate() {
    isEnabled = true
}

/** A calendar entry of the booking calendar step ignores taps while the other entry loads. */
fun View.deactivate() {
    isEnabled = false
}
