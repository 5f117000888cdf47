/*
 * Shows the user's notification settings as a list and lets them save changes. The list comes from
 * BaseListFragment, fed by an adapter whose item binding uses the user's language locale and a
 * switch listener. The toolbar acts as the support action bar and is wired to navigation. A Save
 * menu item appears only while the two settings values in NotificationsViewModel differ. Saving
 * and loading run as coroutines in the view model's scope.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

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
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import kotlinx.coroutines.launch
import app.profile.NotificationsMenuRefresher
import app.profile.NotificationsStateUpdater
import app.calendar.views.BaseListFragment
import app.calendar.state.BaseViewModel
import app.databinding.LoadToolbarBaseBinding
import app.viewmodel.NotificationsViewModel
import app.viewmodel.ProfileNotificationsLoadCoroutine
import app.viewmodel.SaveNotificationsSuspend
import app.ui.ChildDividerDecoration
import app.ui.delegates.ParentInflaterD2
import app.ui.delegates.ProfileFieldBinding
import app.ui.delegates.ProfileNotificationInflater
import app.ui.delegates.ProfileSettingsNotificationsDataPredicate
import callbacks.DelegatingAdapter
import uicallbacks.BaseListStateView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.media2.resolveAttrData as getThemeColor
import navigation.getNavController

class ProfileNotificationsFragment : BaseListFragment() {

    lateinit var binding: LoadToolbarBaseBinding

    /**
     * Created without synchronization, so its first access must happen on a single thread.
     */
    val viewModel: NotificationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NotificationsViewModel>()
    }

    /**
     * The locale is read once, when the adapter is first needed. A language change after that does
     * not rebuild the adapter.
     */
    private val notificationsAdapter: DelegatingAdapter by lazy {
        val localeAndroid = viewModel.userUtilService.getLanguage().localeAndroid
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                ProfileNotificationInflater,
                ProfileSettingsNotificationsDataPredicate,
                ProfileFieldBinding(localeAndroid, NotificationSwitchListener(this)),
                ParentInflaterD2
            )
        )
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getAdapter(): DelegatingAdapter = notificationsAdapter

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through DataBindingUtil returns the generated binding, which getContentView
        // and onViewCreated read later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_notifications, container, false)
        return binding.root
    }

    fun onListEmpty() {

    }

    override fun getContentView(): BaseListStateView = binding.loadView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (getActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarView.toolBar)
        // Required so that onCreateOptionsMenu and onOptionsItemSelected below are called for this
        // fragment.
        setHasOptionsMenu(true)
        // Build navigation configuration to determine the navigation behavior when the back arrow of the app bar is pressed
        getNavController()?.let { controller ->
            val behavior = AppBarConfiguration(controller.graph)
            // Hook up navigation with the controller: setup back arrow behavior
            binding.toolbarView.toolBar.setupWithNavController(controller, behavior)
            // Display back arrow as the navigation icon
            binding.toolbarView.toolBar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        viewModel.state.observe(viewLifecycleOwner, NotificationsMenuRefresher(this))
        viewModel.stateLiveData.observe(viewLifecycleOwner, NotificationsStateUpdater(this))

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Settings are compared with equals. When they match, nothing is inflated and the loop
        // below finds an empty menu.
        if (viewModel.otherNotificationSettings != viewModel.notificationSettings) {
            inflater.inflate(R.menu.menu_save, menu)
        }

        val primaryColor = requireContext().getThemeColor(com.karta.R.attr.colorPrimary)

        // Every item's whole title is recoloured. For an item title of length n, the span covers 0
        // to n.
        for (menuItemIndex in 0 until menu.size()) {
            val item = menu.getItem(menuItemIndex)
            val spanString = SpannableString(item.title.toString())
            val end = spanString.length
            spanString.setSpan(ForegroundColorSpan(primaryColor), 0, end, 0)
            item.title = spanString
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // Launched in viewModelScope rather than the view's scope, so the save is not
                // cancelled when this view is torn down.
                viewModel.viewModelScope.launch { SaveNotificationsSuspend(viewModel).save() }
            }
        }
        // The base result is returned even after handling action_save.
        return super.onOptionsItemSelected(item)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The divider drawable goes to ChildDividerDecoration along with an array holding the
        // single row ID R.id.adapter_profile_notifications_constraint.
        return ChildDividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_secondary),
            arrayOf(
                R.id.adapter_profile_notifications_constraint
            ))
    }

    fun loadData() {
        // Like saving, loading runs in viewModelScope, so it keeps going independently of this
        // fragment's view lifecycle.
        viewModel.viewModelScope.launch { ProfileNotificationsLoadCoroutine(viewModel).run() }
    }

}
