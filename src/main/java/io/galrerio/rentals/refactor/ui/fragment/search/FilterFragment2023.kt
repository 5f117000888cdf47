/*
 * Builds the search filter screen by inflating its layout and checking that each expected view is
 * present. It then assembles a FilterFragmentBinding by hand from the views it needs. In
 * onViewCreated the price fields, counters, place-type toggles, slider, ratings, property types
 * and amenity list are wired to listener objects that each receive the fragment. It then observes
 * LiveData from FilterViewModel and SearchResultViewModel, plus navigation results identified by
 * string keys. Amenity checkboxes reach filterViewModel through the adapter using the constant 4,
 * and a Default action from that view model redraws both selection lists.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.slider.RangeSlider
import com.karta.R

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.ui.delegates.bindingAdapterDelegate as BindingListDelegate
import app.calendar.views.BaseFragment
import callbacks.DelegatingAdapter
import databinding.FilterFragmentBinding
import app.ui.delegates.CheckedChangeBinder
import app.ui.delegates.FilterItemPredicate
import app.ui.delegates.FilterMultiSelectDelegate
import app.ui.delegates.FilterSelectListener
import app.ui.delegates.ParentInflaterProvider
import views.onSingleClick as onClick
import views.setVisible as visibleIf
import app.listeners.FilterActionClickListener
import app.listeners.FilterAdapterSubmit
import app.listeners.FilterAmenitiesLabel
import app.listeners.FilterApplyCountHandler
import app.listeners.FilterAuthNavigationLambda
import app.listeners.FilterButtonCallback
import app.listeners.FilterFragment2023Args
import app.listeners.FilterFragmentBindLambda
import app.listeners.FilterFragmentClickListener
import app.listeners.FilterFragmentCloseAction
import app.listeners.FilterFragmentFirstCountObserver
import app.listeners.FilterFragmentSecondCountObserver
import app.listeners.FilterFragmentThirdCountObserver
import app.listeners.FilterHeaderItemLambda
import app.listeners.FilterItemSelectListener
import app.listeners.FilterListUpdater
import app.listeners.FilterMultiSelectListener
import app.listeners.FilterPriceTextWatcher
import app.listeners.FilterPropertyTypeLabel
import app.listeners.FilterResetClickListener
import app.listeners.FilterResetClickListener2
import app.listeners.PriceTextWatcher
import app.listeners.RangeSliderChangeListener
import app.listeners.SelectFilterItemsDirections
import app.listeners.SortTypeSelectListener
import logging.verbose
import app.media2.observeAndUnsubscribe
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.viewmodel.FilterViewModel
import app.viewmodel.SearchCalendarViewModel
import app.viewmodel.SearchResultViewModel

import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.search.FilterSimpleItem
import io.galrerio.rentals.refactor.ui.view.FilterCountView
import io.galrerio.rentals.refactor.ui.view.FilterMultiSelectView2023
import io.galrerio.rentals.refactor.ui.view.FilterRatingView

/**
 * Screen for editing search filters. The view models come from Koin, and every widget reports back
 * to the fragment through listener classes that are given this instance.
 */
class FilterFragment2023 : BaseFragment() {

    /**
     * Assigned only in onCreateView. clearPriceFocus and handleAction read it, so calling either
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FilterFragmentBinding

    /**
     * Built when the fragment is constructed, before any view exists. This works because
     * filterViewModel is a lazy Koin delegate that is read only when a checkbox callback actually
     * runs.
     */
    val adapter: DelegatingAdapter = run {
        // Every toggle clears price focus first, so a half-typed price stops being edited before
        // the filter changes. toggleFilterItem and isItemSelected both receive 4, and the two
        // values must stay equal or checkboxes would show a different set than the one being
        // changed.
        val select = object : FilterSelectListener {
            override fun onItemSelected(item: FilterItem, selected: Boolean) {
                clearPriceFocus()
                filterViewModel.toggleFilterItem(item, selected, 4)
            }
            override fun isItemSelected(item: FilterItem): Boolean {
                return filterViewModel.isItemSelected(item, 4)
            }
        }

        // A single delegate handles every row by combining the row predicate, the binder that
        // forwards check changes to select, and the inflater provider. The adapter is attached to
        // amenitiesList in onViewCreated.
        DelegatingAdapter(
            BindingListDelegate(
                FilterMultiSelectDelegate,
                FilterItemPredicate,
                CheckedChangeBinder(select),
                ParentInflaterProvider,
            )
        )
    }

