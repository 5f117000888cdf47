/*
 * Fades the inbox fragment's collapsing header as the app bar scrolls.
 */
package app.inbox

import com.google.android.material.appbar.AppBarLayout
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment

class InboxAppBarOffsetListener(private val inboxFragment: ApartmentInboxFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // With y at -150 and a scroll range of 300, alpha is 1 - 0.5 = 0.5; at y 0 it is 1.
        inboxFragment.binding.collapsingHeader.alpha = 1 - layout.y / layout.totalScrollRange * -1
    }
}
