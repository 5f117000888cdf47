/*
 * Forwards every PagerState to the list view. On the first DataList that arrives while both switch
 * values are null, it also runs a one-time header setup: it enables nested scrolling, sets the
 * header to 200dp, expands the app bar without animation and sets the header alpha from the bar's
 * offset.
 */
package app.inbox

import android.util.TypedValue
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment

class ApartmentInboxStateHandler(private val fragment: ApartmentInboxFragment): Function1<PagerState, Unit> {

    override fun invoke(state: PagerState) {
        val binding = fragment.binding
        if (state is PagerState.DataList && fragment.viewModel.switchLast == null && fragment.viewModel.switchDetails == null) {
            // pendingUpdate is the guard that stops this setup from running again, and this class
            // never clears it.
            if (fragment.pendingUpdate.not()) {
                fragment.pendingUpdate = true
                binding.list.recyclerView.isNestedScrollingEnabled = true
                binding.header.layoutParams = binding.header.layoutParams.apply {
                    height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        200f,
                        fragment.requireContext().resources.displayMetrics
                    ).toInt()
                }
                binding.appBar.setExpanded(true, false)
                // Header alpha follows the app bar's current scroll offset
                val verticalOffset = binding.appBar.y
                val vo = verticalOffset / binding.appBar.totalScrollRange
                // Float division, for example y of -100 over a scroll range of 200 gives vo -0.5
                // and alpha 1 - 0.5 = 0.5, while y of 0 gives full opacity.
                binding.header.alpha = 1 - vo * -1
            }
        }

        binding.list.setViewState(state)
    }
}
