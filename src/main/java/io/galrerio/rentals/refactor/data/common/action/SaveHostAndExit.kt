/*
 * Save-and-exit action events. SAVE_CALENDAR is one shared instance, and the nested
 * SaveMoreSettings carries a listing header.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

class SaveHostAndExit : ActionEvent {
    class SaveMoreSettings(val item: ApartmentDetailsHeaderItem) : ActionEvent

    companion object {
        val SAVE_CALENDAR = SaveHostAndExit()
    }
}
