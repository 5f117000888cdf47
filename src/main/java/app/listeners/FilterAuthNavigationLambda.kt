package app.listeners

import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023
import app.viewmodel.SearchResultViewModel
import navigation.getNavController

class FilterAuthNavigationLambda(
    private val filterFragment: FilterFragment2023
) : (Boolean) -> Unit {

    override fun invoke(hasHeader: Boolean) {
        val viewModel = filterFragment.searchViewModel.value as SearchResultViewModel
        val userService = viewModel.userUtilService
        // Being authorized is not enough: an empty profile counts as logged out and takes the
        // R.id.toHostNew route.
        val isLoggedIn = userService.userAuthorized()
                && userService.getProfile() != ProfileAccountData.Profile.USER_EMPTY

        if (isLoggedIn) {
            filterFragment.getNavController()?.o(fb.b_2.V())
        } else {
            filterFragment.getNavController()?.o(e4.a_2(R.id.toHostNew))
        }
    }
}
