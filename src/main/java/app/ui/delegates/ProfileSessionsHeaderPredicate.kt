package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsHeaderItem

object ProfileSessionsHeaderPredicate :
    Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(item: Any?, payloads: List<Any?>, index: Int): Boolean {
        // The check is by type alone, with payloads and position unused.
        return item is ProfileSessionsHeaderItem
    }
}
