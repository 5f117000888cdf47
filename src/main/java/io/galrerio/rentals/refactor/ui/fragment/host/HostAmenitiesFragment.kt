/*
 * Serves as a base screen for picking a listing's amenities. It inflates a toolbar-and-list
 * layout, wires the toolbar to navigation, and shows header, category and item rows through a
 * delegating recycler adapter. Subclasses supply amenitiesViewModel; its current listing seeds the
 * lazily built PropertiesAmenitiesViewModel, which loads all amenities and publishes them to
 * ListResultObserver. Both hostViewModel and the adapter are created on first use in
 * onViewCreated. The listing live data must already hold a value by then, or the not-null
 * assertion throws.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import io.galrerio.rentals.refactor.ui.fragment.host.HostNextClickListener as k_2
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R

import java.util.HashSet

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.ui.NavigationUI as FragmentEventLogger
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.RecyclerToolbarBindingBase
import app.nav.actions.FunctionBooleanWrapper
import app.properties.PropertiesAmenitiesViewModel
import app.ui.ChildDividerDecoration
import app.ui.delegates.AmenitiesCategoryPredicate
import app.ui.delegates.AmenitiesItemFilter
import app.ui.delegates.HostAmenityCategoryInflater
import app.ui.delegates.HostAmenityHeaderInflater
import app.ui.delegates.HostAmenityHeaderPredicate
import app.ui.delegates.LabelBindingDelegate
import app.ui.delegates.LayoutContainerDelegateInitializer
import app.ui.delegates.LayoutIdInflater
import app.ui.delegates.ParentLayoutInflater as ParentInflaterFunction2
import app.ui.delegates.ParentLayoutInflater as ParentLayoutInflaterC
import app.ui.delegates.TitleViewBinder
import app.viewmodel.HostLandingViewModel
import callbacks.DelegatingAdapter
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration as Suppliers
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.ui.delegates.layoutAdapterDelegate as MenuAdapterDelegate
import org.koin.core.parameter.parametersOf
import androidx.appcompat.content.res.AppCompatResources
import io.galrerio.rentals.refactor.api.repository.getLocaleAndroid

abstract class HostAmenitiesFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerToolbarBindingBase

    /**
     * Built once, without locking, on first access from the main thread. It reads the listing
     * value at that moment and passes it to Koin as the constructor parameter. If that value is
     * null, the `!!` throws a NullPointerException, so the view model is never created.
     */
    val hostViewModel: PropertiesAmenitiesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PropertiesAmenitiesViewModel> {
            parametersOf(amenitiesViewModel.listingLiveData.value!!)
        }
    }

    /**
     * Builds three row delegates: a header with the fixed amenity message, categories titled in
     * the user's locale, and items from the amenity item layout, which also receive the view model
     * to act on. The first read resolves hostViewModel, and getString needs the fragment to be
     * attached.
     */
    @JvmField val adapter = lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                HostAmenityHeaderInflater,
                HostAmenityHeaderPredicate,
                LabelBindingDelegate(getString(R.string.host_amenity_message)),
                ParentLayoutInflaterC
            ),
            BindingAdapterDelegate(
                HostAmenityCategoryInflater,
                AmenitiesCategoryPredicate,
                TitleViewBinder(
                    hostViewModel.userUtilService.getLanguage().getLocaleAndroid()
                ),
                ParentInflaterFunction2
            ),
            MenuAdapterDelegate(
                R.layout.adapter_host_amenity_item,
                AmenitiesItemFilter,
                LayoutContainerDelegateInitializer(
                    hostViewModel.userUtilService.getLanguage().getLocaleAndroid(),
                    hostViewModel
                ),
                LayoutIdInflater
            )
        )
    }

    final override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Uses attachToRoot false, because the fragment system adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<RecyclerToolbarBindingBase>(
            layoutInflater,
            R.layout.fragment_host_amenities,
            viewGroup,
            false,
            null
        )
        this.binding = binding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarLayout.toolBar)
        setHasOptionsMenu(true)
        // When there is no nav controller, the toolbar stays unwired and keeps its default
        // navigation icon.
        val navController = this.navController
        if (navController != null) {
            // Only the graph's start destination is treated as top level
            val topLevelDestinationIds = HashSet<Int>()
            topLevelDestinationIds.add(navController.graph.findStartDestination().id)
            // Builds the app bar configuration with a null drawer layout; its navigate-up fallback
            // always answers false.
            val suppliers = Suppliers(
                topLevelDestinationIds, null,
                ReturnFalseProvider
            )
            FragmentEventLogger.setupWithNavController(
                binding.toolbarLayout.toolBar, navController,
                suppliers
            )
            // Sets the back arrow drawable as the navigation icon after the toolbar is tied to the
            // nav controller.
            binding.toolbarLayout.toolBar.setNavigationIcon(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_back
                )
            )
        }
        // Passes this fragment and the fixed value 16 unchanged to the next button's click
        // listener.
        binding.next.setOnClickListener(
            k_2(
                this,
                16
            )
        )
        binding.recyclerView.setAdapter(adapter.value)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(binding.recyclerView.getContext()))
        binding.recyclerView.addItemDecoration(
            ChildDividerDecoration(
                AppCompatResources.getDrawable(
                    binding.recyclerView.getContext(),
                    R.drawable.divider_secondary
                ), arrayOf(R.id.amenities_constraint,
                R.id.amenities_item_constraint)
            )
        )
        // Starts loading all amenities; the results arrive later through the live data observed
        // below.
        hostViewModel.allAmenitiesCoroutine()
        // Registers the next button with the progress button library so it can show a progress
        // state bound to this fragment's lifecycle.
        bindProgressButton(binding.next)
        // Observes with the view lifecycle owner, so updates stop once the view is destroyed even
        // though the fragment may live on.
        hostViewModel.getAmenitiesLiveData()
            .observe(getViewLifecycleOwner(), ListResultObserver(this))
    }

    /**
     * Reports only the subclass's view model as a data source; hostViewModel is not listed.
     */
    final override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(amenitiesViewModel)
    }

    /**
     * Must be supplied by each subclass, and must hold a listing before hostViewModel is first
     * read.
     */
    abstract val amenitiesViewModel: HostLandingViewModel
}
