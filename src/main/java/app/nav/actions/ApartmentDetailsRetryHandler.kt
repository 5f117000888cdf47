/*
 * Function object that ignores its argument and asks the fragment's view model to load data again,
 * with forced set to true.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment

class ApartmentDetailsRetryHandler(
    private val fragment: ApartmentDetailsFragment
) : (Any) -> Unit {


    // region Calls

    override fun invoke(it: Any) {
        fragment.viewModel.loadData(
            forced = true
        )
    }

    // endregion

}
