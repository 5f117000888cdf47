/*
 * Runnable that scrolls the fragment's recycler view to one fixed adapter position when run;
 * ScrollToMapCallback posts it.
 */
package app.landing.callbacks

import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew

class ScrollToPositionRunnable(
    private val fragment: LandingFragmentNew,
    private val position: Int,
) : Runnable {
    override fun run() {
        fragment.binding.recyclerView.scrollToPosition(position)
    }
}
