package app.listeners

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callbacks.DelegatingAdapter
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment
import io.galrerio.rentals.refactor.ui.view.LoadView
import kotlin.jvm.functions.Function1
import logging.AppLogger

class SearchResultLoadingStateLambda(
    private val fragment: SearchResultFragment
) : Function1<Any?, Unit> {
    override fun invoke(bundle: Any?) {
        // Throws if the value is null or not a Boolean.
        val isLoading = bundle as Boolean
        AppLogger.log("get loading state " + isLoading)
        // While loading, the counter icons are hidden and the list is switched to
        // fragment.adapter. Otherwise the list is switched to the result adapter and the counters
        // are shown.
        val adapter: RecyclerView.Adapter<*> = when (isLoading) {
            true -> {
                (fragment.binding.counterA as ImageView).visibility = View.INVISIBLE
                (fragment.binding.counterView as ImageView).visibility = View.INVISIBLE

                (fragment.binding.button as LoadView).binding.recyclerView.adapter = fragment.adapter.value as DelegatingAdapter

                fragment.adapter.value as DelegatingAdapter

            }
            else -> {
                (fragment.binding.button as LoadView).binding.recyclerView.adapter = fragment.resultAdapter()
                (fragment.binding.counterA as ImageView).visibility = View.VISIBLE
                (fragment.binding.counterView as ImageView).visibility = View.VISIBLE
                fragment.resultAdapter()
            }
        }
        adapter.d()
        // Runs after the adapter swap, so the result views are refreshed against the adapter now
        // attached.
        SearchResultFragment.updateResultViews(fragment)
    }
}
