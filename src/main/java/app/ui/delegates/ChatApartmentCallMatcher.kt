package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem

// Tells the adapter delegate which items it handles
val chatApartmentCallMatcher: Function3<Any, List<Any>, Int, Boolean> =
    { any: Any, _: List<Any>, _: Int ->
        any is ChatApartmentCallItem
    }
