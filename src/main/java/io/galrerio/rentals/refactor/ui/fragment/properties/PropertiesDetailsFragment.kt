/*
 * Builds the edit-property list on BaseListFragment. A PropertyEditViewModel, created from the
 * apartmentDetailsHeaderItem argument, is both the base view model and the only data source.
 * onCreateView builds ToolbarLoadBinding by hand and fails if the list or the toolbar view is
 * missing. onViewCreated then wires that toolbar to the nav controller and subscribes to editor
 * results. The adapter's five delegates each get callback objects that hold this fragment, and
 * these open the matching editor.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import callbacks.DelegatingAdapter
import com.karta.R
import org.osmdroid.config.Configuration
import androidx.viewbinding.ViewBindings
import databinding.ToolbarLoadBinding
import app.ui.DividerDecoration as InsetDividerDecoration
import app.ui.delegates.ActionButtonsBinder
import app.ui.delegates.ParentLayoutInflater as AmenitiesParentInflater
import app.ui.delegates.AmenitiesSectionDelegate
import app.ui.delegates.ApartmentAmenitiesInflater as AmenitiesSectionInflater
import app.ui.delegates.AmenitiesSectionPredicate
import app.ui.delegates.ApartmentBedsSectionInflater
import app.ui.delegates.ApartmentDetailsGalleryMatcher2
import app.ui.delegates.ApartmentDetailsHeaderMatcher
import app.ui.delegates.ApartmentDetailsInfoInflater
import app.ui.delegates.ApartmentLocationInflater
import app.ui.delegates.ApartmentLocationPredicate
import app.ui.delegates.ActionButtonBinder2 as ApartmentPhotoBinder
import app.ui.delegates.ApartmentPhotoBinder as ApartmentPhotoInflater
import app.ui.delegates.ParentLayoutInflater as BedsParentInflater
import app.ui.delegates.ClickCallbackBinder
import app.ui.delegates.ParentLayoutInflater as GalleryParentInflater
import app.ui.delegates.ParentLayoutInflater as InfoParentInflater
import app.ui.delegates.LocationItemBinder
import app.ui.delegates.ParentLayoutInflater as LocationParentInflater
import app.ui.delegates.SleepingArrangementFilter
import app.ui.delegates.bindingAdapterDelegate as BindingListDelegate
import app.media2.observeAndUnsubscribe
import org.koin.core.parameter.parametersOf
import io.galrerio.rentals.refactor.ui.view.LoadView
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew
import app.calendar.views.BaseListFragment
import uicallbacks.BaseListStateView
import lookup.resolveViewModel
import app.properties.PropertyEditViewModel
import app.calendar.state.BaseViewModel
import androidx.navigation.fragment.findNavController

/**
 * Lists a property's editable sections: photos, info, amenities, beds and location. It reloads
 * whenever an editor returns an "update" result, and applies an address a "listing_address" result carries.
 */
class PropertiesDetailsFragment : BaseListFragment(){

    internal val args: io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesDetailsFragmentArgs by navArgs()

    /**
     * The view model is created on the first read of propertiesViewModel, without synchronization.
     */
    private val viewModelHolder = lazy(LazyThreadSafetyMode.NONE) {
         resolveViewModel(this, PropertyEditViewModel::class){
            parametersOf(args.apartmentDetailsHeaderItem)
        }
    }

    /**
     * This returns the same instance that getDataSources lists.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return propertiesViewModel
    }

    public val propertiesViewModel
            get() :PropertyEditViewModel = viewModelHolder.value

    private lateinit var binding: ToolbarLoadBinding

    override fun getContentView(): BaseListStateView
        = binding.listingDetailsEditList

    override fun onErrorRetry() {
        // Error retry and the empty-state action both call createEmptyState, so they act the same.
        propertiesViewModel.createEmptyState()
    }

    override fun onEmptyAction() {
        propertiesViewModel.createEmptyState()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The !! throws if the divider drawable cannot be loaded.
        return InsetDividerDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
            0,
            6
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The osmdroid configuration is loaded from the default shared preferences before
        // inflation, so views built from the layout find it in place.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))

        val view = inflater.inflate(R.layout.fragment_apartment_details_edit, container, false);
        // id tracks the view being checked, so the exception names the first one missing. A
        // missing list names listing_details_edit_list; a missing toolbar names toolbar_view.
        var id = R.id.listing_details_edit_list;
        val loadView = ViewBindings.findChildViewById(view, R.id.listing_details_edit_list) as LoadView?;
        if (loadView != null) {
            id = R.id.toolbar_view;
            val toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_view) as ToolbarViewNew?;
            if (toolbarView != null) {
                // This is the only assignment of binding, so any use before onCreateView throws
                // UninitializedPropertyAccessException. A root that is not a ConstraintLayout
                // fails the cast.
                binding = ToolbarLoadBinding(
                    view as ConstraintLayout,
                    loadView,
                    toolbarView
                );
                return view;
            }
        }
        // This is reached only when one of the two required child views is absent.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarView.toolBar);
        setHasOptionsMenu(true);
        findNavController().apply {
            this?.let {
                // AppBarConfiguration built from the whole graph treats the graph's start
                // destination as top level.
                binding.toolbarView.toolBar.setupWithNavController(it, AppBarConfiguration(it.graph))
                // The back arrow is set after setupWithNavController, so it replaces the icon that
                // setup installed.
                binding.toolbarView.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back);
            }
        }
        // An editor sets "update" before popping back. The value is ignored: any result reloads the
        // list and passes the flag on to the menu below.
        findNavController()?.observeAndUnsubscribe("update", viewLifecycleOwner, DetailsUpdateCallback(this))
        // The location editor returns the saved address; it is applied to the shown sections.
        findNavController()?.observeAndUnsubscribe("listing_address", viewLifecycleOwner, UpdateAddressLambda(this))
    }

    /**
     * Returns the lazily built adapter; the first call creates the five delegates.
     */
    override fun getAdapter(): DelegatingAdapter {
        return sections
    }

    // Each section: binding inflater, item predicate, view initializer, parent layout inflater.
    private val sections by lazy {
        // Each delegate handles the items its predicate accepts. The beds section's second
        // callback is an empty lambda, so that action does nothing.
        DelegatingAdapter(
            BindingListDelegate(
                ApartmentPhotoInflater,
                ApartmentDetailsGalleryMatcher2,
                ApartmentPhotoBinder(OpenEditPhotoReference(this)),
                GalleryParentInflater
            ),
            BindingListDelegate(
                ApartmentDetailsInfoInflater,
                ApartmentDetailsHeaderMatcher,
                ActionButtonsBinder(OpenEditInfoReference(this)),
                InfoParentInflater
            ),
            BindingListDelegate(
                AmenitiesSectionInflater,
                AmenitiesSectionPredicate,
                AmenitiesSectionDelegate(EditAmenitiesAction(this), OpenAmenitiesReference(this)),
                AmenitiesParentInflater
            ),
            BindingListDelegate(
                ApartmentBedsSectionInflater,
                SleepingArrangementFilter,
                ClickCallbackBinder(EditSleepingAction(this), {}),
                BedsParentInflater
            ),
            BindingListDelegate(
                ApartmentLocationInflater,
                ApartmentLocationPredicate,
                LocationItemBinder(EditLocationAction(this), OpenApartmentLocationAction(this)),
                LocationParentInflater
            )

        )
    }

    /**
     * The properties view model is the only source the base list draws state from.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(
            propertiesViewModel
        )
    }

}
