/*
 * Forwards each pager state to the list fragment's content view.
 */
package app.calendar.views

import app.calendar.state.PagerState

class ListStateHandler(private val fragment: BaseListFragment) : (PagerState) -> Unit {

    override fun invoke(state: PagerState) {
        fragment.getContentView().setViewState(state)
    }
}