    /**
     * Both view models are created with topSearchHeaderItem from these arguments, so the arguments
     * must be present when either view model is first accessed.
     */
    private val navArgs: FilterFragment2023Args by navArgs()

    /**
     * Despite its name, this is scoped to the fragment through viewModel rather than
     * sharedViewModel. It is built with the same header item as filterViewModel.
     */
    val activityViewModel: SearchCalendarViewModel by viewModel {
        parametersOf(navArgs.topSearchHeaderItem)
    }

    /**
     * Holds the filter state that the screen reads and changes. It is the only entry returned by
     * getDataSources.
     */
    val filterViewModel: FilterViewModel by viewModel {
        parametersOf(navArgs.topSearchHeaderItem)
    }

    /**
     * Scoped to the activity, so the result count observed below comes from the same instance the
     * search screen uses.
     */
    val searchViewModel: SearchResultViewModel by sharedViewModel()

    /**
     * Only filterViewModel is listed here; activityViewModel and searchViewModel are not.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(filterViewModel)

    @SuppressLint("NotifyDataSetChanged")
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // Only the Default holder is handled here. Every other event is passed to super and
        // nothing more.
        when (data) {
            is FilterViewModel.ViewModelHolder.Default -> {
                verbose("FilterViewModel.FilterActions.FilterReset")
                // A full refresh rebinds every row, so each checkbox reads isItemSelected again
                // and shows the reset state. The lint suppression above exists for these
                // whole-list refreshes. propertyTypes.adapter is accessed directly, while
                // amenitiesList.adapter is null-checked.
                binding.propertyTypes.adapter.notifyDataSetChanged()
                binding.amenitiesList.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Called before a checkbox toggle and before navigating, so a price field never keeps focus
     * once another part of the filter is being changed.
     */
    fun clearPriceFocus() {
        binding.priceMin.clearFocus()
        binding.priceMax.clearFocus()
    }

