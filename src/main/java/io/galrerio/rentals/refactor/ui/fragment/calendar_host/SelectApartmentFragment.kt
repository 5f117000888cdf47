/*
 * Shows the listings from StatusHostListingViewModel in a paged list so that one apartment can be
 * picked for the previous screen. The overrides here give the base list fragment its adapter,
 * content view, divider and view model. A scroll listener is handed the same view model so that
 * scrolling can drive loading. A chosen row goes through selectApartment, which saves the item
 * under "apartment_data" in the navigation and pops back, so the previous screen can read it from
 * there.
 */
package io.galrerio.rentals.refactor.ui.fragment.calendar_host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView

import callbacks.DelegatingAdapter
import com.karta.R
import app.databinding.AbstractLoadToolbarBinding
import app.ui.delegates.ApartmentDetailsHeaderBinder
import app.ui.delegates.ApartmentHeaderMatcher
import app.ui.delegates.ApartmentSelectBindingFactory
import app.ui.delegates.LayoutInflaterFromParent
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.media2.putSavedValue
import app.calendar.views.BaseListFragment
import app.viewmodel.StatusHostListingViewModel
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import uicallbacks.BaseListStateView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.DividerDecoration as InsetDividerDecoration
import app.ui.PaginationScrollListener
import app.calendar.state.BaseViewModel

class SelectApartmentFragment : BaseListFragment() {

    lateinit var binding: AbstractLoadToolbarBinding

    private val listingViewModel: StatusHostListingViewModel by viewModel()

    override fun getDataSources(): Array<BaseViewModel>? = arrayOf(listingViewModel)

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return InsetDividerDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
            0,
            6
        )
    }

    /**
     * Asks the view model to refresh with true; onErrorRetry routes retries here.
     */
    fun reloadData() {
        listingViewModel.refresh(true)
    }

    fun loadMoreData() {
        listingViewModel.refresh(true)
    }

    fun getViewModel(): BaseViewModel = listingViewModel

    override fun getContentView(): BaseListStateView = binding.loadView

    override fun getAdapter(): DelegatingAdapter = apartmentAdapter

    /**
     * Built on first use and kept for the fragment's lifetime, so the base class gets the same
     * adapter on every call. The binder receives selectApartment as its callback for a row's item.
     */
    private val apartmentAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                ApartmentSelectBindingFactory,
                ApartmentHeaderMatcher,
                ApartmentDetailsHeaderBinder(::selectApartment),
                LayoutInflaterFromParent
            )
        )
    }

    // Hands the chosen apartment back to the previous screen and closes this one
    private fun selectApartment(item: ApartmentDetailsHeaderItem) {
        // The value is put before the pop, so it is already saved when the previous screen comes
        // back. Without a nav controller nothing happens and this screen stays open.
        navController()?.let { navController ->
            navController.putSavedValue("apartment_data", item)
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout fragment_select_apartment backs the AbstractLoadToolbarBinding used for the
        // toolbar, title and load view.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_select_apartment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar setup and the title both sit inside this block, so without a nav controller the
        // title stays unset too.
        navController()?.let { navController ->
            binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
            binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close))
            binding.textTitle.text = getString(R.string.select_apartment_title)
        }
        // The pagination listener gets the view model itself, so scrolling the list can drive its
        // loading.
        binding.loadView.recyclerView.addOnScrollListener(PaginationScrollListener(listingViewModel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pagination listener added in onViewCreated, along with any other scroll
        // listener on the list, when the view goes away.
        binding.loadView.recyclerView.clearOnScrollListeners()
    }

    override fun getBaseViewModel(): BaseViewModel = getViewModel()

    override fun onErrorRetry() = reloadData()

    private fun navController() = navController
}
