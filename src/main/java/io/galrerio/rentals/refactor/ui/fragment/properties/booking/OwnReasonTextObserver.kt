/*
 * Enables the own-reason fragment's primary button only for text that is non-null and not blank,
 * so text that is only spaces keeps the button disabled.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.lifecycle.Observer

class OwnReasonTextObserver(
    val fragment: PropertyRequestBookingOwnReasonFragment
) : Observer<String?> {

    override fun onChanged(params: String?) {
        fragment.binding.primaryButton.isEnabled = !params.isNullOrBlank()
    }
}
