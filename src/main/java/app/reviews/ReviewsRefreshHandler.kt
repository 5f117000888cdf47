/*
 * Ignores its Boolean argument and calls refresh(true) on the fragment's view model; the later
 * saved-state lookup stops quietly at any null link.
 */
package app.reviews

import io.galrerio.rentals.refactor.ui.fragment.profile.reviews.ReviewsFragment

class ReviewsRefreshHandler(private val fragment:ReviewsFragment) : Function1<Boolean,Unit> {
    override fun invoke(invoked:Boolean) {
        (fragment.viewModel.refresh(true))
        fragment.navController
                ?.currentBackStackEntry
                ?.savedStateHandle
                ?.get<Boolean>("update")
    }
}
