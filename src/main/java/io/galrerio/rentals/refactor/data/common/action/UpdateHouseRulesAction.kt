/*
 * Creates three shared UpdateHouseRulesAction instances as distinct ActionEvent values; since
 * equality is by reference, each comparison succeeds only against that exact instance.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent

class UpdateHouseRulesAction : ActionEvent {
    companion object {
        val UPDATE_HOUSE_RULES_ACTION = UpdateHouseRulesAction()
        val UPDATE_HOUSE_RULES_AND_PREVIEW_ACTION = UpdateHouseRulesAction()
        val UPDATE_HOUSE_RULES_AND_EXIT_ACTION = UpdateHouseRulesAction()
    }
}
