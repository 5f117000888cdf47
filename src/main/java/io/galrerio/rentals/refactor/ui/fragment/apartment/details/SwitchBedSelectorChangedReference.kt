package io.galrerio.rentals.refactor.ui.fragment.apartment.details

/**
 * Bed selector callback for the switch screen. It reloads apartments for the new value.
 */
class SwitchBedSelectorChangedReference(private val fragment: SwitchDetailsFragment) :
    (String) -> Unit {

    override fun invoke(guestCountString: String) {
        fragment.viewModel.apply {
            // Logged on every change, even when the check below skips the reload.
            logging.AppLogger.log("bedConfigurationChange $guestCountString")
            if (!guestCountString.isBlank()) {
                // The first tab takes the value as its own argument, every other tab as the second one
                if (selectedTab.value == 0) {
                    this.loadApartments(firstVid = guestCountString)
                } else {
                    this.loadApartments(lastVid = guestCountString)
                }
            }
        }
    }
}
