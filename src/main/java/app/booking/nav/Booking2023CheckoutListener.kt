/*
 * Click handler for the checkout section of Booking2023Fragment. The type given at construction
 * fixes its behaviour: 0 pops the back stack, 1 toggles the house-rules panel, and any other value
 * adds a guest entry. Each branch reads state from the fragment's viewModel (collapsedViewsState
 * or guestInformation), builds a replacement value and assigns it back. Analytics events go out
 * through sendEvent with a logged_in flag.
 */
package app.booking.nav

import android.os.Bundle
import android.view.View
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import app.booking.BookingViewModel

// back; open/close house rules view; add guest
class Booking2023CheckoutListener(
    val fragment: Booking2023Fragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {

        when(type) {

            0 -> {
                // navController is nullable; with none available the click does nothing.
                fragment.navController?.popBackStack()
            }

            // user wants to open or close house rules
            1 -> {
                val vm = fragment.viewModel
                val collapsed = vm.collapsedViewsState.value ?: return
                // The event is sent only when the panel is closed (about to open) and isSigningIn
                // is still false. Setting isSigningIn to true before sending stops repeat events
                // for as long as it stays true.
                if (!collapsed.houseRulesState && !vm.isSigningIn) {
                    vm.isSigningIn = true
                    val loggedIn = vm.userUtilService.userAuthorized()
                    vm.sendEvent(
                        FirebaseEvent(
                            "checkout_house_rules",
                            Bundle().apply { this.putString("logged_in", loggedIn.toString()) }
                        )
                    )

                }
                // requestState is copied unchanged, so only the house-rules panel flips.
                vm.collapsedViewsState.value = BookingViewModel.CollapsedViewsState(
                    houseRulesState = !collapsed.houseRulesState,
                    requestState = collapsed.requestState
                )
            }

            // user wants to add another guest
            else -> {
                val vm = fragment.viewModel
                val guestInformationState = vm.guestInformation.value ?: return
                val searchArgs: TopSearchHeaderItem = vm.topSearchHeader
                // The number of names is capped at adults plus children. For example, with 2
                // adults and 1 child, 3 listed names means nothing is added. With 2 names, a third
                // entry numbered 3 is added.
                if (searchArgs.adults + searchArgs.getChildrenCount() <= guestInformationState.guestNames.size) {
                    return
                } else {
                    val newList = arrayListOf<GuestNameAdultField>()
                    newList.addAll(guestInformationState.guestNames)
                    // add empty GuestNameAdultField to list with index newList.size + 1
                    newList.add(GuestNameAdultField(number = newList.size + 1, firstName = "", lastName = ""))
                    // The state is replaced with a copy holding a new list, leaving the previous
                    // list object untouched.
                    vm.guestInformation.value = guestInformationState.copy(guestNames = newList)
                    val loggedIn = vm.userUtilService.userAuthorized()
                    vm.sendEvent(FirebaseEvent("checkout_add_guests", Bundle().apply { this.putString("logged_in", loggedIn.toString()) }))
                }
            }
        }
    }
}
