/*
 * Receives child ages as an untyped argument, casts it to a List and hands it to the fragment's
 * footer ViewGuestsSelect.
 */
package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.GuestSelectorFragment
import io.galrerio.rentals.refactor.ui.view.ViewGuestsSelect

class GuestChildAgesListener(val fragment: GuestSelectorFragment): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {

        (p1 as List<Nothing>).let {childdata->
            (fragment.binding.footerView as ViewGuestsSelect).setChildAges(childdata)
        }
    }
}
