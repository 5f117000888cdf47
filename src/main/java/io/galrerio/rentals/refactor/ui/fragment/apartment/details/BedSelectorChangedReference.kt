/*
 * Forces the details view model to reload, using the new guest count string as vid. An empty
 * string is ignored and nothing is loaded.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

class BedSelectorChangedReference(private val fragment: ApartmentDetailsFragment) :
    Function1<String, Unit> {

    override fun invoke(guestCountString: String) {
        fragment.viewModel
            .let { viewModel ->
                if (guestCountString.isNotEmpty()) {
                    viewModel.loadData(forced = true, vid = guestCountString)
                }
            }
    }
}
