/*
 * Lets a new host pick a location from the destination list and passes it on to choosing a
 * property type. The adapter combines three item delegates: region rows, a header and trending
 * rows. The region and trending delegates receive references to this fragment so their clicks
 * reach it. A region click arrives in handleAction and builds a new header item from the one in
 * the navigation arguments. A header item returned through saved state under "search top filter"
 * is passed on unchanged.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.navArgs
import com.karta.R
import app.ui.delegates.bindingAdapterDelegate as BindingItemDelegate
import app.inbox.BaseDestinationsFragment
import app.media2.observeAndUnsubscribe
import app.viewmodel.SearchCompletion as RegionFilterClick
import app.host.fragment.ActionSelectLocationToSelectPropertyType
import app.host.fragment.HostLocationFragmentArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import app.ui.delegates.DestinationHeaderBinding as HeaderDelegateBinding
import app.ui.delegates.DestinationHeaderFilter as HeaderDelegateFilter
import app.ui.delegates.HeaderLayoutInflater as HeaderDelegateInflater
import app.ui.delegates.DestinationHeaderInitializer as HeaderDelegateSetup
import app.ui.delegates.DestinationViewBinder as RegionDelegateBinding
import app.ui.delegates.DestinationItemMatcher as RegionDelegateFilter
import app.ui.delegates.ParentLayoutInflater as RegionDelegateInflater
import app.ui.delegates.DestinationClickDelegate as RegionDelegateSetup
import app.ui.delegates.DestinationTrendingInflater as TrendingDelegateBinding
import app.ui.delegates.ListingItemPredicate as TrendingDelegateFilter
import app.ui.delegates.ParentLayoutInflater as TrendingDelegateInflater
import app.ui.delegates.ListingItemBinder as TrendingDelegateSetup
import app.calendar.state.ActionEvent

class HostLocationFragment : BaseDestinationsFragment() {
    /**
     * Holds the header item that handleAction copies, so the arguments must contain it before the
     * first region click.
     */
    internal val navArgs: HostLocationFragmentArgs by navArgs()
    /** The destinations model, which runs the region search of a tapped region. */
    internal val viewModelInstance get() = getViewModel() as app.viewmodel.DestinationViewModel

    /**
     * The delegates are listed in the order region, header, trending. Only the region and trending
     * setups are given a reference to this fragment.
     */
    override fun createAdapter() = run {
        DelegatingAdapter(
            BindingItemDelegate(
                RegionDelegateBinding,
                RegionDelegateFilter,
                RegionDelegateSetup(RegionClickedReference(this)),
                RegionDelegateInflater
            ),
            BindingItemDelegate(
                HeaderDelegateBinding,
                HeaderDelegateFilter,
                HeaderDelegateSetup,
                HeaderDelegateInflater
            ),
            BindingItemDelegate(
                TrendingDelegateBinding,
                TrendingDelegateFilter,
                TrendingDelegateSetup(TrendingClickedReference(this)),
                TrendingDelegateInflater
            )
        )
    }

    /**
     * Overridden with no body, like initViews and initObservers below, so these base-class steps
     * do nothing on this screen.
     */
    override fun initData() {}

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        // Only a region click navigates, and every other event is left to the base class. The
        // clicked region replaces the one in the passed header item. The filter values carry over
        // (the filter model holds no isMonthlyDiscount to reset).
        when (data) {
            is RegionFilterClick -> navController?.navigate(
                ActionSelectLocationToSelectPropertyType(
                    navArgs.topSearchHeaderItem.copy(
                        region = data.data.regionItem,
                        filterData = navArgs.topSearchHeaderItem.filterData.copy(
                        )
                    )
                )
            )
        }
    }

    override fun initViews() {
    }

    override fun initObservers() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.query as EditText).hint = getString(R.string.host_landing_select_location)

        // Bound to the view lifecycle. An item left under this key goes straight to the
        // property-type step, without the region copy that handleAction makes.
        navController?.observeAndUnsubscribe("search top filter", viewLifecycleOwner) { item: TopSearchHeaderItem ->
            navController?.navigate(ActionSelectLocationToSelectPropertyType(item))
        }
    }
}
