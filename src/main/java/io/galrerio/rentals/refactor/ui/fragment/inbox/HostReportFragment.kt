/*
 * Shows a modal, styled with a transparent bottom-sheet theme, that lists report options for a
 * host profile. A view model keyed on the profile id from the navigation arguments drives it.
 * onCreateView inflates the binding, and onViewCreated then wires buttons, sizes the list, sets
 * the fixed texts and attaches three LiveData observers. Item-update events from the view model
 * redraw single rows of the list's delegating adapter.
 */
package io.galrerio.rentals.refactor.ui.fragment.inbox

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.DelegatingAdapter
import app.chat.ReportHostViewModel
import com.karta.R
import app.databinding.ReportListingBinding
import app.ui.delegates.HostReportDelegate
import app.ui.delegates.HostReportFilter
import app.ui.delegates.ApartmentSectionInflater as ReportItemBindingInflater
import app.ui.delegates.ParentInflaterSecond2 as ReportLayoutInflaterProvider
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.inbox.HostReportFragmentArgs
import app.inbox.HostReportObserver
import app.inbox.ReportButtonBinder
import app.inbox.ReportVisibilityUpdater
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import app.host.fragment.FragmentClickListener2 as DialogClickListener
import app.host.fragment.FragmentClickListener as ViewClickListener
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.calendar.views.ScrollAwareModal

class HostReportFragment : ScrollAwareModal() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReportListingBinding

    private val navArgs by navArgs<HostReportFragmentArgs>()

    /**
     * Built on first access with no locking, so it must only be touched from the main thread.
     * navArgs.profileId is passed to Koin as the constructor parameter, so the arguments must
     * already be set.
     */
    val reportHostViewModel: ReportHostViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ReportHostViewModel> { parametersOf(navArgs.profileId) }
    }

    /**
     * Built on the first read of value, which here happens in onViewCreated or in onDataLoaded.
     */
    val adapter: Lazy<DelegatingAdapter> = lazy { DelegatingAdapter(BindingAdapterDelegate(ReportItemBindingInflater, HostReportFilter, HostReportDelegate(HostReportSelectFunction(this)), ReportLayoutInflaterProvider)) }

    /**
     * Only ReportHostItemUpdated is handled, and it redraws the row at action.index. The index
     * must lie within the adapter's item count. All other events are ignored.
     */
    override fun onDataLoaded(action: ActionEvent) {
        when(action) {
            is ReportHostViewModel.ReportHostEvent.ReportHostItemUpdated ->  adapter.value.notifyItemChanged(action.index)
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment's normal style, so only the theme changes.
        setStyle(0, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun getSections(): Array<BaseViewModel> {
        return arrayOf(reportHostViewModel)
    }

    override fun isSpaceFragment() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportListingBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener(FragmentClickListener(this, 15))
        binding.backButton.setOnClickListener(DialogClickListener(this, 8))

       // The dp value is converted to pixels and then truncated. For example, 278 at density 2.0
       // gives 556 px.
       val filterList = binding.filterList as RecyclerView
       // Minimum list height of 278dp
       filterList.minimumHeight = TypedValue.applyDimension(
           TypedValue.COMPLEX_UNIT_DIP,
           278f,
           requireContext().resources.displayMetrics
       ).toInt()

        filterList.apply {
            // The qualifier is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@HostReportFragment.adapter.value
            layoutManager = LinearLayoutManager(context)
        }

        (binding.applyButton as Button).setOnClickListener(ViewClickListener(this, 6))

        binding.header1.setText(R.string.inbox_host_report_title)
        binding.header2.setText(R.string.inbox_host_report_unknown)
        binding.reasonHeader.setText(R.string.inbox_host_report_header)
        binding.reasonDescription.setText(R.string.inbox_host_report_description)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        reportHostViewModel.state.observe(viewLifecycleOwner, HostReportObserver(this))
        reportHostViewModel.progress.observe(viewLifecycleOwner, ReportButtonBinder(this))
        reportHostViewModel.isSending.observe(viewLifecycleOwner, ReportVisibilityUpdater(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
