/*
 * Shows an apartment's location details in a scroll-aware modal, rendering the neighborhoods text
 * as HTML and closing when the close icon is tapped. Navigation arguments are read lazily and
 * passed through LocationStateSupplier to resolve an ApartmentDetailsViewModel, which is the only
 * section it reports. onCreateView builds the binding that onViewCreated and the header holder
 * later read, so both must run after it.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBindings

import app.calendar.views.ScrollAwareModal
import app.databinding.DetailsScrollBinding
import app.apartment.nav.ApartmentLocation2023FragmentArgs
import org.koin.core.parameter.parametersOf as hashOf
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.calendar.state.BaseViewModel
import app.ui.TextViewUtils
import app.viewmodel.ApartmentDetailsViewModel

import com.karta.R

class ApartmentLocation2023Fragment :
    ScrollAwareModal() {
    /**
     * Args are parsed from the bundle on first read, and a missing bundle makes
     * LocationArgumentsProvider throw IllegalStateException.
     */
    private val argsLazy = NavArgsLazy(ApartmentLocation2023FragmentArgs::class, LocationArgumentsProvider(this))
    private val args by argsLazy
    private val stateSupplier = LocationStateSupplier(this)
    /**
     * NONE skips lazy locking. The view model is resolved on first access, which happens through
     * getSections, since nothing else in this class reads it.
     */
    private val actionViewModelLazy = lazy(LazyThreadSafetyMode.NONE, LocationViewModelFactory(this, stateSupplier))

    private lateinit var binding: DetailsScrollBinding

    override fun getSections(): Array<BaseViewModel> = arrayOf(
        actionViewModel,
    )

    private val actionViewModel: ApartmentDetailsViewModel by actionViewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_apartment_location2023, container, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.close
        // Each view that is found moves missingId on to the next id, so the error names the first
        // absent view. For example, if close and destination_text are found but divider is not,
        // R.id.divider is reported.
        val closeView = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
        if (closeView != null) {
            missingId = R.id.destination_text
            val destinationView = ViewBindings.findChildViewById<TextView>(view, R.id.destination_text)
            if (destinationView != null) {
                missingId = R.id.divider
                val dividerView = ViewBindings.findChildViewById<View>(view, R.id.divider)
                if (dividerView != null) {
                    missingId = R.id.neighborhoods
                    val neighborhoodsView = ViewBindings.findChildViewById<TextView>(view, R.id.neighborhoods)
                    if (neighborhoodsView != null) {
                        missingId = R.id.scroll
                        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll)
                        if (scrollView != null) {
                            missingId = R.id.toolbar
                            val toolbarView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar)
                            if (toolbarView != null) {
                                // The cast requires the inflated layout's root to be a
                                // LinearLayout; any other root type throws ClassCastException.
                                val layoutView = view as LinearLayout
                                binding = DetailsScrollBinding(
                                    dividerView,
                                    closeView,
                                    layoutView,
                                    destinationView,
                                    neighborhoodsView,
                                    toolbarView,
                                    scrollView
                                )
                                return layoutView
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The neighborhoods string from the arguments is rendered as HTML into binding.secondText,
        // and secondLayout is used as the close ImageView.
        TextViewUtils.setHtmlText(binding.secondText, args.apartmentLocation.neighborhoods)
        (binding.secondLayout as ImageView).setOnClickListener {
            dismiss()
        }
    }

    class LocationArgumentsProvider(
        private val fragment: Fragment
    ) : () -> Bundle {
        override fun invoke(): Bundle =
            fragment.arguments ?: error("Fragment $fragment has null arguments")
    }

    class LocationStateSupplier(
        private val fragment: ApartmentLocation2023Fragment
    ) : () -> ParametersHolder {
        override fun invoke(): ParametersHolder {
            // Invoked on the first view model resolution, so args are read then. It passes the
            // same three arguments, in the same order, as the gallery screen's details supplier.
            return hashOf(
                fragment.args.topSearchHeaderItem,
                fragment.args.apartmentDetails,
                fragment.args.switchDetailsItem,
            )
        }
    }

    class LocationViewModelFactory(
        private val owner: ViewModelStoreOwner,
        private val supplier: () -> ParametersHolder
    ) : () -> ApartmentDetailsViewModel {
        override fun invoke(): ApartmentDetailsViewModel {
            return lookup.resolveViewModel(owner, ApartmentDetailsViewModel::class, supplier)
        }
    }

    /**
     * Gives ScrollAwareModal the views it needs: divider as the title view, secondLayout as the
     * back button, root as the toolbar layout and scrollContainer as the scroll view. Every getter
     * reads binding, so the holder must only be used after onCreateView has set it.
     */
    override fun getHeaderHolder(): ScrollAwareModal.ModalHeaderHolder =
        object : ScrollAwareModal.ModalHeaderHolder {
            override fun getTitleView(): View = binding.divider

            override fun getBackButton(): ImageView = binding.secondLayout as ImageView

            override fun getToolbarLayout(): ConstraintLayout = binding.root

            override fun getScrollView(): View = binding.scrollContainer as NestedScrollView
        }

    override fun isSpaceFragment() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the view or any dialog window is created, so the transparent
        // bottom-sheet theme applies from the start.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }
}
