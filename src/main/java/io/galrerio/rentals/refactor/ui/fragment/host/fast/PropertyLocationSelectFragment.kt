/*
 * Shows a searchable list of destinations for choosing the property's region, on top of
 * BaseDestinationsFragment. The initObservers, initViews and initData hooks are left empty. Most
 * of the work is in createAdapter, which builds one DelegatingAdapter from three binding
 * delegates: region rows, header rows and trending rows. Each delegate combines a binding
 * inflater, an item filter, a binder and a layout inflater. The region and trending binders
 * receive reference objects that wrap this fragment, and the header binder takes none.
 * onViewCreated then replaces the search field's hint.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import app.ui.delegates.DestinationHeaderBinding as HeaderBindingInflater
import app.ui.delegates.DestinationHeaderInitializer as HeaderDelegateInitializer
import app.ui.delegates.DestinationHeaderFilter as HeaderItemFilter
import app.ui.delegates.HeaderLayoutInflater
import app.ui.delegates.DestinationTrendingInflater as ListingBindingInflater
import app.ui.delegates.ListingItemBinder as ListingItemDelegate
import app.ui.delegates.ListingItemPredicate as ListingItemFilter
import app.ui.delegates.ParentLayoutInflater as ListingLayoutInflater
import app.ui.delegates.DestinationViewBinder as RegionBindingInflater
import app.ui.delegates.DestinationClickDelegate as RegionItemDelegate
import app.ui.delegates.DestinationItemMatcher as RegionItemFilter
import app.ui.delegates.ParentLayoutInflater as RegionLayoutInflater
import app.inbox.BaseDestinationsFragment
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.viewmodel.HostLandingViewModel

class PropertyLocationSelectFragment : BaseDestinationsFragment() {

    /**
     * This is the same graph-scoped instance that PropertyLocationFragment holds, because both use
     * host_become_standart_graph.
     */
    val viewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_become_standart_graph)


    override fun initObservers() {

    }

    override fun initViews() {

    }

    override fun createAdapter() = run {

        // Region and trending binders get this fragment through PropertyLocationRegionReference
        // and PropertyLocationTrendingReference, while the header uses a fixed initializer.
        val delegate =
            DelegatingAdapter(
                DslViewBindingListAdapterDelegate(
                    RegionBindingInflater,
                    RegionItemFilter,
                    RegionItemDelegate(
                        PropertyLocationRegionReference(
                            this
                        )
                    ),
                    RegionLayoutInflater
                ),
                DslViewBindingListAdapterDelegate(
                    HeaderBindingInflater,
                    HeaderItemFilter,
                    HeaderDelegateInitializer,
                    HeaderLayoutInflater
                ),
                DslViewBindingListAdapterDelegate(
                    ListingBindingInflater,
                    ListingItemFilter,
                    ListingItemDelegate(
                        PropertyLocationTrendingReference(
                            this
                        )
                    ),
                    ListingLayoutInflater
                )
            )

        // run returns its last expression, so this delegate becomes createAdapter's result and
        // sets its inferred return type.
        delegate


    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base class can set up binding before editText is read.
        super.onViewCreated(view, savedInstanceState)
        (binding.editText as EditText).hint =
            getString(R.string.host_landing_property_location2)

    }

}
