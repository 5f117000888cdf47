/*
 * Defines a sealed ActionEvent hierarchy with only one variant, which wraps a
 * PropertyScoreItemData, so a when-expression over it needs one branch.
 */
package io.galrerio.rentals.refactor.data.common.action.property

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.properties.PropertyScoreItemData

sealed class PropertiesScoreAction : ActionEvent {
    class ScoreItem(val propertyScoreItemData: PropertyScoreItemData) : PropertiesScoreAction()
}
