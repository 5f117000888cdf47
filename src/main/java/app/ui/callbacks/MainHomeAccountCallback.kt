/*
 * Takes an account id and a profile id and navigates to that user's profile, always with the HOST
 * account type.
 */
package app.ui.callbacks

import app.directions.GlobalToUserProfile
import io.galrerio.rentals.refactor.ui.activities.MainHomeActivity
import io.galrerio.rentals.refactor.utils.profile.AccountType

class MainHomeAccountCallback(
    private val activity: MainHomeActivity
) : (String, String) -> Unit {
    override fun invoke(accountId: String, profileId: String) {
        // When the activity's navController is null, the call is skipped and nothing happens.
        activity.navController?.navigate(
            GlobalToUserProfile(
                accountId = accountId,
                profileId = profileId,
                type = AccountType.HOST
            )
        )
    }
}
