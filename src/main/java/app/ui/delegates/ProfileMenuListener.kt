package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem

/** Receives a click on a profile menu row. */
interface ProfileMenuListener {
    fun onMenuItemClick(item: ProfileMenuItem)
}
