/*
 * Refreshes the container view model's bedrooms on every emission of the update flag, whether the
 * value is true, false or null.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

class UpdateFlagObserver(private val fragment: PropertyDetailBaseFragment) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        fragment.containerViewModel.refreshBedrooms()
        val update = fragment.navController?.previousBackStackEntry?.savedStateHandle?.get<Boolean>("update")
    }
}
