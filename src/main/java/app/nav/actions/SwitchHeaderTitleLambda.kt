/*
 * Sets the switch details toolbar title from the header's switch text, and uses an empty title
 * when the header or that text is null.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment

class SwitchHeaderTitleLambda(val fragment: SwitchDetailsFragment) :
    (TopSearchHeaderItem?) -> Unit {
    override fun invoke(p1: TopSearchHeaderItem?) {
        fragment.binding.toolbar.setTitle(p1?.getSwitchHeader() ?: "")
    }

}
