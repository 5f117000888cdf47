/*
 * Tracks whether the user is signed in and which account type is active, and maps main menu
 * positions to navigation actions. Switching the account type moves the user service to that type
 * and posts a theme action. Every listing click first reloads both flags from the user service, so
 * it acts on the service's current state and not on older LiveData values.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ErrorActionState
import app.profile.settings.UserUtilService
import app.ui.delegates.ProfileMenuListener
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.data.ListingItemBig
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.profile.ApplyNewThemeAction
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem
import io.galrerio.rentals.refactor.utils.profile.AccountType

class MainMenuViewModel(
    val userService: UserUtilService,
    private val inboxRepository: InboxRepository
) : BaseViewModel(), ProfileMenuListener {

    val isAuthorized = MutableLiveData<Boolean>()
    val accountType = MutableLiveData<AccountType>()
    val unreadMessagesCount = inboxRepository.getGetUnreadMessages()

    /**
     * Returns early when the type is unchanged, so nothing is resent. Otherwise the type itself
     * goes out as an action, then the service switches and the matching theme action is posted
     * wrapped in ErrorDataState.
     */
    fun setAccountType(type: AccountType) {
        if (type == accountType.value) return
        accountType.value = type
        sendAction(type)

        val applyNewTheme = when (type) {
            AccountType.GUEST -> {
                userService.switchToGuest()
                ApplyNewThemeAction.APPLY_GUEST_THEME_ACTION
            }
            AccountType.HOST -> {
                userService.switchToHost()
                ApplyNewThemeAction.APPLY_HOST_THEME_ACTION
            }
        }

        actions.value = ErrorActionState.ErrorDataState(applyNewTheme)
    }

    /**
     * Example: a signed-in guest at position 1 gets the inbox. A signed-out user at 2 gets
     * details. Any signed-in user at 2 or 3 gets bookings or calendar whatever the type. A
     * signed-out user at 3 or above gets no action.
     */
    fun onListingClicked(
        position: Int,
        lastSearch: ListingItemBig?
    ) {
        accountType.value = userService.getAccountType()
        isAuthorized.value = userService.userAuthorized()
        // For a non-host at position 0 with no last search, this runs before the sign-in check and
        // opens the top search with the default region and dates.
        if (lastSearch == null &&
            accountType.value != AccountType.HOST &&
            position == 0) {
            var latestSearchItem =
                TopSearchHeaderItem
                    .TOP_SEARCH_HEADER_ITEM_EMPTY
                    .copy(TopSearchHeaderItem.Companion.defaultRegionItem)
            latestSearchItem =
                TopSearchHeaderItem.setDefaultDatesTopFilter(latestSearchItem)
            sendAction(MainMenuAction.NavigateSearchTop(latestSearchItem))
            return
        }
        if (isAuthorized.value == true) {
            if (position == 2) {
                sendAction(MainMenuAction.ShowBookingAction)
                return
            }
            if (position == 3) {
                sendAction(MainMenuAction.ShowCalendarAction)
                return
            }
            if (accountType.value == AccountType.HOST) {
                when (position) {
                    0 -> { sendAction(MainMenuAction.ShowHostMenuAction); return }
                    1 -> { sendAction(MainMenuAction.ShowHostCalendarAction); return }
                    else -> return
                }
            } else {
                // A guest at position 0 falls through to the last-search step below.
                when (position) {
                    0 -> {}
                    1 -> { sendAction(MainMenuAction.ShowInboxAction); return }
                    else -> return
                }
            }
        } else {
            when (position) {
                0 -> {}
                1 -> { sendAction(MainMenuAction.ShowLoginAction); return }
                2 -> { sendAction(MainMenuAction.ShowDetailsAction); return }
                else -> return
            }
        }
        // Reached only at position 0 when the user is not a signed-in host. With no last search,
        // only a signed-out host account gets here, and it receives NoOpAction.
        if (lastSearch != null) {
            sendAction(MainMenuAction.NavigateSearch(lastSearch))
        } else {
            sendAction(MainMenuAction.NoOpAction)
        }
    }

    override fun onMenuItemClick(item: ProfileMenuItem) {
        sendAction(item)
    }

    sealed class MainMenuAction : ActionEvent {
        object ShowLoginAction : MainMenuAction()
        object ShowHostMenuAction : MainMenuAction()
        object ShowBookingAction : MainMenuAction()
        object ShowDetailsAction : MainMenuAction()
        object ShowCalendarAction : MainMenuAction()
        object ShowHostCalendarAction : MainMenuAction()
        data class NavigateSearch(val item: ListingItemBig) : MainMenuAction()
        data class NavigateSearchTop(val item: TopSearchHeaderItem) : MainMenuAction()
        object ShowInboxAction : MainMenuAction()
        object NoOpAction : MainMenuAction()
    }

    /**
     * A signed-out user is switched to guest first. accountType is still null then, so
     * setAccountType does not return early. Both fields are then reloaded from the user service.
     */
    init {
        val isAuthorized = userService.userAuthorized()
        if (!isAuthorized) {
            setAccountType(AccountType.GUEST)
        }
        this.isAuthorized.value = isAuthorized
        this.accountType.value = userService.getAccountType()
    }
}
