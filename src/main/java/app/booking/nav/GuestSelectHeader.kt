package app.booking.nav

import app.viewmodel.SearchCalendarViewModel
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem

/** The guest sheet's header, read and written through the search view model's header. */
var SearchCalendarViewModel.topSearchHeader: TopSearchHeaderItem
    get() = requireHeaderItem()
    set(value) = updateHeaderItem(value)

/** The number of children, as the guest sheet reads it. */
val TopSearchHeaderItem.childrenCount: Int
    get() = getChildrenCount()
