/*
 * Forwards each PagerState to the reviews fragment's load view for display; the view is cast to
 * LoadView, so a view of another type throws ClassCastException.
 */
package app.apartment.nav

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentReviewsFragment
import io.galrerio.rentals.refactor.ui.view.LoadView

class ReviewsRatingConsumer(private val fragment: ApartmentReviewsFragment) : Function1<PagerState, Unit> {

    override fun invoke(state: PagerState) {
        (fragment.binding.loadView as LoadView).setViewState(state)
    }
}
