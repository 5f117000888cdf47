/*
 * Events for adding a payout: pick a country, state or city, then submit a PayoutsData.
 */
package io.galrerio.rentals.refactor.data.common.action.profile

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

sealed class ProfilePayoutAddAction : ActionEvent {

    object SelectCountry : ProfilePayoutAddAction()

    /**
     * State and city selection carry the chosen country as a string, so unlike the country step
     * they are not singletons.
     */
    class SelectState(val country: String) : ProfilePayoutAddAction()

    class SelectCity(val country: String) : ProfilePayoutAddAction()

    class AddPayout(val payoutsData: PayoutsData) : ProfilePayoutAddAction()
}
