/*
 * Handles the book click on the breakdown price screen, choosing its branch by the action code
 * fixed at construction. Action 0 packs BookingParams into a Bundle, hands it with its key to
 * a6.b_2.u0, then calls p on the nav controller, which is skipped when that controller is null.
 * Any other action clears the date selection and switches the bottom action view.
 */
package app.apartment.nav

import android.os.Bundle
import android.view.View
import io.galrerio.rentals.refactor.data.booking.BookingParams
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

class BreakdownPriceBookClickListener constructor (
    private val fragment: BreakdownPriceFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val bundle = Bundle().apply {
                    // The apartment is the loaded detail when the LiveData has a value, and
                    // otherwise the one from the navigation arguments. The third argument is true
                    // when the user is not authorized.
                    putParcelable("breakdown navigate booking",
                        BookingParams(
                            fragment.viewModel.apartmentDetail.value ?: fragment.args.apartment,
                            fragment.searchHeader,
                            !fragment.viewModel.user.userAuthorized(),
                            fragment.viewModel.switchDetails.value
                    )
                ) }
                a6.b_2.u0(fragment, "breakdown navigate booking", bundle)
                fragment.navController?.p()
            }
            else -> {
                fragment.dateViewModel.onSelect(
                    selectedDates = null,
                    myriadDates = null
                )
                fragment.binding.bottomAction.switchView()
            }
        }
    }
}
