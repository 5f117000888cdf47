/*
 * Shows a modal list of reasons for reporting a review, then switches it to a success panel once
 * the report is submitted. The view model is created for the review id from the navigation
 * arguments, and the list adapter is built lazily around a handler for reason selection. The view
 * is inflated in onCreateView and set up in onViewCreated, where the view model's state and
 * progress are also observed. Action events arriving in onDataLoaded then either redraw one reason
 * row or swap the reason list for the confirmation views.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import app.calendar.views.ScrollAwareModal
import callbacks.DelegatingAdapter
import com.karta.R
import views.setVisible as makeVisible
import app.databinding.ReportListingBinding
import app.ui.delegates.ParentInflaterFactory
import app.ui.delegates.ReportSubtitleBinder
import app.ui.delegates.ReviewReportItemBinder
import app.ui.delegates.ReviewReportItemMatcher
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import app.listeners.ClickRouter
import app.navigation.ReviewReportArgs
import app.navigation.ReviewReportBindingObserver
import app.navigation.ReviewReportStateObserver
import org.koin.core.parameter.parametersOf as createArgs
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.trips.viewmodel.ReviewReportViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ReviewReportFragment : ScrollAwareModal() {

   /**
    * Assigned in onCreateView. Reading it earlier, for example in an onDataLoaded call that comes
    * before the view exists, throws UninitializedPropertyAccessException.
    */
   lateinit var binding: ReportListingBinding
   private val args by navArgs<ReviewReportArgs>()

   /**
    * Created on first access without any synchronization. The review id is passed to Koin as the
    * view model's parameter.
    */
   val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ReviewReportViewModel> { createArgs(args.reviewId) }
    }

   /**
    * Held as a Lazy object rather than delegated, so callers read .value. The adapter and its
    * ReportReasonSelectHandler are built once, by whichever of onViewCreated or onDataLoaded
    * reaches it first.
    */
   val adapter = lazy {
        val delegate = ReportReasonSelectHandler(this)
        DelegatingAdapter(
                BindingAdapterDelegate(
                        ReportSubtitleBinder,
                        ReviewReportItemMatcher,
                        ReviewReportItemBinder(delegate),
                        ParentInflaterFactory
                )
        )
    }

   override fun isSpaceFragment() = true

   override fun getSections(): Array<BaseViewModel> = arrayOf(viewModel)

   override fun onDataLoaded(data: ActionEvent) {
        when (data) {
            is ReviewReportViewModel.ReviewReportAction.ReportReviewItemUpdated -> {
                // Only the row at the event's index is rebound, not the whole list.
                adapter.value.notifyItemChanged(data.index)
            }
            is ReviewReportViewModel.ReviewReportAction.ReviewSubmitted -> {
                (binding.filterList as RecyclerView).visibility = View.INVISIBLE
                // INVISIBLE hides these views but they still take up layout space, unlike GONE.
                binding.reasonHeader.visibility = View.INVISIBLE
                binding.reasonDescription.visibility = View.INVISIBLE
                binding.finalLayout.makeVisible(true)
                binding.successHeader.setText(R.string.listing_success_report_header)
                binding.successText.setText(R.string.listing_success_report_review_subheader)
                (binding.applyButton as Button).setText(R.string.add_payment_success_btn_title)
            }
        }
    }

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it has to be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

   override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ReportListingBinding.inflate(inflater, container)
        return binding.root
    }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(ClickRouter(this, 2))
        (binding.filterList as RecyclerView).apply {
            // For example, 5 reasons give 300dp, which is 900px on a display with density 3.0. Any
            // fractional pixel is dropped by toInt.
            val fragmentContext = requireContext()
            // Reserve 60dp of height for every reason in the list
            minimumHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    viewModel.reasonCount * 60f,
                    fragmentContext.resources.displayMetrics
            ).toInt()
            // The qualified this is needed because plain adapter here would mean the
            // RecyclerView's own property.
            adapter = this@ReviewReportFragment.adapter.value
            layoutManager = LinearLayoutManager(context)
        }
        binding.applyButton.setOnClickListener(ReservationClickRouter(this, 10))
        // Sets the starting look: the reason title and description are shown, while the divider,
        // the other headers and the back button are hidden.
        binding.viewDivider.makeVisible(false)
        binding.reasonHeader.setText(R.string.review_report_title)
        binding.reasonDescription.setText(R.string.review_report_title2)
        binding.reasonHeader.makeVisible(true)
        binding.reasonDescription.makeVisible(true)
        binding.header1.makeVisible(false)
        binding.header2.makeVisible(false)
        binding.backButton.makeVisible(false)
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // even if the fragment itself remains.
        viewModel.state.observe(viewLifecycleOwner, ReviewReportStateObserver(this))
        viewModel.progress.observe(viewLifecycleOwner, ReviewReportBindingObserver(this))
    }

   companion object {
        const val defaultStyle = DialogFragment.STYLE_NORMAL
    }

}
