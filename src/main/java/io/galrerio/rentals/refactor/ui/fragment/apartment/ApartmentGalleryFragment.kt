/*
 * Shows an apartment's photos in a vertical RecyclerView with a toolbar and a booking footer, and
 * turns view-model events into screen changes. Navigation arguments are read lazily and handed,
 * through the supplier classes, as parameters to two view models resolved for this fragment. One
 * holds the photo list state; the other feeds the footer, the share link and the navigation
 * actions. onCreateView must build the binding before onViewCreated wires the toolbar, footer,
 * list and observers. handleAction then reacts to gallery commands by opening the full-screen
 * gallery, scrolling the list, or navigating to the price breakdown or the date picker.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import callbacks.DelegatingAdapter
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.calendar.views.BaseFragment
import app.databinding.ConfigurableLayoutBinding
import app.ui.delegates.ApartmentClickBinder
import app.ui.delegates.apartmentDetailsGalleryMatcher as ApartmentDetailsGalleryMatcher
import app.ui.delegates.ApartmentImageGalleryDelegate
import app.ui.delegates.ParentViewInflater8
import app.directions.OpenBreakdownPrice2
import app.directions.OpenCalendarSelectDate2
import app.booking.SwitchDetailsPhotosState
import app.apartment.nav.ApartmentGalleryFragmentArgs
import app.apartment.nav.GalleryEventHandler
import app.apartment.nav.PaymentDataLambda
import app.apartment.nav.TopSearchFilterLambda
import app.media2.observeAndUnsubscribe
import org.koin.core.parameter.parametersOf as hashOf
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.calendar.util.ImageLoader
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.viewmodel.ApartmentDetailsViewModel

import com.github.razir.progressbutton.bindProgressButton
import com.karta.R

import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.ui.activities.ImageGalleryActivity
import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView2023

class ApartmentGalleryFragment :
    BaseFragment() {
    /**
     * Arguments are parsed from the bundle the first time args is read, and
     * GalleryArgumentsProvider throws IllegalStateException if the fragment has no arguments
     * bundle.
     */
    private val argsLazy = NavArgsLazy(ApartmentGalleryFragmentArgs::class, GalleryArgumentsProvider(this))
    val args by argsLazy

    private lateinit var binding: ConfigurableLayoutBinding

    private val stateSupplier = GalleryStateSupplier(this)
    /**
     * NONE skips lazy locking. The details view model is resolved on first access with the
     * three-item parameter list from stateSupplier, which is also when args is first read.
     */
    private val actionViewModelLazy = lazy(LazyThreadSafetyMode.NONE, GalleryActionViewModelFactory(this, stateSupplier))
    private val actionStateSupplier = GalleryActionStateSupplier(this)
    /**
     * Resolved with the five-item list from actionStateSupplier, which adds position and
     * switchPosition to the three arguments both suppliers share.
     */
    val galleryViewModelLazy = lazy(LazyThreadSafetyMode.NONE, GalleryViewModelFactory(this, actionStateSupplier))

    /**
     * Reading both lazies here creates whichever view model does not exist yet, the gallery state
     * one first and then the details one.
     */
    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(galleryViewModelLazy.value, actionViewModel)

    val actionViewModel: ApartmentDetailsViewModel by actionViewModelLazy

    /**
     * Base handling runs first. For IndexSelected, the scroll is posted to the list so it runs
     * after any pending layout pass; events matching no branch are ignored here.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // For full-screen viewing, the photo URLs go as a String array together with the tapped
        // index, and the link extra is null whenever buildShareLink returns null.
        if (data is SwitchDetailsPhotosState.SwitchDetailsCommand.GalleryLoaded) {
            val intent = Intent(requireContext(), ImageGalleryActivity::class.java)
            intent.putExtra("urls", data.photos.toTypedArray())
            intent.putExtra("position", data.index)
            intent.putExtra(
                "link",
                actionViewModel.buildShareLink(requireContext())
            )
            startActivity(intent)
        } else if (data is SwitchDetailsPhotosState.SwitchDetailsCommand.IndexSelected) {
            (binding.contentView as RecyclerView).post {
                (binding.contentView as RecyclerView).scrollToPosition(data.index)
            }
        } else if (data is ApartmentDetailsAction.OpenDetails) {
            val topSearchHeaderItem = data.topSearchHeaderItem
            val apartmentDetailsShortItem = data.apartmentDetailsShortItem
            // A snapshot of the current activity is saved, and its path is passed to the price
            // breakdown destination with null as the last argument.
            val path = ImageLoader.saveBackgroundSnapshot(requireActivity())
            navController?.navigate(OpenBreakdownPrice2(apartmentDetailsShortItem, topSearchHeaderItem, path, null))
        } else if (data is ApartmentDetailsAction.OpenDates) {
            val topSearchHeaderItem = data.topSearchHeaderItem
            val apartmentId = data.listingId
            // The date picker gets the listing id, with an empty string as its third argument.
            navController?.navigate(OpenCalendarSelectDate2(topSearchHeaderItem, apartmentId, ""))
        }
    }

    /**
     * This is a default synchronized lazy held by the fragment, so one adapter instance outlives
     * each view. Item taps reach GalleryPageListener, which wraps this fragment.
     */
    val adapterLazy = lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                ApartmentImageGalleryDelegate,
                ApartmentDetailsGalleryMatcher,
                ApartmentClickBinder(GalleryPageListener(this)),
                ParentViewInflater8,
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_apartment_gallery, container, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.footer_view
        // Lookups are nested, and each view that is found moves missingId on to the next id, so
        // the error names the first absent view. For example, if the footer is found but the list
        // is absent, R.id.list's resource name is reported.
        val footerView = ViewBindings.findChildViewById<ApartmentFooterView2023>(view, R.id.footer_view)
        if (footerView != null) {
            missingId = R.id.list
            val contentView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
            if (contentView != null) {
                val layoutView = view as ConstraintLayout
                missingId = R.id.toolbar_view
                val titleView = ViewBindings.findChildViewById<ToolbarViewBackButton2023>(view, R.id.toolbar_view)
                if (titleView != null) {
                    // Later code reads the list back through contentView, the footer through extra
                    // and the toolbar through thirdView, casting each one to its concrete type.
                    binding = ConfigurableLayoutBinding(
                        1,
                        contentView,
                        layoutView,
                        titleView,
                        footerView,
                        layoutView
                    )
                    return binding.layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a lookup failed, so a layout lacking any of the three ids aborts view
        // creation.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class GalleryStateSupplier(
        private val fragment: ApartmentGalleryFragment
    ) : () -> ParametersHolder {
        override fun invoke(): ParametersHolder {
            // Invoked when the lazy view model is first resolved, so args are read at that moment
            // rather than when the supplier is constructed.
            return hashOf(
                fragment.args.topSearchHeaderItem,
                fragment.args.apartmentDetails,
                fragment.args.switchDetailsItem,
            )
        }
    }

    class GalleryActionStateSupplier(
        private val fragment: ApartmentGalleryFragment
    ) : () -> ParametersHolder {
        override fun invoke(): ParametersHolder {
            return hashOf(
                fragment.args.topSearchHeaderItem,
                fragment.args.apartmentDetails,
                fragment.args.switchDetailsItem,
                fragment.args.position,
                fragment.args.switchPosition,
            )
        }
    }

    class GalleryArgumentsProvider(
        private val fragment: Fragment
    ) : () -> Bundle {
        override fun invoke(): Bundle =
            fragment.arguments ?: error("Fragment $fragment has null arguments")
    }

    class GalleryViewModelFactory(
        private val owner: ViewModelStoreOwner,
        private val supplier: () -> ParametersHolder
    ) : () -> SwitchDetailsPhotosState {
        override fun invoke(): SwitchDetailsPhotosState {
            return lookup.resolveViewModel(owner, SwitchDetailsPhotosState::class, supplier)
        }
    }

    class GalleryActionViewModelFactory(
        private val owner: ViewModelStoreOwner,
        private val supplier: () -> ParametersHolder
    ) : () -> ApartmentDetailsViewModel {
        override fun invoke(): ApartmentDetailsViewModel {
            return lookup.resolveViewModel(owner, ApartmentDetailsViewModel::class, supplier)
        }
    }

    fun bindFooter() {
        // switchDetails takes precedence over apartmentDetails. When both are null, bind is
        // skipped and the footer keeps whatever it showed before.
        val switchDetails = actionViewModel.switchDetails ?: actionViewModel.apartmentDetails
        if (switchDetails != null) {
            (binding.extra as ApartmentFooterView2023)
                .bind(switchDetails, actionViewModel.topSearchHeader, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController may be null. The toolbar then gets no controller, but it still receives
        // the title and, when one is built, the share link.
        navController?.let { (binding.thirdView as ToolbarViewBackButton2023).setNavController(it) }
        (binding.thirdView as ToolbarViewBackButton2023).setTitle(args.apartmentDetails.apartmentHeader.name)
        val footer = binding.extra as ApartmentFooterView2023
        footer.listener = actionViewModel
        bindProgressButton(footer.getButton())
        actionViewModel.buildShareLink(requireContext())?.let {
            (binding.thirdView as ToolbarViewBackButton2023).setShareLink(it)
        }

        bindFooter()

        (binding.contentView as RecyclerView).let { contentView ->
            contentView.adapter = adapterLazy.value
            contentView.layoutManager = LinearLayoutManager(contentView.context)
        }

        // Both observations pass viewLifecycleOwner and are keyed by the strings shown, and their
        // handling is in TopSearchFilterLambda and PaymentDataLambda.
        navController?.observeAndUnsubscribe(
            "search top filter",
            viewLifecycleOwner,
            TopSearchFilterLambda(this)
        )
        navController?.observeAndUnsubscribe(
            "payment data",
            viewLifecycleOwner,
            PaymentDataLambda(this),
        )

        // This creates the gallery view model if getDataSources has not done so yet. State updates
        // reach GalleryEventHandler only while the view lifecycle is active.
        galleryViewModelLazy.value.state.observe(viewLifecycleOwner, Observer(GalleryEventHandler(this)))
    }

    override fun onDestroyView() {
        (binding.contentView as RecyclerView).adapter = null
        super.onDestroyView()
    }
}
