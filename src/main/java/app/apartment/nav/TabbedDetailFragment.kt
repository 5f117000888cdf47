/*
 * Base fragment that builds a TabHighlighter over the subclass's switch view model in
 * onViewCreated. It observes that model's selection for the lifetime of the view and detaches the
 * highlighter in onDestroyView.
 */
package app.apartment.nav

import android.os.Bundle
import android.view.View
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.booking.ContactHostSwitchViewModel
import app.ui.ProfileTabsListener
import app.ui.TabHighlighter

abstract class TabbedDetailFragment : BaseFragment(), ProfileTabsListener {

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var tabContainer: TabHighlighter

    override fun getDataSources(): Array<BaseViewModel>? = arrayOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabContainer = TabHighlighter(this, switchViewModel())
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        switchViewModel().selection.observe(viewLifecycleOwner, TabSelectedObserver(this))
    }

    abstract fun switchViewModel(): ContactHostSwitchViewModel

    /**
     * Marked final so subclasses cannot override it and skip detaching the highlighter.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        tabContainer.detach()
    }

}
