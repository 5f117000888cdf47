package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsFooterItem

// Tells the adapter delegate which items it handles
val profileSessionsFooterMatcher: Function3<Any, List<Any>, Int, Boolean> =
    { any: Any, _: List<Any>, _: Int ->
        any is ProfileSessionsFooterItem
    }
