/*
 * Base for the house rules list screens: subclasses supply the listing view model and, where it
 * exists, the cancellation policy view model, and this class builds the list, the toolbar and the
 * buttons around them. The list adapter combines six row delegates whose binders write back into
 * hostViewModel or read from rulesRepository. hostViewModel is created from the listing value held
 * when it is first resolved, so the listing should be loaded before the adapter is built.
 * onCreateView must run before anything reads binding, and onViewCreated then wires navigation and
 * attaches three observers to the view lifecycle.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import app.calendar.views.BaseListFragment
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.PreviewToolbarBinding as FragmentHostHouseRulesBinding
import app.ui.ChildDividerDecoration
import app.ui.delegates.LayoutInflaterFromParent as AdditionalRuleInflater
import app.ui.delegates.AdditionalRuleViewBinder
import app.ui.delegates.AmenitiesItemFilter
import app.ui.delegates.AmenitiesSwitchPredicate
import app.ui.delegates.AmenitySwitchInflater
import app.ui.delegates.ParentLayoutInflater as AmenitySwitchLayoutInflater
import app.ui.delegates.CancellationPolicyInflater
import app.ui.delegates.ParentLayoutInflater as CancellationPolicyLayoutInflater
import app.ui.delegates.ParentLayoutInflater as CancellationTitleLayoutInflater
import app.ui.delegates.DataSourceViewBinder
import app.ui.delegates.ExtraClickDelegate
import app.ui.delegates.HostAdditionalRuleFilter
import app.ui.delegates.HostAmenityHeaderInflater
import app.ui.delegates.HostAmenityHeaderPredicate
import app.ui.delegates.HostCallbackBinder
import app.ui.delegates.HostCancellationPolicyPredicate
import app.ui.delegates.HostCancellationPolicyTitleDataPredicate
import app.ui.delegates.HostCancellationTitleInflater
import app.ui.delegates.LabelBindingDelegate
import app.ui.delegates.LayoutContainerDelegateInitializer
import app.ui.delegates.LayoutIdInflater
import app.ui.delegates.PolicySelectionListener as RulesRepository
import app.ui.delegates.ParentLayoutInflater as RulesTitleLayoutInflater
import app.ui.delegates.TextSelectionBinder
import app.properties.PropertiesAmenitiesViewModel
import app.properties.PropertiesCancellationPolicyViewModel
import app.viewmodel.HostLandingViewModel
import uicallbacks.BaseListStateView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.language

abstract class BaseHouseRulesFragment : BaseListFragment() {

    /**
     * Assigned only in onCreateView; getContentView and onViewCreated read it, so calling either
     * before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHostHouseRulesBinding

    /**
     * Supplied by the subclass; it is the only data source listed and its listingLiveData value
     * parameterises hostViewModel.
     */
    abstract val listingViewModel: HostLandingViewModel

    /**
     * Returns policiesViewModel under the RulesRepository type, so it is null wherever
     * policiesViewModel is null, and the cancellation policy binder then gets null.
     */
    val rulesRepository: RulesRepository? get() = policiesViewModel

    /**
     * The cancellation-policy view model of the edit screen; the creation flow has none.
     */
    abstract val policiesViewModel: PropertiesCancellationPolicyViewModel?

    /**
     * Subclasses load the listing here; the list's empty and error views call them again.
     */
    open fun onDataLoaded() {}

    /**
     * Empty by default, so retrying from the error view does nothing unless a subclass overrides
     * this hook.
     */
    open fun onDataError() {}

    override fun onEmptyAction() = onDataLoaded()

    /**
     * Error retry goes to onDataError, not onDataLoaded, so reloading after an error needs its own
     * override.
     */
    override fun onErrorRetry() = onDataError()

    /**
     * The lambda runs only when the view model is first created, so it takes the listing value at
     * that moment, which may be null if the listing has not loaded yet.
     */
    val hostViewModel: PropertiesAmenitiesViewModel by viewModel {
        parametersOf(listingViewModel.listingLiveData.value)
    }

    /**
     * Built on the first getAdapter call and then reused for the fragment's lifetime; building it
     * resolves hostViewModel and calls getString, so the fragment must be attached by then.
     */
    private val sectionAdapter by lazy {
        val adapterDelegateArr = arrayOf(
            app.ui.delegates.bindingAdapterDelegate(
                HostAmenityHeaderInflater,
                HostAmenityHeaderPredicate,
                LabelBindingDelegate(getString(R.string.detail_rules)),
                RulesTitleLayoutInflater
            ),
            app.ui.delegates.bindingAdapterDelegate(
                AdditionalRuleViewBinder,
                HostAdditionalRuleFilter,
                TextSelectionBinder(AdditionalRuleFunction(hostViewModel)),
                AdditionalRuleInflater
            ),
            app.ui.delegates.layoutAdapterDelegate(
                R.layout.adapter_host_amenity_small_item,
                AmenitiesItemFilter,
                LayoutContainerDelegateInitializer(
                    hostViewModel.preferences.language.localeAndroid,
                    hostViewModel
                ),
                LayoutIdInflater
            ),
            app.ui.delegates.bindingAdapterDelegate(
                AmenitySwitchInflater,
                AmenitiesSwitchPredicate,
                HostCallbackBinder(hostViewModel),
                AmenitySwitchLayoutInflater
            ),
            app.ui.delegates.bindingAdapterDelegate(
                HostCancellationTitleInflater,
                HostCancellationPolicyTitleDataPredicate,
                ExtraClickDelegate,
                CancellationTitleLayoutInflater
            ),
            app.ui.delegates.bindingAdapterDelegate(
                CancellationPolicyInflater,
                HostCancellationPolicyPredicate,
                DataSourceViewBinder(rulesRepository),
                CancellationPolicyLayoutInflater
            )
        )
        // The array is spread into the adapter's vararg parameter in the order it was built.
        DelegatingAdapter(*adapterDelegateArr)
    }

    /**
     * The list state comes from hostViewModel, while getDataSources names only listingViewModel.
     */
    override fun getBaseViewModel(): BaseViewModel = hostViewModel

    override fun getContentView(): BaseListStateView = binding.houseRulesRecyclerView

    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(listingViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false so the fragment manager adds the root; the binding is
        // stored before the root is returned.
        return DataBindingUtil.inflate<FragmentHostHouseRulesBinding>(
            inflater,
            R.layout.fragment_host_house_rules,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration =
        ChildDividerDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_secondary),
            arrayOf(R.id.radiobutton_constraint)
        )

    /**
     * The host activity must be an AppCompatActivity for the toolbar to become its action bar,
     * otherwise the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        setHasOptionsMenu(true)
        // Read once into a local so the null check holds and the click listeners keep this same
        // controller.
        val navController = navController

        if (navController != null) {
            // The graph's start destination counts as top level, no drawer is given, and the
            // fallback reports Up as unhandled whenever the controller cannot navigate up.
            val appBarConfiguration = AppBarConfiguration(
                navController.graph,
                null,
                FalseFlagProvider
            )
            binding.toolbar.toolBar.setupWithNavController(navController, appBarConfiguration)
            // Set after setupWithNavController, which manages the toolbar's navigation icon
            // itself, so that this arrow is the icon shown.
            binding.toolbar.toolBar.setNavigationIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            )
        }

        // The fragment itself acts as the list view's listener.
        binding.houseRulesRecyclerView.listener = this
        // With no nav controller both buttons do nothing when tapped.
        binding.next.setOnClickListener {
            navController?.popBackStack()
        }
        binding.secondaryButton.setOnClickListener {
            navController?.navigate(R.id.notalib_nav_graph)
        }

        // The progressbutton library needs the button bound to this lifecycle before progress can
        // be shown on it.
        bindProgressButton(binding.next)

        // All three observers are bound to viewLifecycleOwner, so they are removed when the view
        // is destroyed and are not duplicated when a new view is created.
        listingViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer(NextButtonStateObserver(this))
        )

        listingViewModel.secondaryStateLiveData.observe(
            viewLifecycleOwner,
            Observer(NextStateUpdater(this))
        )

        hostViewModel.uiStateLiveData.observe(
            viewLifecycleOwner,
            Observer(HouseRulesListObserver(this))
        )
    }

    /**
     * Returns the same lazily built adapter on every call.
     */
    override fun getAdapter(): DelegatingAdapter = sectionAdapter
}
