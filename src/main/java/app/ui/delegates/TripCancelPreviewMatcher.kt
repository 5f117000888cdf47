package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostActionItem

// Tells the adapter delegate which items it handles
val tripCancelPreviewMatcher: Function3<Any, List<Any>, Int, Boolean> =
    { any: Any, _: List<Any>, _: Int ->
        any is TripCancelPreviewHostActionItem
    }
