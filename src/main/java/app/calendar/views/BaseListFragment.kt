/*
 * Sets up a RecyclerView list screen. On view creation it gives the subclass's content view the
 * adapter, the layout manager and any decoration, makes the fragment that view's listener, and
 * feeds listViewModel's state through ListStateHandler into it. getDataSources returns an empty
 * array here, so of the base subscriptions only the socket actions remain.
 */
package app.calendar.views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.state.BaseViewModel
import uicallbacks.BaseListStateView
import uicallbacks.ContentListener

abstract class BaseListFragment : BaseFragment(), ContentListener {

    /**
     * The view model whose list state the content view shows; subclasses override this or
     * getBaseViewModel().
     */
    open val listViewModel: BaseViewModel get() = getBaseViewModel()

    /**
     * Each default reads the other, so a subclass must override at least one of them.
     */
    open fun getBaseViewModel(): BaseViewModel = listViewModel

    abstract fun getContentView(): BaseListStateView

    /**
     * Null means no decoration is added.
     */
    open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        context?.let {
            return LinearLayoutManager(it)
        } ?: run {
            return LinearLayoutManager(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentView = getContentView()
        contentView.recyclerView.setAdapter(getAdapter())
        contentView.recyclerView.setLayoutManager(createLayoutManager())
        createItemDecoration()?.let {
            contentView.recyclerView.addItemDecoration(it)
        }
        // Keeps one multi-touch gesture from being split across several items.
        contentView.recyclerView.setMotionEventSplittingEnabled(false)
        contentView.listener = this
        listViewModel.state.observe(viewLifecycleOwner, ListStateHandler(this)::invoke)
    }

    override fun getDataSources(): Array<BaseViewModel>? {
        return emptyArray()
    }

    /**
     * Clears the recycler's scroll listeners along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getContentView().recyclerView.clearOnScrollListeners()
    }
}
