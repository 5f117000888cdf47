/*
 * Delegate check that is true only for GuestNameAdultField items; the list and position are not
 * used.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField

public object GuestNameAdultFieldPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, position: Int) = item is GuestNameAdultField
}
