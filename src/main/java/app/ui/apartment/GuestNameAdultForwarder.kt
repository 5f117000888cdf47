/*
 * Passes each change to an adult guest's first and last name, together with the field it came
 * from, to the view's nameGuest handler. While nameGuest is null, the change is dropped.
 */
package app.ui.apartment

import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField
import io.galrerio.rentals.refactor.ui.view.apartment.GuestNamesView
import app.ui.delegates.GuestNamesViewBinding

internal class GuestNameAdultForwarder(private val view: GuestNamesView) : GuestNamesViewBinding {
    override fun onGuestNameChanged(item:GuestNameAdultField, firstName: String?, lastName: String?) {
        view.nameGuest?.onGuestNameChanged(item, firstName, lastName)
    }
}
