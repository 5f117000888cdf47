package io.galrerio.rentals.refactor.ui.fragment.host

/**
 * Callback for the availability entry; invoking it changes nothing.
 */
class OpenApartmentAvailabilityReference(
    private val fragment: PreviewDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        // Opening the availability screen has no effect here
    }
}
