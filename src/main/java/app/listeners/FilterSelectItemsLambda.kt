package app.listeners

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.ui.fragment.search.FilterSelectItemFragment
import kotlin.jvm.functions.Function1
import logging.AppLogger

class FilterSelectItemsLambda(
    private val fragment: FilterSelectItemFragment
) : Function1<Any?, Unit> {
    override fun invoke(bundle: Any?) {
        // Only DataList is handled. Null and every other PagerState leave the list unchanged.
        when (val result = bundle as PagerState?) {
            is PagerState.DataList<*> -> {
                // This cast is unchecked because of generic erasure. Items of another type fail
                // later, when the adapter uses them.
                val data = result.items as List<AdapterEntity<String>>
                AppLogger.log("data received -> " + data.size)
                fragment.adapter.submitList(data)
            }
            else -> {}
        }

    }
}
