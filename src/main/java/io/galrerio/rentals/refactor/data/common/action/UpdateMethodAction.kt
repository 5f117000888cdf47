/*
 * Groups three event classes; each implements ActionEvent on its own, so none is a subtype of
 * UpdateMethodAction.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.host.HostListingData

class UpdateMethodAction : ActionEvent {
    /**
     * Only this event carries data; a new instance is built for each HostListingData.
     */
    class MethodCreate(val hostListingData: HostListingData) : ActionEvent
    class MethodImport : ActionEvent
    class MethodImportTimerEnd : ActionEvent
}
