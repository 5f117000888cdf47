/*
 * Hosts the main navigation container and sends the user to a start screen chosen by the
 * fragment's arguments. Android calls onViewCreated before onActivityCreated, so the fragment
 * first takes a tab id from the activity intent and navigates to the global default destination.
 * It then reads MainRootFragmentArgs.selectFragment and opens search, trips, calendar or profile,
 * or asks the home view model to scroll. It clears the arguments afterwards, so this routing runs
 * once. Actions from the main menu view model either restart the activity for a new account type
 * or apply the host or guest theme.
 */
package io.galrerio.rentals.refactor.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import app.calendar.views.BaseFragment
import com.karta.R
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.profile.ApplyNewThemeAction
import io.galrerio.rentals.refactor.ui.activities.MainHomeActivity
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch
import logging.AppLogger
import navigation.navigateTo
import app.properties.PropertiesViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import theme.applyTheme
import app.viewmodel.MainMenuViewModel
import app.viewmodel.SearchHomeViewModel
import app.viewmodel.emitScrollToDestinations

class MainRootFragment : BaseFragment() {
    /**
     * Tab id taken from the intent extra "bar". It starts at 0 and is written to the saved state
     * under "select id".
     */
    private var selectedId = 0
    /**
     * Created on first access. The NONE mode adds no locking, so these view models must be read on
     * the main thread only.
     */
    private val mainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainMenuViewModel>()
    }
    private val searchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Koin passes false as the view model's construction parameter.
        getViewModel<PropertiesViewModel> { parametersOf(false) }
    }
    private val profileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SearchHomeViewModel>()
    }

    /**
     * Only the main menu view model is returned as a data source.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(mainViewModel)

    override fun handleAction(data: ActionEvent) {
        // The base class handles the event first. The when below adds the account and theme cases,
        // and any other event gets only the base handling.
        super.handleAction(data)

        when (data) {
            is AccountType -> restartForAccountType()
            // The theme is taken from the matched action constant itself, so the host and guest
            // branches differ only in which constant they read.
            ApplyNewThemeAction.APPLY_HOST_THEME_ACTION -> {
                applyTheme(ApplyNewThemeAction.APPLY_HOST_THEME_ACTION.theme)
            }
            ApplyNewThemeAction.APPLY_GUEST_THEME_ACTION -> {
                applyTheme(ApplyNewThemeAction.APPLY_GUEST_THEME_ACTION.theme)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args = MainRootFragmentArgs.fromBundle(requireArguments())
        // For example, a value of 5 selects tab 1 on the properties view model and then opens the
        // calendar. An absent value reads as -1 and matches no branch.
        when (args.selectFragment) {
            1 -> {
                val mainRootFragmentArgs = MainRootFragmentArgs.fromBundle(requireArguments())
                val args2 = MainRootFragmentArgs.fromBundle(requireArguments())
                    // Search opens only when startResultScreen is set. A null header item falls
                    // back to the empty header constant.
                    if (mainRootFragmentArgs.startResultScreen) {
                        navController?.navigate(
                                MainRootFragmentDirections.actionMainToSearch(
                                        topSearchHeaderItem = args2.topSearchHeaderItem
                                                ?: TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
                                )
                        )
                    }
            }
            2 -> {
                navController?.let { navigateTo(R.id.toTrips, it) }
            }
            3 -> {
                navController?.navigate(MainRootFragmentDirections.actionMainToCalendar())
            }
            4 -> {
                navController?.let { navigateTo(R.id.toProfile, it) }
            }
            5 -> {
                searchViewModel.onTabSelected(1)
                navController?.navigate(MainRootFragmentDirections.actionMainToCalendar())
            }
            9 -> {
                val homeViewModel = profileViewModel
                // The scroll emission is launched in the view model's own scope, so its lifetime
                // follows the view model and not this fragment's view.
                homeViewModel.viewModelScope.launch { homeViewModel.emitScrollToDestinations() }
            }
        }

        // After clearing, fromBundle on a re-created fragment returns selectFragment -1, so the
        // same navigation is not repeated.
        requireArguments().clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated unattached. The cast below throws ClassCastException if the
        // layout's root is not a FragmentContainerView.
        val view = inflater.inflate(R.layout.fragment_main, container, false)
                ?: throw NullPointerException("rootView")
        return view as FragmentContainerView
    }

    override fun onResume() {
        super.onResume()

        val chatsViewModel = socketViewModel
        AppLogger.log("Try update chats")
        // Runs on every resume, so chats are refreshed each time the screen returns to the
        // foreground.
        chatsViewModel.viewModelScope.launch { chatsViewModel.updateChats() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tab passed in through the activity intent is taken once, then reset
        if ((activity as MainHomeActivity).intent.getIntExtra("bar", -1) != -1) {
            // Writing -1 back makes this check fail on any later view creation until the extra is
            // set again.
            selectedId = (activity as MainHomeActivity).intent.getIntExtra("bar", -1)
            (activity as MainHomeActivity).intent.putExtra("bar", -1)
        }
        // The !! throws NullPointerException if the account type has no value when the view is
        // created.
        val renewData = mainViewModel.accountType.value!!
        // This navigation comes before the selectFragment routing in onActivityCreated, so any
        // screen chosen there opens on top of the default destination.
        navController?.navigate(MainRootFragmentDirections.actionGlobalDefault())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the current tab id into the instance state.
        outState.putInt("select id", selectedId)
    }
}

/**
 * Starts MainHomeActivity afresh: it takes the guest or host theme of the stored account type at
 * its start. The profile hub's role switch hands its new account type on here too.
 */
fun Fragment.restartForAccountType() {
    val activity = requireActivity()
    // Builds a fade-in/fade-out transition for the new activity.
    val options = ActivityOptionsCompat.makeCustomAnimation(requireContext(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
    val intent = Intent(activity, MainHomeActivity::class.java)
    // The current activity is finished before the new one starts, so the back stack keeps no copy
    // of the old screen.
    activity.finish()
    activity.startActivity(intent, options)
}
