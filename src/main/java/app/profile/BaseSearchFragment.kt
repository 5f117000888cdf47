/*
 * Base list fragment that puts an always-open search field in the toolbar and forwards typed
 * queries to subclasses through onSearchQueryChanged. onCreateView inflates the layout and builds
 * the view binding by hand. onViewCreated then makes the binding's toolbar the activity's action
 * bar and enables the options menu, so onCreateOptionsMenu runs afterwards and expands the search
 * item at once. That item's expand/collapse listener gets a callback that pops the navigation back
 * stack. Subclasses supply the adapter, the search hint and the data sources whose first entry
 * serves as the base view model.
 */
package app.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.calendar.views.BaseListFragment
import app.calendar.state.BaseViewModel
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.LoadView
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew
import uicallbacks.BaseListStateView
import callbacks.DelegatingAdapter
import app.ui.SearchCollapseListener
import app.ui.DebouncingQueryTextListener as SearchQueryListener
import app.databinding.LayoutVariantBinding
import androidx.navigation.fragment.findNavController

abstract class BaseSearchFragment : BaseListFragment() {
    
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutVariantBinding
    
    override fun getBaseViewModel(): BaseViewModel {
        // Requires getDataSources to return a non-null, non-empty list; otherwise this throws.
        return getDataSources()!![0]
    }
    
    override fun getAdapter(): DelegatingAdapter {
        // Calls createPresenter each time, so the base class gets whatever instance the subclass
        // returns on that call.
        return createPresenter()
    }

    abstract fun createPresenter(): DelegatingAdapter
    abstract fun onSearchQueryChanged(query: String)
    
    override fun getContentView(): BaseListStateView {
        return binding.submit as LoadView
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_profile_settings_list, container, false)

        // Id of the first required child view that is not found
        var missingId = R.id.load_view
        val loadView = ViewBindings.findChildViewById<LoadView>(root, R.id.load_view)
        if (loadView != null) {
            // Advanced only after the load view is found, so the exception names whichever lookup
            // failed first.
            missingId = R.id.toolbar_view
            val toolbarView = ViewBindings.findChildViewById<ToolbarViewNew>(root, R.id.toolbar_view)
            if (toolbarView != null) {
                // The cast requires the layout root to be a ConstraintLayout.
                binding = LayoutVariantBinding(root as ConstraintLayout, loadView, toolbarView, 1)

                return binding.root
            }
        }

        // For example, if load_view exists but toolbar_view does not, the message names
        // toolbar_view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        (activity as AppCompatActivity).setSupportActionBar((binding.image as ToolbarViewNew).toolBar as androidx.appcompat.widget.Toolbar)

        // Without this, onCreateOptionsMenu is not called for this fragment and no search field
        // appears.
        setHasOptionsMenu(true)
    }
    
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        val searchItem = menu.findItem(R.id.action_search)

        if (searchItem != null) {
            val option = SearchCollapseListener {
                findNavController().popBackStack()
            }

            // Expanded before the listener is attached, so this initial expansion is not reported
            // to it.
            searchItem.expandActionView()

            option.also(searchItem::setOnActionExpandListener)

            val searchView = (searchItem.actionView as SearchView)

            searchView.background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_background)
            
            searchItem.setIcon(null)

            val searchPlate: View? = searchView.findViewById(R.id.search_plate)
            
            // findViewById may return null here, hence the safe call; the plate is made
            // transparent so the custom background shows through.
            searchPlate?.setBackgroundColor(Color.TRANSPARENT)
            
            searchView.queryHint = getSearchHint()

            // Null queries are dropped; only non-null text reaches onSearchQueryChanged.
            searchView.setOnQueryTextListener(
                SearchQueryListener(lifecycle) { query ->
                    query?.also(::onSearchQueryChanged)
                }
            )
        }
        
        super.onCreateOptionsMenu(menu, inflater)
    }

    abstract fun getSearchHint(): String
    
    fun onDataLoaded() {

    }
    
    fun onDataError() {

    }
}
