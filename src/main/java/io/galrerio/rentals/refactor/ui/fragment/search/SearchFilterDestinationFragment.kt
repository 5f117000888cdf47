/*
 * Runs a destination search sheet. Edits to the text field go through collectors that update the
 * clear button and, once typing settles, start a location search. The destination view model's
 * load state fills a list built from four item delegates. A finished search writes the chosen
 * region into the top search header and returns it to the previous screen. The search view model
 * is created from the header item in the navigation arguments, and onCreateView builds the view
 * binding by hand before onViewCreated reads it.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import callbacks.DelegatingAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.karta.R
import app.databinding.MultiLayoutBinding
import app.ui.delegates.DestinationClickDelegate
import app.ui.delegates.DestinationHeaderBinding
import app.ui.delegates.DestinationHeaderFilter
import app.ui.delegates.DestinationHeaderInitializer
import app.ui.delegates.ParentLayoutInflater as DestinationHeaderParentInflater
import app.ui.delegates.DestinationItemMatcher
import app.ui.delegates.ParentLayoutInflater as DestinationParentInflater
import app.ui.delegates.DestinationTrendingInflater
import app.ui.delegates.DestinationViewBinder
import app.ui.delegates.ListingClickBinder
import app.ui.delegates.RecentDestinationDelegate
import app.ui.delegates.RecentDestinationInflater
import app.ui.delegates.RecentDestinationPredicate
import app.ui.delegates.ParentLayoutInflater as RecentParentInflater
import app.ui.delegates.ListingItemPredicate as TrendingItemMatcher
import app.ui.delegates.ParentLayoutInflater as TrendingParentInflater
import app.media2.putSavedValue
import app.media2.textChangesFlow
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.view.LoadView
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listeners.SearchFilterClearButtonCollector
import app.listeners.SearchFilterDestinationArgs
import app.listeners.SearchFilterLoadStateObserver
import app.listeners.SearchFilterLocationCollector
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import uicallbacks.ContentListener
import app.viewmodel.DestinationViewModel
import app.viewmodel.SearchCalendarViewModel
import app.viewmodel.SearchCompletion
import app.viewmodel.SearchResultViewModel
import app.calendar.views.ScrollAwareModal

class SearchFilterDestinationFragment : ScrollAwareModal(), ContentListener {
    /**
     * Assigned only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MultiLayoutBinding

    private val argsViewModel by navArgs<SearchFilterDestinationArgs>()
    /**
     * Built with the header item from the navigation arguments, so the sheet starts from the
     * caller's current search header.
     */
    val searchViewModel: SearchCalendarViewModel by viewModel {
        parametersOf(argsViewModel.topSearchHeaderItem)
    }
    val destinationViewModel: DestinationViewModel by viewModel {
        parametersOf(true, true, 5)
    }

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so the screen underneath sees
     * the same instance; the other two view models belong to this fragment.
     */
    val filterViewModel: SearchResultViewModel by sharedViewModel()

    /**
     * Lazy, so it is built on first use from onViewCreated or getAdapter. Four delegates share one
     * list, and the three click functions receive this fragment so they can reach its view models
     * and navigation.
     */
    private val destinationAdapter by lazy {
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                DestinationViewBinder,
                DestinationItemMatcher,
                DestinationClickDelegate(SearchFilterRegionClickFunction(this)),
                DestinationParentInflater
            ),
            DslViewBindingListAdapterDelegate(
                RecentDestinationInflater, RecentDestinationPredicate,
                RecentDestinationDelegate(SearchFilterRecentClickFunction(this)),
                RecentParentInflater
            ),
            DslViewBindingListAdapterDelegate(
                DestinationHeaderBinding, DestinationHeaderFilter,
                DestinationHeaderInitializer, DestinationHeaderParentInflater
            ),
            DslViewBindingListAdapterDelegate(
                DestinationTrendingInflater, TrendingItemMatcher,
                ListingClickBinder(SearchFilterTrendingClickFunction(this)),
                TrendingParentInflater
            )
        )
    }

    /**
     * Only a SearchCompletion is handled and other events are ignored. If headerSelection holds no
     * value, nothing is saved and the sheet stays open.
     */
    override fun onDataLoaded(data: ActionEvent) {
        when (data) {
            is SearchCompletion -> {
                searchViewModel.headerSelection.value?.let {
                    val headerItem = it.copy(region = data.data.regionItem)
                    // Set before the result is saved and the back stack is popped, so the screen
                    // underneath already sees the flag when it reads the saved value.
                    filterViewModel.isFirstLoad = true
                    // The previous screen must read the same key, "search top filter", to receive
                    // the updated header.
                    navController?.putSavedValue("search top filter", applyTopFilter(headerItem))
                    navController?.popBackStack()
                }
            }
        }
    }

    /**
     * Has a side effect besides returning: the item from clearAmenityPropertyFilters has its
     * filterData stored as the repository's current apartment filter, and then that same item is
     * returned.
     */
    fun applyTopFilter(headerItem: TopSearchHeaderItem): TopSearchHeaderItem {
        val newHeaderItem = headerItem.clearAmenityPropertyFilters()
        searchViewModel.filterRepository.currentFilterApartment = newHeaderItem.filterData
        return newHeaderItem
    }

    /**
     * Repeats the search with the text the view model last kept; the load view calls this on retry
     * because onViewCreated registers the fragment as its listener.
     */
    override fun onErrorRetry() {
        destinationViewModel.search(destinationViewModel.searchText)
    }

    /**
     * Looks up each required child in turn. id always holds the last ID tried, so when a lookup
     * fails the exception names exactly that missing view. destination_text and search must exist
     * but are not kept in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_search_filter_destination, container, false)
        var id = R.id.clear_text
        val clearText = ViewBindings.findChildViewById<ImageButton>(view, R.id.clear_text)
        if (clearText != null) {
            id = R.id.close
            val close = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
            if (close != null) {
                id = R.id.constraint_main
                val constraintMain = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_main)
                if (constraintMain != null) {
                    id = R.id.destination_list
                    val destinationList = ViewBindings.findChildViewById<LoadView>(view, R.id.destination_list)
                    if (destinationList != null) {
                        id = R.id.destination_text
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.destination_text) != null) {
                            id = R.id.input
                            val editText = ViewBindings.findChildViewById<EditText>(view, R.id.input)
                            if (editText != null) {
                                id = R.id.search
                                if (ViewBindings.findChildViewById<ImageView>(view, R.id.search) != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        // The layout's root must be a LinearLayout; any other root
                                        // type throws ClassCastException here.
                                        val root = view as LinearLayout
                                        binding =
                                            MultiLayoutBinding(
                                                root,
                                                clearText,
                                                close,
                                                constraintMain,
                                                destinationList,
                                                editText,
                                                toolbar
                                            )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    /**
     * Hides the keyboard whenever the sheet pauses. If nothing has focus, a null window token is
     * passed.
     */
    override fun onPause() {
        super.onPause()
        val act = activity
        if (act != null) {
            val view = act.currentFocus
            val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.loadView as LoadView).recyclerView.apply {
            adapter = destinationAdapter
            layoutManager = LinearLayoutManager(requireContext())
            isMotionEventSplittingEnabled = false
        }
        (binding.loadView as LoadView).listener = this
        binding.input.requestFocus()
        (binding.input as EditText).textChangesFlow()
            .onEach(SearchFilterClearButtonCollector(this))
            .debounce(700L)
            .distinctUntilChanged()
            .onEach(SearchFilterLocationCollector(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The close button empties the field, which goes through the same flow; the icon closes
        // the sheet.
        binding.closeButton.setOnClickListener { (binding.input as EditText).setText("") }
        binding.icon.setOnClickListener { navController?.popBackStack() }
        (binding.input as EditText).setText(searchViewModel.requireHeaderItem().region.fullName)
        // The context is captured now, so the delayed runnable does not call requireContext later,
        // when the fragment may already be detached.
        val context = requireContext()
        val input = binding.input as EditText
        // Opens the keyboard for the search field after a short delay
        input.postDelayed({
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }, 300L)
        // Tied to the view lifecycle, so load-state updates stop reaching the fragment once its
        // view is destroyed.
        destinationViewModel.state.observe(viewLifecycleOwner, SearchFilterLoadStateObserver(this))
    }

    /**
     * Reports destinationViewModel as the only section.
     */
    override fun getSections(): Array<BaseViewModel> = arrayOf(destinationViewModel)

    override fun isSpaceFragment(): Boolean = true

    override fun getAdapter(): DelegatingAdapter = destinationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the transparent
        // bottom sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }
}
