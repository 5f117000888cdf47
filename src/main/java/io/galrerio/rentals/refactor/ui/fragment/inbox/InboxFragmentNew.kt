/*
 * Shows the inbox screen. onCreateView stores the binding, and onViewCreated wires the header
 * icons, the bottom navigation and the paged chat list, then starts view model setup and
 * collection. The chat and main menu models are handed to the base list fragment, and the actions
 * reaching handleAction become navigation. A retry reloads chat groups and restarts the one
 * collector that feeds inboxAdapter.
 */
package io.galrerio.rentals.refactor.ui.fragment.inbox

import app.inbox.adapter.ChatListAdapter
import callbacks.DelegatingAdapter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import app.inbox.ChatDetailsNavAction
import app.inbox.initViewModel
import app.inbox.InboxNavigationHandler
import app.inbox.InboxViewModelCollector
import com.karta.R
import com.karta.databinding.FragmentInboxBinding
import app.ui.DividerDecoration as InsetDividerDecoration
import app.directions.GlobalToSearch
import views.setVisible as showIf
import app.calendar.views.BaseListFragment
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAction
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import io.galrerio.rentals.refactor.utils.profile.AccountType
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import app.navigation.search.ToLogin
import app.viewmodel.MainMenuViewModel.MainMenuAction
import app.viewmodel.MainMenuViewModel
import menus.BaseToolbarState
import callbacks.TextMenuAdapter
import navigation.toCalendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.chat.ChatViewModel2
import io.galrerio.rentals.refactor.ui.view.LoadView as LoadStateView
import navigation.getNavController

class InboxFragmentNew : BaseListFragment() {

    /**
     * Set in onCreateView; reading it earlier, including through getContentView, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInboxBinding

    val inboxModel: ChatViewModel2 by viewModel()

    val inboxViewModel: MainMenuViewModel by viewModel()

    val inboxAdapter by lazy {
        ChatListAdapter(inboxModel)
    }

    /**
     * Assigned with = rather than by, so this is a Lazy and callers read filterAdapter.value. The
     * first read calls requireContext, so the fragment must be attached.
     */
    val filterAdapter = lazy {
        TextMenuAdapter(requireContext(), arrayOf(
            getString(R.string.inbox_filter_all),
            getString(R.string.inbox_filter_unread)))
    }


    override fun getContentView(): LoadStateView = binding.inboxList

    /**
     * The list shows inboxAdapter (paged); this one only takes the cleared item lists of the load
     * view's states.
     */
    private val stateAdapter by lazy { DelegatingAdapter() }

    override fun getAdapter(): DelegatingAdapter = stateAdapter

    override fun createItemDecoration(): RecyclerView.ItemDecoration {

        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        // Converts 72 dp to whole pixels for the current screen, for example 144 px at a density
        // of 2.0, with toInt dropping any fraction.
        val firstDecorationPositionIndent = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 72f, requireContext().resources.displayMetrics
        ).toInt()

        return InsetDividerDecoration(dividerDrawable, firstDecorationPositionIndent, 4)
    }

    override val listViewModel: BaseViewModel get() {
        return inboxModel
    }

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(inboxModel, inboxViewModel)
    }

    fun getToolbarState(): BaseToolbarState? {
        return null
    }

    /**
     * The base handling runs first, then a matching action navigates. Actions of any other type
     * fall through with no effect, and each navigation is skipped when getNavController returns
     * null.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            is ChatAction.ChatSelected -> {
                getNavController()?.navigate(ChatDetailsNavAction(data.chatItem))
            }
            is MainMenuAction.NavigateSearchTop -> {
                getNavController()?.navigate(GlobalToSearch(data.item, false))
            }
            is MainMenuAction.ShowInboxAction -> {
                // The destinations come from these ids, not the action names: ShowInboxAction
                // opens toTrips and ShowCalendarAction opens globalToProfile.
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toTrips))
            }
            is MainMenuAction.ShowHostMenuAction -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toCalendar))
            }
            is MainMenuAction.ShowHostCalendarAction -> {
                getNavController()?.navigate(toCalendar())
            }
            is MainMenuAction.ShowCalendarAction -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.globalToProfile))
            }
        }
    }

    override fun onEmptyAction() {
        // Authorized users get no action from the empty state; only unauthorized users are sent to
        // login.
        if (!inboxModel.userUtilService.userAuthorized())
            getNavController()?.navigate(ToLogin(0))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return FragmentInboxBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            textTitle.text = getString(R.string.inbox_list_title)
            // Both icons are shown or hidden once, from the authorization state at view creation;
            // nothing here updates them later.
            menu.showIf(inboxModel.userUtilService.userAuthorized())
            notifications.showIf(inboxModel.userUtilService.userAuthorized())

            menu.setOnClickListener(ClickActionListener(this@InboxFragmentNew, 17))
            notifications.setOnClickListener(FragmentClickListener(this@InboxFragmentNew, 16))

            inboxList.binding.recyclerView.adapter = inboxAdapter

            // Host mode is read once from the current accountType value; a later change does not
            // rebuild these items.
            bottomNavigation.setItems(
                true,
                inboxViewModel.accountType.value == AccountType.HOST,
                2,
                InboxNavigationHandler(this@InboxFragmentNew)
            )
        }

        // Both coroutines are tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { initViewModel() }
        // The two launches are separate, so the collector starts even while initViewModel is still
        // suspended.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { InboxViewModelCollector(this@InboxFragmentNew).collect() }
    }

    private var retryJob: Job? = null

    /**
     * Every call reloads and replaces the previous collector; a null state flow means nothing is
     * collected.
     */
    override fun onErrorRetry() {
        inboxModel.loadChatGroups()

        // The previous collector is cancelled before relaunching, so two collectors never submit
        // into inboxAdapter at once.
        retryJob?.cancel()
        retryJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels the block still running for an older emission when a newer one
            // arrives, so only the newest items get submitted.
            inboxModel.chatGroupsState
                    ?.collectLatest { items ->
                        inboxAdapter.submitData(items)
                    }
        }
    }

    override fun onDestroyView() {
        // The toolbar helper is dismissed before the base class tears the view down.
        toolbarHelper.dismiss()
        super.onDestroyView()
    }
}
