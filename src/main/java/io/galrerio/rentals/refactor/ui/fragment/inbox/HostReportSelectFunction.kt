/*
 * Applies a tap on a host report reason to the report view model's list state. It keeps each row's
 * selected flag and selectedItem in step, and emits ReportHostItemUpdated with the index of every
 * row it changes. The UNKNOWN reason works differently: it marks sending and replaces the whole
 * state with a list freshly built by the repository.
 */
package io.galrerio.rentals.refactor.ui.fragment.inbox

import io.galrerio.rentals.refactor.data.host.HostReportItem
import io.galrerio.rentals.refactor.data.host.HostReportReasons
import app.calendar.state.PagerState
import app.chat.ReportHostViewModel.ReportHostEvent

/**
 * Function that for save user host report selected item
 */
class HostReportSelectFunction(private val fragment: HostReportFragment) : (HostReportItem) -> Unit {
    override fun invoke(it: HostReportItem) {
        with(fragment.reportHostViewModel) {
            if (it.reportReason == HostReportReasons.UNKNOWN) {
                isSending.value = true
                state.value = itemsState(listingRepository.getReportHostReasons(true))
            } else with(state) {
                // Taps are ignored unless the state currently holds a data list.
                if (value is PagerState.DataList) {

                    // Look for selected Item
                    val items = (value as PagerState.DataList).items
                    items.forEachIndexed { index, item ->
                        with(item as HostReportItem) {
                            // Clears any other selected reason. For example, with A selected,
                            // tapping B deselects A here and selects B in the check below.
                            if (selected && reportReason != it.reportReason) {
                                selected = false
                                sendAction(
                                    ReportHostEvent.ReportHostItemUpdated(index)
                                )
                            }

                            if (selected && reportReason == it.reportReason) {
                                selected = false
                                selectedItem = null

                                sendAction(
                                    ReportHostEvent.ReportHostItemUpdated(index)
                                )

                                // Acts like continue: the loop still visits later rows, but this
                                // row skips the last check. Without it, that check would reselect
                                // the row at once and undo the toggle off.
                                return@forEachIndexed
                            }

                            if (reportReason == it.reportReason) {
                                selected = true
                                selectedItem = it

                                sendAction(
                                    ReportHostEvent.ReportHostItemUpdated(index)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
