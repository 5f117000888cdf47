/*
 * Shows a loading screen for a switch passed in through navigation arguments and hands the loaded
 * result to a callback. The deep-link view model serves as both the data source and the list view
 * model of the base list fragment, so its load state drives the content view. The binding is
 * created in onCreateView and must exist before onViewCreated wires up the toolbar, the load
 * view's listener and the switchResult observer.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import callbacks.DelegatingAdapter
import androidx.lifecycle.viewModelScope
import app.booking.loadSwitchDetails
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.state.BaseViewModel
import app.viewmodel.SearchCalendarViewModel
import databinding.FragmentSwitchDetailsLoadDeepLinkBinding
import app.calendar.views.BaseListFragment
import app.nav.actions.SwitchDetailsDeepLinkArgs
import app.nav.actions.SwitchResultCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.booking.SwitchDetailsDeepLinkViewModel as DeepLinkSwitchViewModel
import uicallbacks.BaseListStateView
import androidx.navigation.fragment.findNavController

class SwitchDetailsDeepLinkFragment : BaseListFragment() {
    val lazyViewModel = viewModel<SearchCalendarViewModel> { parametersOf(null) }

    /**
     * Read lazily from the fragment's arguments, first when deepLinkViewModel is created.
     */
    val args by navArgs<SwitchDetailsDeepLinkArgs>()

    /**
     * Created on first access with args.deepLinkSwitch as its Koin parameter.
     */
    private val deepLinkViewModel by viewModel<DeepLinkSwitchViewModel> {
        parametersOf(args.deepLinkSwitch)
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSwitchDetailsLoadDeepLinkBinding

    override fun getDataSources(): Array<BaseViewModel>? =
        arrayOf(deepLinkViewModel)

    override fun onErrorRetry() {
        // Launched in viewModelScope, so the reload continues until the view model is cleared,
        // even if the view goes away.
        deepLinkViewModel.viewModelScope.launch { deepLinkViewModel.loadSwitchDetails() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSwitchDetailsLoadDeepLinkBinding.inflate(
        inflater,
        container,
        false
    ).also { binding = it }.root

    fun onRetry() {
        // No action.
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)

        findNavController()?.run {
            binding.toolbar.setupWithNavController(
                navController = this,
                configuration = AppBarConfiguration.Builder(graph.findStartDestination().id)
                    .setFallbackOnNavigateUpListener { false }.build()
            )
        }

        // The fragment itself receives the load view's listener callbacks.
        binding.switchDetailsDeepLinkLoadView.listener = this

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when the view is recreated.
        deepLinkViewModel.switchResult.observe(
            viewLifecycleOwner,
            SwitchResultCallback(this)
        )
    }

    /**
     * The same instance that getDataSources returns.
     */
    override val listViewModel: BaseViewModel
        get() = deepLinkViewModel

    override fun getContentView(): BaseListStateView = binding.switchDetailsDeepLinkLoadView

    /**
     * The screen shows no rows; it only waits for the switch to load.
     */
    override fun getAdapter(): DelegatingAdapter = DelegatingAdapter()
}
