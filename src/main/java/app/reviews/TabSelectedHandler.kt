/*
 * Highlights the given tab index in the fragment's tabContainer, doing nothing when the index is
 * null.
 */
package app.reviews

import io.galrerio.rentals.refactor.ui.fragment.profile.reviews.ReviewsFragment

class TabSelectedHandler(private val fragment:ReviewsFragment) : Function1<Int?,Unit> {
    override fun invoke(invoked:Int?) { invoked?.let { fragment.tabContainer.highlightTab(it) } }
}
