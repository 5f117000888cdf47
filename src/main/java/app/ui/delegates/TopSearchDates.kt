package app.ui.delegates

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.util.Date

/** The search's dates under the names ChatSwitchDetailsBinder reads (the item's getCheckIn() is the formatted text). */
internal val TopSearchHeaderItem.checkInDate: Date? get() = checkIn
internal val TopSearchHeaderItem.checkOutDate: Date? get() = checkOut
