/*
 * Shows the apartment's amenities as a list in a bottom-sheet style modal. An
 * ApartmentDetailsViewModel is resolved through Koin with the header item, apartment and switch
 * details from the navigation arguments. onViewCreated attaches the adapter, seeds the view
 * model's state with a DataList of the amenity items, then observes that state and passes each
 * value to ApartmentAmenitiesHandler. The header holder uses the list itself as the scroll view.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.DelegatingAdapter
import com.karta.R
import databinding.FragmentAmenitiesListBinding
import app.ui.delegates.AmenitiesSubSectionPredicate
import delegates.AmenityBindingInflater
import app.ui.delegates.BindingDelegateSetup
import app.ui.delegates.ParentInflater
import app.apartment.nav.ApartmentAmenitiesFragmentArgs
import app.apartment.nav.ApartmentAmenitiesHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.delegates.bindingAdapterDelegate as BindingListDelegate
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.viewmodel.ApartmentDetailsViewModel
import app.calendar.views.ScrollAwareModal

class ApartmentAmenitiesFragment : ScrollAwareModal() {
    private lateinit var binding: FragmentAmenitiesListBinding

    private val viewModel: ApartmentAmenitiesFragmentArgs by navArgs()
    /**
     * The parameter lambda reads the navigation arguments only when the view model is first
     * accessed, which happens in onViewCreated, once the arguments are available.
     */
    private val amenitiesViewModel: ApartmentDetailsViewModel by viewModel {
        parametersOf(
            viewModel.topSearchHeaderItem,
            viewModel.apartment,
            viewModel.switchDetails
        )
    }

    override fun isSpaceFragment(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAmenitiesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first access builds the lazy adapter; it belongs to the fragment, so the same
        // instance is reattached if the view is recreated.
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.close.setOnClickListener { dismiss() }
        // The state is overwritten with the amenity list on every view creation, and set before
        // observing so the new observer receives it as the current value once the view lifecycle
        // is started.
        amenitiesViewModel.state.value = PagerState.DataList(viewModel.amenities.items)
        val handler = ApartmentAmenitiesHandler(this)
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed rather than when the fragment is.
        amenitiesViewModel.state.observe(viewLifecycleOwner) {
            handler.invoke(it)
        }
    }

    override fun getSections(): Array<BaseViewModel> = emptyArray()

    override fun getHeaderHolder(): ModalHeaderHolder {
        return object : ModalHeaderHolder {
            override fun getToolbarLayout(): ConstraintLayout = binding.toolbar
            override fun getBackButton(): ImageView = binding.close
            override fun getTitleView(): View = binding.divider
            override fun getScrollView(): View = binding.list
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    /**
     * A single binding delegate, combining the amenity inflater, the subsection predicate, the
     * setup and the parent inflater, renders every list item.
     */
    val adapter by lazy {
        DelegatingAdapter(
            BindingListDelegate(
                AmenityBindingInflater,
                AmenitiesSubSectionPredicate,
                BindingDelegateSetup,
                ParentInflater
            )
        )
    }
}
