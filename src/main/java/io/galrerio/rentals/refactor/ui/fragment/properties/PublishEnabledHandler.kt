package io.galrerio.rentals.refactor.ui.fragment.properties

class PublishEnabledHandler(private val fragment: PropertiesMenuFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // A listing that is already published or ready cannot be published again
        val enabledFab = (fragment.viewModel.listing.status!="published"
                && fragment.viewModel.listing.status!="ready") && enabled
        fragment.binding.publish.isEnabled = (enabledFab)
    }
}
