/*
 * Sends the user from the filter screen to a host destination, picking the route by login state: a
 * signed-in account goes through GlobalToHost, anyone else through the argument-free toHostNew
 * action.
 */
package app.listeners

import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023
import directions.GlobalToHost

class FilterAuthNavigationLambda(
    private val filterFragment: FilterFragment2023
) : (Boolean) -> Unit {

    override fun invoke(hasHeader: Boolean) {
        val viewModel = filterFragment.searchViewModel
        val userService = viewModel.userUtilService
        // Both checks must pass, so an authorized session whose current account still equals
        // USER_EMPTY takes the logged-out route.
        val isLoggedIn = userService.userAuthorized()
                && userService.currentAccount() != ProfileAccountData.Profile.USER_EMPTY

        if (isLoggedIn) {
            filterFragment.navController?.navigate(GlobalToHost(false))
        } else {
            filterFragment.navController?.navigate(androidx.navigation.ActionOnlyNavDirections(R.id.toHostNew))
        }
    }
}
