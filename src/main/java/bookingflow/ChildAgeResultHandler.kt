package bookingflow

import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.GuestSelectBottomFragment

/**
 * The age picked on SearchFilterGuestFragment ("child_age"): number -1 adds a child, any other
 * number replaces that child's age in the guest sheet's header.
 */
class ChildAgeResultHandler(private val fragment: GuestSelectBottomFragment) : (ChildAgeItem) -> Unit {
    override fun invoke(item: ChildAgeItem) {
        val ages = ArrayList(fragment.viewModel.requireHeaderItem().childrenAges)
        if (item.number == -1) ages.add(item.age.toInt()) else ages[item.number] = item.age.toInt()
        fragment.viewModel.updateHeaderItem(fragment.viewModel.requireHeaderItem().copy(childrenAges = ages))
    }
}