    /**
     * Maps a section position to its item. For example, 4 gives amenitiesItem and 8 gives
     * hostLanguageItem. Positions 0, 1, 3 and any other unlisted value give null, and null also
     * results when filterApartmentData holds no value yet. In every null case nothing happens.
     */
    fun navigateToSelection(position: Int) {
        clearPriceFocus()
        val item: FilterSimpleItem? = filterViewModel.filterApartmentData.value?.let { filterApt ->
            when (position) {
                2 -> filterApt.propertyItem
                4 -> filterApt.amenitiesItem
                5 -> filterApt.facilitiesItem
                6 -> filterApt.houseRulesItem
                7 -> filterApt.accessibilityItem
                8 -> filterApt.hostLanguageItem
                else -> null
            }
        }
        if (item != null) {
            verbose("Click on $item and navigate to selection")
            // The selection screen receives a copy, not the instance held by the view model. If
            // navController is null, no navigation takes place.
            navController?.navigate(
                SelectFilterItemsDirections(item.copy())
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_search_filter_2023, container, false)

        // Every view of the layout must be present, otherwise inflation fails naming the missing id
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Calls whose result is discarded only check that the view exists. Their views are not
        // passed to the binding.
        requireChild<TextView>(R.id.amenities_header)
        val amenitiesList = requireChild<RecyclerView>(R.id.amenities_list)
        val amenitiesOther = requireChild<TextView>(R.id.amenities_other)
        val applySelected = requireChild<Button>(R.id.apply_selected)
        val back = requireChild<ImageView>(R.id.back)
        requireChild<TextView>(R.id.bath_header)
        requireChild<TextView>(R.id.bed_header)
        requireChild<TextView>(R.id.bedrooms_header)
        requireChild<TextView>(R.id.beds_rooms_header)
        requireChild<FrameLayout>(R.id.bottom)
        requireChild<LinearLayout>(R.id.bottomLayout)
        requireChild<View>(R.id.divider_0)
        requireChild<View>(R.id.divider_1)
        requireChild<View>(R.id.divider_2)
        requireChild<View>(R.id.divider_3)
        requireChild<View>(R.id.divider_4)
        requireChild<View>(R.id.divider_5)
        requireChild<View>(R.id.divider_switch)
        val entireCheckbox = requireChild<ImageView>(R.id.entire_checkbox)
        val filterCountBath = requireChild<FilterCountView>(R.id.filter_count_bath)
        val filterCountBedrooms = requireChild<FilterCountView>(R.id.filter_count_bedrooms)
        val filterCountBeds = requireChild<FilterCountView>(R.id.filter_count_beds)
        val filterRatings = requireChild<FilterRatingView>(R.id.filter_ratings)
        val groupBeds = requireChild<Group>(R.id.group_beds)
        val groupEntirePlace = requireChild<Group>(R.id.group_entire_place)
        requireChild<TextView>(R.id.header)
        requireChild<LinearLayout>(R.id.header_layout)
        val informationIcon = requireChild<ImageView>(R.id.information_icon)
        requireChild<TextView>(R.id.place_type_header)
        requireChild<View>(R.id.price_divider)
        val priceLayout = requireChild<LinearLayout>(R.id.price_layout)
        val priceMax = requireChild<EditText>(R.id.price_max)
        val priceMaxLayout = requireChild<LinearLayout>(R.id.price_max_layout)
        val priceMin = requireChild<EditText>(R.id.price_min)
        requireChild<TextView>(R.id.price_range_header)
        val privateCheckbox = requireChild<ImageView>(R.id.private_checkbox)
        requireChild<TextView>(R.id.property_type_header)
        val propertyTypes = requireChild<FilterMultiSelectView2023>(R.id.property_types)
        val propertyTypesOther = requireChild<TextView>(R.id.property_types_other)
        val rangeSlider = requireChild<RangeSlider>(R.id.range_slider)
        val scrollView = requireChild<ScrollView>(R.id.scroll_view)
        requireChild<View>(R.id.shadowBottom)
        val sharedCheckbox = requireChild<ImageView>(R.id.shared_checkbox)
        val skipClear = requireChild<TextView>(R.id.skip_clear)
        val sortButton = requireChild<TextView>(R.id.sort_button)
        requireChild<TextView>(R.id.sort_header)
        requireChild<Space>(R.id.sort_layout)
        val switchCheck = requireChild<ImageView>(R.id.switch_check)
        requireChild<TextView>(R.id.switch_header)
        val textPlus = requireChild<TextView>(R.id.text_plus)
        requireChild<TextView>(R.id.type_place_entire)
        val typePlaceEntireCheck = requireChild<FrameLayout>(R.id.type_place_entire_check)
        requireChild<TextView>(R.id.type_place_entire_sub)
        requireChild<TextView>(R.id.type_place_private)
        val typePlacePrivateCheck = requireChild<FrameLayout>(R.id.type_place_private_check)
        requireChild<TextView>(R.id.type_place_private_sub)
        requireChild<TextView>(R.id.type_place_shared)
        val typePlaceSharedCheck = requireChild<FrameLayout>(R.id.type_place_shared_check)
        requireChild<TextView>(R.id.type_place_shared_sub)

        // The root is cast to ConstraintLayout, so a layout with a different root type fails here
        // with ClassCastException. Arguments are positional and must follow the constructor's
        // order.
        binding = FilterFragmentBinding(
            view as ConstraintLayout,
            amenitiesList,
            amenitiesOther,
            applySelected,
            back,
            entireCheckbox,
            filterCountBath,
            filterCountBedrooms,
            filterCountBeds,
            filterRatings,
            groupBeds,
            groupEntirePlace,
            informationIcon,
            priceLayout,
            priceMax,
            priceMaxLayout,
            priceMin,
            privateCheckbox,
            propertyTypes,
            propertyTypesOther,
            rangeSlider,
            scrollView,
            sharedCheckbox,
            skipClear,
            sortButton,
            switchCheck,
            textPlus,
            typePlaceEntireCheck,
            typePlacePrivateCheck,
            typePlaceSharedCheck,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Several listener classes are reused on different views with a different integer argument
        // each time, so each class and number pair identifies one particular view's action.
        binding.apply {
            priceMin.addTextChangedListener(PriceTextWatcher(this@FilterFragment2023))
            priceMax.addTextChangedListener(FilterPriceTextWatcher(this@FilterFragment2023))
            priceLayout.setOnClickListener(FilterActionClickListener(this@FilterFragment2023, 0))
            priceMaxLayout.setOnClickListener(FilterResetClickListener(this@FilterFragment2023, 1))
            filterCountBath.countCallback = FilterFragmentThirdCountObserver(this@FilterFragment2023)
            filterCountBedrooms.countCallback = FilterFragmentSecondCountObserver(this@FilterFragment2023)
            filterCountBeds.countCallback = FilterFragmentFirstCountObserver(this@FilterFragment2023)
            typePlaceEntireCheck.setOnClickListener(FilterResetClickListener2(this@FilterFragment2023, 1))
            typePlacePrivateCheck.setOnClickListener(FilterFragmentClickListener(this@FilterFragment2023, 1))
            typePlaceSharedCheck.setOnClickListener(FilterActionClickListener(this@FilterFragment2023, 2))
            switchCheck.setOnClickListener(FilterResetClickListener(this@FilterFragment2023, 2))
            rangeSlider.addOnChangeListener(RangeSliderChangeListener(this@FilterFragment2023))
            // The rating view reports straight to filterViewModel, which serves as its callback,
            // with no fragment code in between.
            filterRatings.ratingCallback = filterViewModel
            skipClear.setOnClickListener(FilterFragmentClickListener(this@FilterFragment2023, 2))
            applySelected.setOnClickListener(FilterActionClickListener(this@FilterFragment2023, 3))

            propertyTypes.listener = FilterMultiSelectListener(this@FilterFragment2023)
            propertyTypesOther.setOnClickListener(FilterResetClickListener(this@FilterFragment2023, 3))
            // The "other" label for property types starts hidden.
            propertyTypesOther.visibleIf(false)

            amenitiesOther.setOnClickListener(FilterResetClickListener(this@FilterFragment2023, 0))
            // The list gets a vertical LinearLayoutManager and the adapter built when the fragment
            // was constructed. The qualified this is needed because apply's receiver also has a
            // property named adapter.
            amenitiesList.apply {
                val manager = LinearLayoutManager(requireContext())
                layoutManager = manager
                adapter = this@FilterFragment2023.adapter
            }
            // setOnClickListener keeps one listener per view, so this replaces the listener given
            // to skipClear earlier in this block, and this one is what runs.
            skipClear.setOnClickListener(FilterResetClickListener2(this@FilterFragment2023, 0))
            sortButton.setOnClickListener(FilterFragmentClickListener(this@FilterFragment2023, 0))
            back.setOnClickListener(FilterActionClickListener(this@FilterFragment2023, 1))

            // The beds group starts visible and the entire-place group starts hidden.
            groupBeds.visibleIf(true)
            groupEntirePlace.visibleIf(false)

            // Uses the onSingleClick helper, imported here as onClick, instead of
            // setOnClickListener.
            informationIcon.apply { onClick(FilterFragmentCloseAction(this@FilterFragment2023)) }
        }

        // All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and never write to a binding from an earlier view. They are registered again each time
        // onViewCreated runs.
        filterViewModel.filterApartmentData.observe(viewLifecycleOwner, FilterFragmentBindLambda(this))
        filterViewModel.propertyStylesView.observe(viewLifecycleOwner, FilterListUpdater(this))
        filterViewModel.amenitiesView.observe(viewLifecycleOwner, FilterAdapterSubmit(this))
        filterViewModel.propertyStylesRemoved.observe(viewLifecycleOwner, FilterPropertyTypeLabel(this))
        filterViewModel.amenitiesRemoved.observe(viewLifecycleOwner, FilterAmenitiesLabel(this))
        filterViewModel.filterChanged.observe(viewLifecycleOwner, FilterButtonCallback(this))
        // The apply button's result count comes from the activity-scoped search view model, not
        // from filterViewModel.
        searchViewModel.resultCountView.observe(viewLifecycleOwner, FilterApplyCountHandler(this))

        // Results arrive under string keys that the sending screen must match exactly; a
        // mismatched key means the listener never fires. Nothing is registered if navController is
        // null.
        navController?.observeAndUnsubscribe(
            "amenity_select",
            viewLifecycleOwner,
            FilterItemSelectListener(this),
        )

        navController?.observeAndUnsubscribe(
            "sort_select",
            viewLifecycleOwner,
            SortTypeSelectListener(this),
        )

        // The key contains spaces, and the sending side must use exactly the same text.
        navController?.observeAndUnsubscribe(
            "show become host",
            viewLifecycleOwner,
            FilterAuthNavigationLambda(this),
        )

        navController?.observeAndUnsubscribe(
            "show search result switch",
            viewLifecycleOwner,
            FilterHeaderItemLambda(this),
        )
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
