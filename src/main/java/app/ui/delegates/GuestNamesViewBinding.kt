package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField

/** Told each time a guest's name is typed on the booking form. */
interface GuestNamesViewBinding {
    fun onGuestNameChanged(item: GuestNameAdultField, firstName: String?, lastName: String?)
}
