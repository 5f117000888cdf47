package io.galrerio.rentals.refactor.ui.fragment.host.fast

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.navArgs
import com.karta.R
import delegates.BindingItemDelegate
import app.inbox.BaseDestinationsFragment
import app.media2.observeAndUnsubscribe
import host.RegionFilterClick
import app.host.fragment.ActionSelectLocationToSelectPropertyType
import app.host.fragment.HostLocationFragmentArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import listdelegates.HeaderDelegateBinding
import listdelegates.HeaderDelegateFilter
import listdelegates.HeaderDelegateInflater
import listdelegates.HeaderDelegateSetup
import listdelegates.RegionDelegateBinding
import listdelegates.RegionDelegateFilter
import listdelegates.RegionDelegateInflater
import listdelegates.RegionDelegateSetup
import listdelegates.TrendingDelegateBinding
import listdelegates.TrendingDelegateFilter
import listdelegates.TrendingDelegateInflater
import listdelegates.TrendingDelegateSetup
import app.calendar.state.ActionEvent

class HostLocationFragment : BaseDestinationsFragment() {
    private val navArgs: HostLocationFragmentArgs by navArgs()

    /**
     * The adapter is created on first access. The region and trending delegates keep references to
     * this fragment so their clicks can reach it.
     */
    override val filterItems by lazy {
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

    override fun initData() {}

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        // Only a region click navigates, and every other event is left to the base class. The
        // clicked region replaces the one in the passed header item, and isMonthlyDiscount is
        // reset to null. All other filter values carry over.
        when (data) {
            is RegionFilterClick -> navController?.navigate(
                ActionSelectLocationToSelectPropertyType(
                    navArgs.topSearchHeaderItem.copy(
                        regionItem = data.data.regionItem,
                        filterData = navArgs.topSearchHeaderItem.filterData.copy(
                            isMonthlyDiscount = null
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

        // An item returned under "search top filter" is passed on unchanged. Unlike the region
        // click, this path does not clear isMonthlyDiscount.
        navController?.observeAndUnsubscribe("search top filter", viewLifecycleOwner) { item: TopSearchHeaderItem ->
            navController?.navigate(ActionSelectLocationToSelectPropertyType(item))
        }
    }
}
