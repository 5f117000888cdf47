/*
 * Enables or disables the fragment's next button to match each emitted Boolean value.
 */
package app.host.fragment

import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostPropertyTypeFragment

class NextEnabledLambda(private val fragment: HostPropertyTypeFragment)
    : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {
        fragment.binding.nextButton.isEnabled = data
    }
}
