package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.navigation.NavArgs

/**
 * The arguments of the date selector (the special price step opens it from its days field): how
 * many dates may be picked, the dates already picked, the date shown first and the title.
 */
data class DatesSelectorCalendarFragmentArgs(
    val numberLimit: Int,
    val dateList: ArrayList<String>,
    val jumpTo: Any?,
    val title: String
) : NavArgs
