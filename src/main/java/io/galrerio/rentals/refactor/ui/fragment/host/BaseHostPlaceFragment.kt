/*
 * Base for host listing steps that share the kind-of-place layout. onCreateView inflates that
 * layout and builds the binding by hand, then onViewCreated attaches a back handler, click
 * listeners, drop-down callbacks and view model observers. Subclasses supply listingViewModel, and
 * placeViewModel is built from that view model's current listing, so the listing must already be
 * loaded before placeViewModel is first used. binding is set only in onCreateView, so anything
 * that reads it must run after that call.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.renvetro.ClickDispatcher
import app.renvetro.DispatchClickListener
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import databinding.FragmentHostKindOfPlaceBinding
import app.ui.delegates.ClickDispatcher5
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.view.DropDownHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.properties.HostListingEditViewModel as KindOfPlaceViewModel
import app.calendar.state.BaseViewModel
import app.viewmodel.FilterItemSelectViewModel
import app.viewmodel.FilterViewModel
import app.viewmodel.HostLandingViewModel
import app.calendar.views.BaseFragment

abstract class BaseHostPlaceFragment : BaseFragment() {

    /**
     * Assigned only when every required view is found in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHostKindOfPlaceBinding

    /**
     * Hook for subclasses; the base does nothing here.
     */
    open fun onNextStep() {}

    /** Back: the creation steps go up, the quick flow asks before leaving (onInterruptRequested). */
    open fun navigateBack() = onInterruptRequested()

    /**
     * Default interrupt pops one destination; when navController is null nothing happens.
     */
    open fun onInterruptRequested() {
        navController?.navigateUp()
    }

    abstract val listingViewModel: HostLandingViewModel

    /**
     * Koin creates this lazily on first access, and the parameter block runs only then: if
     * listingLiveData holds no value at that moment, the !! throws a NullPointerException.
     */
    val placeViewModel: KindOfPlaceViewModel by viewModel {
        parametersOf(listingViewModel.listingLiveData.value!!)
    }

    /**
     * Created with the empty top-search header item as its parameter.
     */
    val hostViewModel: FilterViewModel by viewModel {
        parametersOf(TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY)
    }

    val calendarViewModel: FilterItemSelectViewModel by viewModel()

    /**
     * Final so subclasses cannot drop either view model; building this array is itself a first
     * access to placeViewModel, so the loaded-listing rule applies here too.
     */
    final override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(placeViewModel, listingViewModel)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_host_kind_of_place, container, false)
        // Looks up every required view; the id of the first missing one ends up in the exception.
        var id = R.id.apply_selected_date
        val applySelectedDate = ViewBindings.findChildViewById<Button>(view, id)
        if (applySelectedDate != null) {
            id = R.id.bottomLayout
            val bottomLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (bottomLayout != null) {
                id = R.id.close
                val close = ViewBindings.findChildViewById<ImageView>(view, id)
                if (close != null) {
                    id = R.id.no
                    val no = ViewBindings.findChildViewById<TextView>(view, id)
                    if (no != null) {
                        id = R.id.property_type
                        val propertyType = ViewBindings.findChildViewById<DropDownHost>(view, id)
                        if (propertyType != null) {
                            id = R.id.room_type
                            val roomType = ViewBindings.findChildViewById<DropDownHost>(view, id)
                            if (roomType != null) {
                                id = R.id.shadowBottom
                                val shadowBottom = ViewBindings.findChildViewById<View>(view, id)
                                if (shadowBottom != null) {
                                    id = R.id.skip_clear
                                    val skipClear = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (skipClear != null) {
                                        id = R.id.textView13
                                        // textView13 and textView14 are only checked for presence;
                                        // the binding does not keep references to them.
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = R.id.textView14
                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                id = R.id.yes
                                                val yes = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (yes != null) {
                                                    // The layout root must be a ConstraintLayout,
                                                    // otherwise this cast throws ClassCastException.
                                                    val root = view as ConstraintLayout
                                                    binding = FragmentHostKindOfPlaceBinding(
                                                        root, applySelectedDate, bottomLayout, close, no,
                                                        propertyType, roomType, shadowBottom, skipClear, yes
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
                }
            }
        }
        // At this point id still holds the last ID assigned, which is the one whose lookup
        // returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the back callback is removed when the view is destroyed
        // and is not stacked again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, HostBackPressedCallback(this))

        // applySelectedDate gets mode 0, while skipClear and close both get mode 1, so those two
        // controls trigger the same action.
        binding.applySelectedDate.setOnClickListener(
            ActionClickListener(this, 0)
        )
        binding.skipClear.setOnClickListener(ActionClickListener(this, 1))
        // no and yes go through two different dispatcher classes, each given this fragment and its
        // own code.
        binding.no.setOnClickListener(DispatchClickListener(this, 28))
        binding.yes.setOnClickListener(ClickDispatcher(this, 27))
        binding.close.setOnClickListener(ActionClickListener(this, 1))

        // Registers the apply button with the progress-button library against this fragment, which
        // the library requires before it can show progress on that button.
        bindProgressButton(binding.applySelectedDate)

        // Each drop-down gets its own handler class, both of which hold this fragment.
        binding.propertyType.setCallback(FilterItemClickHandler(this))
        binding.roomType.setCallback(FilterSelectItemClickHandler(this))

        // Every observer here uses viewLifecycleOwner, so it stops when the view goes away and a
        // recreated view does not receive duplicate deliveries.
        placeViewModel.listingLiveData.observe(viewLifecycleOwner, PersonalBelongingsUpdater(this))

        listingViewModel.stateLiveData.observe(viewLifecycleOwner, ApplyDateButtonBinder(this))

        hostViewModel.filterApartmentData.observe(viewLifecycleOwner, PropertyItemSelectHandler(this))

        // Two loads with different arguments; the state observer is registered between them, and
        // LiveData still hands an observer the latest value once it becomes active.
        calendarViewModel.loadItems(2, emptyList(), false)

        calendarViewModel.state.observe(viewLifecycleOwner, DropDownListBinder(this))

        calendarViewModel.loadItems(10, emptyList(), true)

        calendarViewModel.resultState.observe(viewLifecycleOwner, DropDownListObserver(this))
    }
}
