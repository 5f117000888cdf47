/*
 * Defines a closed set of two ActionEvent variants: a singleton with no data and one carrying an
 * ApartmentDetailsHeaderItem.
 */
package io.galrerio.rentals.refactor.data.common.action.property

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

sealed class PropertiesMenuAction : ActionEvent {
    /**
     * As an object, every use is the same instance, so an equality check matches it.
     */
    object ReadyForPublish : PropertiesMenuAction()
    class Success(val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem) : PropertiesMenuAction()
}
