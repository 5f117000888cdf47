/*
 * Copies a guest summary into the guest picker's views. It sets the add-child and child-list
 * visibility, rebuilds the age rows from the stored ages, and sets the adult count. A null summary
 * leaves the views unchanged.
 */
package app.booking.nav

import views.setVisible
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.GuestSelectBottomFragment

class GuestChildAgesHandler(private val fragment: GuestSelectBottomFragment) :
    ((TopSearchHeaderItem?) -> Unit) {
    override fun invoke(item: TopSearchHeaderItem?) {
        if (item != null) {
            with(fragment.binding) {
                // The button stays visible up to and including six stored ages, so a seventh can
                // still be added. It disappears once there are seven.
                guestAddChild.setVisible(item.childrenAges.size <= 6)
                guestChildList.setVisible(item.childrenCount > 0)
                val childAges = ArrayList<AdapterEntity>()
                // Each row gets its list index and the age as text, so ages [3, 7] become rows (0,
                // "3") and (1, "7").
                item.childrenAges.mapIndexed { i, age ->
                    childAges.add(ChildAgeItem(i, age.toString()))
                }
                fragment.childAgeAdapter.setItems(childAges)
                adultCounter.setCount(item.adults)
            }
        }
    }
}
