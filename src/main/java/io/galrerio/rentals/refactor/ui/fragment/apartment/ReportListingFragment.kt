/*
 * Shows a modal, styled with a transparent bottom-sheet dialog theme, that lists report reasons
 * for one listing. Its ListingReportViewModel is keyed on the listing id from the navigation
 * arguments. Reasons appear in a RecyclerView through a delegating adapter whose row clicks go to
 * a ReportItemSelector for this fragment. Separate binder objects observe the view model's state,
 * submitted and progress live data, and row-level updates come back through onDataLoaded. The
 * binding must be inflated in onCreateView before onViewCreated wires the buttons and the list.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.ListingReportViewModel
import app.booking.ListingReportViewModel.ReportState
import app.calendar.state.ActionEvent
import app.renvetro.ClickDispatcher
import app.renvetro.DispatchClickListener
import callbacks.DelegatingAdapter
import com.karta.R
import app.databinding.ReportListingBinding
import app.ui.delegates.ApartmentReportDelegate
import app.ui.delegates.ApartmentReportPredicate
import app.ui.delegates.ApartmentSectionInflater
import app.ui.delegates.ParentInflaterSecond2
import app.ui.delegates.bindingAdapterDelegate as ViewBindingItemDelegate
import app.apartment.nav.ReportListingButtonBinder
import app.apartment.nav.ReportListingFragmentArgs
import app.apartment.nav.ReportListingStateBinder
import app.apartment.nav.ReportListingStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.BaseViewModel
import app.calendar.views.ScrollAwareModal

class ReportListingFragment : ScrollAwareModal() {
    private val argsLazy by navArgs<ReportListingFragmentArgs>()

    lateinit var binding: ReportListingBinding

    /**
     * Koin passes the listing id as the creation parameter, so the fragment's arguments must
     * already be set when the view model is first read.
     */
    val viewModel: ListingReportViewModel by viewModel { parametersOf(argsLazy.listingId) }

    /**
     * Exposes the report view model as this screen's only section to the base class.
     */
    override fun getSections(): Array<BaseViewModel> = arrayOf<BaseViewModel>(viewModel)

    override fun isSpaceFragment() = true

    /**
     * Built on first use in onViewCreated, so the adapter and its click selector live as long as
     * the fragment, not just its current view.
     */
    val adapterLazy = lazy {
        val clickDispatcher = ReportItemSelector(this)
        DelegatingAdapter(
            ViewBindingItemDelegate(
                ApartmentSectionInflater,
                ApartmentReportPredicate,
                ApartmentReportDelegate(clickDispatcher),
                ParentInflaterSecond2
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ReportListingBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDataLoaded(data: ActionEvent) {
        // Only a changed reason row is redrawn; every other event leaves the current list
        // unchanged.
        if (data is ReportState.DataItemUpdated) {
            adapterLazy.value.notifyItemChanged(data.index)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            navController?.navigateUp()
        }
        // Back and apply both dispatch code 11 to this fragment, through different listener
        // classes.
        binding.backButton.setOnClickListener(ClickDispatcher(this, 11))
        binding.header2.text = getString(R.string.listing_report_other)
        (binding.filterList as RecyclerView).apply {
            adapter = adapterLazy.value
            layoutManager = LinearLayoutManager(context)
        }
        binding.applyButton.setOnClickListener(DispatchClickListener(this, 11))

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again when it is recreated.
        viewModel.state.observe(viewLifecycleOwner, ReportListingStateObserver(this))
        viewModel.submitted.observe(viewLifecycleOwner, ReportListingStateBinder(this))
        viewModel.progress.observe(viewLifecycleOwner, ReportListingButtonBinder(this))
    }
}
