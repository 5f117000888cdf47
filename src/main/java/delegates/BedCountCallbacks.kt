package delegates

import io.galrerio.rentals.refactor.data.host.AllotmentBedItem

/** Receives a tap on the minus or plus of a bed type's counter in a bedroom's bed list. */
interface BedCountCallbacks {
    fun increment(allotmentBedItem: AllotmentBedItem)
    fun decrement(allotmentBedItem: AllotmentBedItem)
}
