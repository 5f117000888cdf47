/*
 * Shows a password-change form and a list of sessions, fed by one ProfileSessionsViewModel. The
 * form is the view model's headerItem, with old, new and confirmed password fields. The base list
 * fragment gets the adapter, content view and data sources from the overrides here, and passes
 * loaded rows to onListDataLoaded. The options menu is rebuilt from the header's password fields
 * each time it is created, so Save appears only once they pass the check, and choosing it launches
 * save in the view model's scope. onViewCreated depends on onCreateView having already assigned
 * binding.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import adapterdelegate.AdapterDelegate
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import app.calendar.views.BaseListFragment
import app.host.fragment.FragmentClickListener as FragmentListener
import callbacks.DelegatingAdapter
import com.karta.R
import databinding.FragmentProfileSecurityBinding
import app.ui.ChildDividerDecoration
import app.ui.delegates.ClickBinder
import app.ui.delegates.ProfileClickDelegate
import app.ui.delegates.ProfileItemBinding
import app.ui.delegates.ProfileSessionsFooterInflater
import app.ui.delegates.profileSessionsFooterMatcher as ProfileSessionsFooterMatcher
import app.ui.delegates.ProfileSessionsHeaderBindingFactory
import app.ui.delegates.ProfileSessionsHeaderPredicate
import app.ui.delegates.ProfileSessionsPredicate
import app.ui.delegates.SessionItemInflater
import app.ui.delegates.ParentLayoutInflater as SessionParentInflater
import app.ui.delegates.ParentLayoutInflater as SessionsFooterParentInflater
import app.ui.delegates.SettingsInflaterSource
import io.galrerio.rentals.refactor.data.AdapterEntity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ProfileSecurityStateObserver
import app.profile.SecurityToggleListener
import app.calendar.state.BaseViewModel
import uicallbacks.BaseListStateView
import app.media2.resolveAttrData
import app.viewmodel.ProfileSessionsViewModel

class ProfileSecurityFragment : BaseListFragment() {

    /**
     * Replaces the adapter's whole item list with the loaded rows; calling getAdapter here builds
     * the lazy adapter on first use.
     */
    override fun onListDataLoaded(data: List<AdapterEntity>) {
        getAdapter().setItems(data)
    }

    /**
     * Lazy so sessionsViewModel.listener and the callbacks built from this fragment are read on
     * the first getAdapter call, not while the fragment is being constructed.
     */
    private val adapterLazy = lazy {
        val sessionsAdapterDelegate = AdapterDelegate(
            bindingInflatorFactory = ProfileSessionsHeaderBindingFactory,
            itemMatcher = ProfileSessionsHeaderPredicate,
            binderFunction = ProfileItemBinding(
                sessionsViewModel.listener,
                ProfileSecurityMenuRefresher(this),
            ),
            viewInflator = SettingsInflaterSource
        )

        val footerAdapterDelegate = AdapterDelegate(
            bindingInflatorFactory = ProfileSessionsFooterInflater,
            itemMatcher = ProfileSessionsFooterMatcher,
            binderFunction = ClickBinder(FragmentListener(this, 12)),
            viewInflator = SessionsFooterParentInflater
        )

        val sessionAdapterDelegate = AdapterDelegate(
            bindingInflatorFactory = SessionItemInflater,
            itemMatcher = ProfileSessionsPredicate,
            binderFunction = ProfileClickDelegate(SecuritySessionDialog(this)),
            viewInflator = SessionParentInflater
        )
        DelegatingAdapter(
            sessionsAdapterDelegate, footerAdapterDelegate,sessionAdapterDelegate
        )
    }

    /**
     * Reads binding, so it must not be used before onCreateView has assigned it.
     */
    val loadingView: BaseListStateView
        get() = binding.laodView

    val dataSource: Array<out BaseViewModel>
        get() = arrayOf<BaseViewModel>(sessionsViewModel)

    val sessionsViewModel by viewModel<ProfileSessionsViewModel>()

    override fun getAdapter(): DelegatingAdapter = adapterLazy.value

    override fun getContentView(): BaseListStateView = loadingView

    override val listViewModel: BaseViewModel get() = sessionsViewModel

    /**
     * dataSource builds its array as Array<BaseViewModel> and only widens the declared type, so
     * this cast holds at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDataSources(): Array<BaseViewModel> = dataSource as Array<BaseViewModel>

    /** The sessions view model under the names the session dialog and the click listener read. */
    val securityViewModel: ProfileSessionsViewModel get() = sessionsViewModel
    val viewModel: ProfileSessionsViewModel get() = sessionsViewModel

    override fun onErrorRetry() = onRefresh()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileSecurityBinding

    override fun createItemDecoration(): RecyclerView.ItemDecoration =
        ChildDividerDecoration(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_secondary
            ),
            arrayOf(
                R.id.adapter_profile_sessions_constraint
            )
        )

    /**
     * Invalidating the options menu makes onCreateOptionsMenu run again, so the Save check is
     * redone against the current header fields.
     */
    override fun onPrepareLoad() {
        showDoneMessage(getString(R.string.profile_security_success_change_pass))
        requireActivity().invalidateOptionsMenu()
    }

    fun onLoadingDismissed() {
    }

    fun onRefresh() {
        sessionsViewModel.refresh()
    }

    /**
     * Example: oldPass "a" with newPass and newPassConfirm both "b" inflates menu_save; a confirm
     * of "c" or an empty newPass leaves it out. autoCreated lets the check pass even when oldPass
     * is empty.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Save is offered only for a confirmed, non-empty new password
        if ((sessionsViewModel.headerItem.oldPass.isNotEmpty() || sessionsViewModel.autoCreated) &&
            sessionsViewModel.headerItem.newPass == sessionsViewModel.headerItem.newPassConfirm &&
            sessionsViewModel.headerItem.newPass.isNotEmpty()
        ) {
            inflater.inflate(R.menu.menu_save, menu)
        }
        val primaryColor = requireContext().resolveAttrData(
            R.attr.colorPrimary
        )
        // Recolours every item already in the menu by spanning its whole title with the resolved
        // primary colour; items added by the super call afterwards are not recoloured.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val itemText = SpannableString(menu.getItem(i).title.toString())
            itemText.setSpan(ForegroundColorSpan(primaryColor), 0, itemText.length, 0)
            menuItem.title = itemText
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DataBindingUtil.inflate<FragmentProfileSecurityBinding>(
            inflater,
            R.layout.fragment_profile_security,
            container,
            false
        ).also {
            // Stored before root is returned, so onViewCreated and loadingView can reach the
            // toolbar and load view.
            binding = it
        }.root

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // save runs as a coroutine in the view model's scope, so it is not cancelled with this
            // fragment's view; the event is still passed on to super.
            sessionsViewModel.viewModelScope.launch {
                sessionsViewModel.save()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        // Registers for menu callbacks, which is what makes onCreateOptionsMenu run at all.
        setHasOptionsMenu(true)
        // Runs only when a nav controller exists. Only the graph's start destination counts as top
        // level, so other screens get an Up icon, which is then replaced with ic_arrow_back.
        navController?.let {
            val appBarConfiguration = AppBarConfiguration(setOf(it.graph.findStartDestination().id))
            binding.toolbar.toolBar.setupWithNavController(
                it, appBarConfiguration
            )
            binding.toolbar.toolBar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        // Tied to viewLifecycleOwner so the observers stop with the view and are not stacked when
        // the view is recreated.
        sessionsViewModel.loadingEvent.observe(viewLifecycleOwner, SecurityToggleListener(this))
        sessionsViewModel.errorState.observe(viewLifecycleOwner, ProfileSecurityStateObserver(this))
    }
}
