/*
 * Reacts to pager states for the public profile: only a DataList state pushes its items into the
 * fragment's adapter, and every other state is ignored.
 */
package app.profile

import app.calendar.state.PagerState
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment

class PublicStateHandler(private val fragment: ProfilePublicFragment) : (PagerState) -> Unit {
    override fun invoke(state: PagerState) {
        when (state) {
            is PagerState.DataList -> {
                // The cast requires the adapter to hold a DelegatingAdapter; any other value
                // throws here.
                val adapter: DelegatingAdapter = (fragment.adapter.value as DelegatingAdapter)
                adapter.setItems(state.items)
            }
            else -> Unit
        }
    }
}
