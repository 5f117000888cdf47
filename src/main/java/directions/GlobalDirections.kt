/*
 * Builds NavDirections for the main graph's global actions: the profile and calendar actions carry
 * their arguments in typed direction objects, while login and authorize are bare action ids with
 * no arguments.
 */
package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.directions.OpenCalendarSelectDate
import app.directions.GlobalToUserProfile
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.utils.profile.AccountType

/** The global actions of main_nav_graph that a screen takes through one holder. */
class GlobalDirections private constructor() {
    companion object {
        /**
         * The account type defaults to HOST, so a caller opening a guest's profile has to pass
         * GUEST explicitly.
         */
        fun toUserProfile(accountId: String, profileId: String, type: AccountType = AccountType.HOST): NavDirections =
            GlobalToUserProfile(accountId, profileId, type)

        fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.toLogin)

        fun toAuthorize(): NavDirections = ActionOnlyNavDirections(R.id.authFragment)

        fun openCalendarSelectDate(topSearchHeaderItem: TopSearchHeaderItem, listingId: String, tag: String = ""): NavDirections =
            OpenCalendarSelectDate(topSearchHeaderItem, listingId, tag)
    }
}
