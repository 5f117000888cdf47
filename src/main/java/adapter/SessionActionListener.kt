package adapter

import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem

/** Told when a signed-in session's row is tapped, to offer ending that session. */
fun interface SessionActionListener {
    fun showSessionDialog(profileSessionsItem: ProfileSessionsItem)
}
