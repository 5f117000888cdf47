/*
 * Builds the NavDirections MainRootFragment navigates by: the default and calendar actions carry
 * no arguments and are plain ActionOnlyNavDirections of their ids, while the search action carries
 * a TopSearchHeaderItem through ActionMainToSearch.
 */
package io.galrerio.rentals.refactor.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.search.ActionMainToSearch
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem

/** The actions main_nav_graph gives MainRootFragment. */
class MainRootFragmentDirections private constructor() {
    companion object {
        /** The default home, taken on every start of the root. */
        fun actionGlobalDefault(): NavDirections = ActionOnlyNavDirections(R.id.action_global_default)

        /**
         * Carries no arguments, only the calendar action's id.
         */
        fun actionMainToCalendar(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_calendar)

        fun actionMainToSearch(topSearchHeaderItem: TopSearchHeaderItem): NavDirections =
            ActionMainToSearch(topSearchHeaderItem)
    }
}
