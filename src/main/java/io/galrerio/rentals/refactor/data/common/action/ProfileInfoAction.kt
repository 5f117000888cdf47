/*
 * Groups profile-related action events for showing a listing header, opening a profile or
 * reporting a host. Each nested class implements ActionEvent directly instead of extending the
 * sealed parent.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.utils.profile.AccountType

sealed class ProfileInfoAction : ActionEvent {
    class Listing(var item: ApartmentDetailsHeaderItem) : ActionEvent
    class OpenProfile(var accountId: String, var profileId: String, var accountType: AccountType) : ActionEvent
    class OpenReportHost(val profileId: String) : ActionEvent
}
