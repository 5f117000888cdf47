/*
 * Renders the profile screen with Compose. onCreateView returns a ComposeView whose ProfileMenu
 * draws the user header, the role switch, the entries of profileViewModel.menu and an overlaid
 * bottom navigation view. Menu clicks go to profileViewModel.handleAction. The fragment's
 * handleAction override turns ActionEvents into navigation, theme changes or a restart. Two flags
 * drive host/guest handling: isHost is read once from the stored account type in onCreate, while
 * isHostMode is what the screen shows and the switch flips. When the two differ, both back and the
 * bottom menu pop to the root. The top-level classes wrap lambdas as function objects and resolve
 * Koin view models for a given owner.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem
import io.galrerio.rentals.refactor.ui.view.BottomNavigationView
import app.verify.SignUpViewModel
import app.viewmodel.MainMenuViewModel
import app.viewmodel.ProfileEditViewModel
import app.viewmodel.ProfileUserViewModel
import app.viewmodel.logout
import app.profile.ProfileHostNavigator
import app.profile.ProfileVisibilityObserver
import app.profile.ToTransactionDirections
import app.profile.ToWebviewDirections
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.avatarfirst.avatargenlib.AvatarGenerator.AvatarBuilder
import com.karta.R
import app.verify.EventViewModel
import app.navigation.search.ToSwitchLanding
import directions.GlobalToHost
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.action.profile.ApplyNewThemeAction
import io.galrerio.rentals.refactor.data.common.action.profile.LogoutAction
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.ProfileMenuDivider
import io.galrerio.rentals.refactor.data.profile.ProfileMenuHeader
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItemLogout
import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.calendar.views.BaseFragment
import app.ui.common.AppButtons
import app.ui.common.StatusBarSpacer
import app.ui.common.bodyTextStyle
import app.ui.common.labelTextStyle
import app.ui.common.titleTextStyle
import logging.AppLogger as Logger
import theme.applyTheme
import io.galrerio.rentals.refactor.ui.fragment.restartForAccountType
import app.media2.EmailMasker.maskEmail
import app.media2.observeAndUnsubscribe
import app.directions.GlobalToSearch
import app.viewmodel.MainMenuViewModel.MainMenuAction.NavigateSearchTop
import app.viewmodel.MainMenuViewModel.MainMenuAction.ShowBookingAction
import app.viewmodel.MainMenuViewModel.MainMenuAction.ShowHostCalendarAction
import app.viewmodel.MainMenuViewModel.MainMenuAction.ShowHostMenuAction
import app.viewmodel.MainMenuViewModel.MainMenuAction.ShowInboxAction
import navigation.getNavController

/**
 * Binds one menu item to a click handler, so the pair can be passed wherever a no-argument action
 * is expected.
 */
private class MenuItemClickAction(private val onClick: (ProfileMenuItem) -> Unit, private val item: ProfileMenuItem) : () -> Unit {
    override fun invoke() {
        return onClick(item)
    }
}

/**
 * Shared action that does nothing when invoked.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

// Publishes the current scroll value into the given state.
private class CountUpdateCoroutine(private val countState: MutableState<Int>, private val counter: ScrollState) {
    suspend fun invoke(scope: CoroutineScope) {
        countState.value = counter.value
    }
}

/**
 * The update step for AndroidView. It runs again on each recomposition with the same arguments the
 * factory used, so a new enabled value reaches a view that already exists.
 */
private class BottomNavigationBinder(private val onSelected: (Int) -> Unit, private val enabled: Boolean) : (BottomNavigationView) -> Unit {
    override fun invoke(model: BottomNavigationView) {
        return model.setItems(true, enabled, 3, onSelected)
    }
}

/**
 * Forwards invoke to the wrapped action unchanged.
 */
private class ActionDelegate(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        return action()
    }
}

/**
 * Requires owner to be a Fragment, or the cast throws. It resolves SignUpViewModel in the owner's
 * own ViewModelStore, so repeated calls for one owner return the same instance.
 */
private class SessionViewModelInitializer(private val owner: ViewModelStoreOwner) : () -> Any? {
    override fun invoke(): Any? {
        return (owner as Fragment).getViewModel<SignUpViewModel>(owner = { owner })
    }
}

/**
 * Action that does nothing and returns Unit.
 */
object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        return Unit
    }
}

/**
 * Forwards invoke to the wrapped action unchanged.
 */
private class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        return action()
    }
}

/**
 * Forwards invoke to the wrapped action unchanged.
 */
private class ActionInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        return action()
    }
}

/**
 * Same pattern as the other initializers: owner must be a Fragment, and the ProfileEditViewModel
 * it returns is scoped to that owner's store.
 */
private class CountryEditViewModelInitializer(private val owner: ViewModelStoreOwner) : () -> Any? {
    override fun invoke(): Any? {
        return (owner as Fragment).getViewModel<ProfileEditViewModel>(owner = { owner })
    }
}

/**
 * Boolean callback that ignores its argument.
 */
object BooleanNoOpCallback : (Boolean) -> Unit {
    override fun invoke(model: Boolean) {
        return Unit
    }
}

/**
 * Resolves ProfileUserViewModel in the owner's store. A non-Fragment owner makes the cast throw.
 */
private class OwnerViewModelInitializer(private val owner: ViewModelStoreOwner) : () -> Any? {
    override fun invoke(): Any? {
        return (owner as Fragment).getViewModel<ProfileUserViewModel>(owner = { owner })
    }
}

/**
 * Uses getSharedViewModel, so the MainMenuViewModel comes from the activity's scope and matches
 * the one other fragments of that activity get.
 */
private class FragmentViewModelInitializer(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment.getSharedViewModel<MainMenuViewModel>()
    }
}

/**
 * Creates the bottom menu once for AndroidView. Both layout sizes are -2, which is
 * ViewGroup.LayoutParams.WRAP_CONTENT, and the items are set with the same arguments as
 * BottomNavigationBinder.
 */
private class BottomNavigationFactory(private val onSelected: (Int) -> Unit, private val enabled: Boolean) : (Context) -> BottomNavigationView {
    override fun invoke(model: Context): BottomNavigationView {
        return BottomNavigationView(model, null).apply {
            layoutParams = ViewGroup.LayoutParams(-2, -2)
            setItems(true, enabled, 3, onSelected)
        }
    }
}

/**
 * Captures value when constructed, so each invoke passes that same boolean to callback.
 */
private class BooleanCallbackInvoker(private val callback: (Boolean) -> Unit, private val value: Boolean) : () -> Unit {
    override fun invoke() {
        return callback(value)
    }
}

/**
 * The composables read profileViewModel state that is reloaded by refresh calls in the currency
 * result listener, onViewCreated and the role switch. The back callback and the bottom menu share
 * one rule: if isHost and isHostMode differ, they pop to the root instead of popping one entry.
 */
class ProfileFragment : BaseFragment() {
    /**
     * Scoped to this fragment. It holds the menu, profile, login and mode state that onCreateView
     * passes into ProfileMenu.
     */
    val profileViewModel: ProfileUserViewModel by viewModel()

    private val eventViewModel: EventViewModel by viewModel()

    /**
     * Activity-scoped, so account type changes and bottom menu taps sent here reach the same
     * instance that other fragments of the activity use.
     */
    val mainMenuViewModel: MainMenuViewModel by sharedViewModel()

    /**
     * Fragment-scoped. It is refreshed in onViewCreated but is not returned by getDataSources.
     */
    private val profileEditViewModel: ProfileEditViewModel by viewModel()

    /**
     * The fragment-scoped user and event view models and the activity-scoped main menu view model
     * are handed to BaseFragment here.
     */
    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(profileViewModel, mainMenuViewModel, eventViewModel)

    @Composable
    fun ProfileBottomMenu(
        modifier: Modifier,
        isHost: Boolean,
        clickListener: (Int) -> Unit,
    ) {
        // The bottom menu view is made once and updated with the same items on recomposition;
        // the tab index goes to the listener unchanged.
        AndroidView(
            factory = BottomNavigationFactory(clickListener, isHost),
            modifier = modifier,
            update = BottomNavigationBinder(clickListener, isHost)
        )
    }

    @Composable
    fun ProfileDivider() {
        // A 16 dp tall box holding a 0.5 dp line that sits 11 dp from its top and is inset 16 dp
        // on each side.
        Box(modifier = Modifier.height(16.dp)) {
            Divider(
                modifier = Modifier.padding(start = 16.dp, top = 11.dp, end = 16.dp),
                thickness = 0.5.dp,
                color = colorResource(id = R.color.colorDividerApartment)
            )
        }
    }

    @Composable
    fun RoleSwitch(
        isHost: Boolean,
        onChange: (Boolean) -> Unit = {}
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            // The label depends only on isHost: profile_switch_travel in host mode,
            // profile_switch_hosting otherwise. The switch image below follows the same flag.
            Text(
                text = if (isHost) stringResource(id = R.string.profile_switch_travel)
                else stringResource(id = R.string.profile_switch_hosting),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterStart),
                style = bodyTextStyle()
            )
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .align(Alignment.CenterEnd)
            ) {
                // Only the image is clickable, and its 8 dp padding widens the touch area. Tapping
                // the label does nothing. onChange receives the mode in effect before the tap.
                Image(
                    painter = if (isHost) painterResource(id = R.drawable.ic_switch_enabled_big)
                    else painterResource(id = R.drawable.ic_switch_disabled_big),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(8.dp)
                        .clickable { onChange(isHost) }
                )
            }
        }
    }

    @Composable
    fun MenuRow(
        iconRes: Int,
        title: String,
        onClick: () -> Unit = {}
    ) {
        // The whole 40 dp row is the click target, not just the icon or the title.
        Box(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .clickable { onClick() }
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 16.dp, end = 12.dp)
                )
                Text(
                    text = title,
                    style = bodyTextStyle()
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_next_profile),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }

    @Composable
    fun CurrencyItem(
        item: ProfileSettingCurrency,
        onClick: () -> Unit = {}
    ) {
        // Same 40 dp clickable row as MenuRow, but the leading icon is the currency text centred
        // over a background drawable in a 24 dp box.
        Box(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .clickable { onClick() }
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 12.dp)
                        .size(24.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_currency_bg),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center)
                    )
                    // Drawn in white at 8 sp so the currency text fits inside the 24 dp
                    // background.
                    Text(
                        text = item.currency,
                        modifier = Modifier.align(Alignment.Center),
                        style = labelTextStyle().copy(
                            color = colorResource(id = R.color.colorWhite),
                            fontSize = 8.sp
                        )
                    )
                }
                Text(
                    text = item.name,
                    style = bodyTextStyle()
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_next_profile),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }

    @Composable
    fun MenuItem(
        data: ProfileMenuItem,
        callback: (ProfileMenuItem) -> Unit,
        unreadCount: Int = 0
    ) {
        // Clicking passes the item itself to callback, so one handler can serve every menu item.
        Box(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .clickable { callback(data) }
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = data.title),
                    modifier = Modifier.padding(start = 16.dp),
                    style = bodyTextStyle()
                )
                // The badge only marks a count above zero; the number itself is never displayed.
                if (unreadCount > 0) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_inbox_unread_messages),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 5.dp, bottom = 3.dp)
                    )
                }
            }
            Image(
                painter = painterResource(id = R.drawable.ic_next_profile),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }

    @Composable
    fun MenuHeader(data: ProfileMenuHeader) {
        // Each header starts with a ProfileDivider, so sections are separated without separate
        // divider entries.
        Column(verticalArrangement = Arrangement.Center) {
            ProfileDivider()
            Box(modifier = Modifier.height(56.dp)) {
                Text(
                    text = stringResource(id = data.title),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .align(Alignment.CenterStart),
                    style = titleTextStyle().copy(fontSize = 16.sp)
                )
            }
        }
    }

    @Composable
    fun UserInfo(
        profile: ProfileAccountData.Profile,
        verifyData: VerifyData,
        isScrolled: Boolean,
        profileClick: () -> Unit
    ) {
        // A painter is created only for a non-blank logo URL. A blank logo goes straight to the
        // letter avatar.
        val logoPainter = if (!profile.userLogo.isBlank()) {
            rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(profile.userLogo)
                    .build()
            )
        } else {
            null
        }
        Logger.d("ProfileUserInfo $isScrolled")
        // The avatar's background colour comes from the first character's code modulo 19 as an
        // index into ViewUserInfo.avatarColors, so 'A' (code 65) picks index 8. A blank name uses
        // index 0. The avatar is not remembered, so it is built, 42 dp square, every time UserInfo
        // runs, even when the logo is shown.
        val firstName = profile.first_name
        // Letter avatar used when there is no loaded user logo
        val avatar = AvatarBuilder(requireContext())
            .setLabel(profile.first_name)
            .setAvatarSize(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 42f, requireContext().resources.displayMetrics
                ).toInt()
            )
            .setTextSize(30)
            .toSquare()
            .setBackgroundColor(
                Color.parseColor(
                    (if (!firstName.isBlank()) ViewUserInfo.avatarColors[firstName.first().code % 19]
                    else ViewUserInfo.avatarColors[0]) as String
                )
            )
            .build()
            .bitmap
            .asImageBitmap()

        // The header turns white once isScrolled is true; otherwise it matches the window
        // background colour.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .background(colorResource(id = if (isScrolled) R.color.colorWhite else R.color.colorWindowsNew))
                .clickable { profileClick() }
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(16.dp))
                // While the logo is loading its state is not Error, so the logo slot is kept. Only
                // a failed load, or no painter at all, shows the letter avatar. Reading state here
                // recomposes when the load finishes.
                if (logoPainter != null && logoPainter.state !is AsyncImagePainter.State.Error) {
                    Image(
                        painter = logoPainter,
                        contentDescription = "",
                        modifier = Modifier
                            .size(54.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        bitmap = avatar,
                        contentDescription = "",
                        modifier = Modifier
                            .size(54.dp)
                            .clip(CircleShape)
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                Column(modifier = Modifier.padding(end = 24.dp)) {
                    Text(
                        text = profile.first_name,
                        modifier = Modifier.fillMaxWidth(),
                        style = titleTextStyle()
                    )
                    // The address is masked while verifyData lists no emails and shown in full
                    // once any email is listed. A null email becomes an empty string in both
                    // cases.
                    val email = if (verifyData.emails.isEmpty()) {
                        maskEmail(profile.email ?: "")
                    } else {
                        profile.email ?: ""
                    }
                    Text(
                        text = email,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        style = bodyTextStyle().copy(
                            color = colorResource(id = R.color.colorProfileSettingsSubTitle),
                            fontSize = 12.sp
                        )
                    )
                }
            }
            Image(
                painter = painterResource(id = R.drawable.ic_next_profile),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(16.dp)
            )
        }
    }

    @Composable
    fun ProfileMenu(
        menu: List<AdapterEntity>,
        isLogin: Boolean,
        isHost: Boolean,
        profile: ProfileAccountData.Profile,
        verifyData: VerifyData,
        isPreview: Boolean = false
    ) {
        // scrollOffset mirrors the scroll position: each new scrollState.value restarts the
        // effect, which copies the value. UserInfo's isScrolled becomes true as soon as the offset
        // is above 0.
        val scrollState = rememberScrollState()
        val scrollOffset = remember { mutableStateOf(0) }
        LaunchedEffect(scrollState.value) {
            scrollOffset.value = scrollState.value
        }
        // The preview shows a fixed unread badge instead of the live counter
        val unreadCount: State<Int> = if (isPreview) {
            remember { mutableStateOf(1) }
        } else {
            // Starts at 0, so the messages badge stays hidden until the flow emits a positive
            // count.
            mainMenuViewModel.unreadMessagesCount.collectAsState(initial = 0)
        }
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.colorWindowsNew), RectangleShape)
                .fillMaxSize()
        ) {
            StatusBarSpacer.Content()
            Column {
                // The preview leaves out the user header, so it needs no live profile clicks or
                // image loading.
                if (!isPreview) {
                    // Tapping the header navigates to R.id.toPublicProfile when a NavController is
                    // available.
                    UserInfo(
                        profile = profile,
                        verifyData = verifyData,
                        isScrolled = scrollOffset.value > 0,
                        profileClick = {
                            getNavController()?.navigate(R.id.toPublicProfile)
                        }
                    )
                }
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .fillMaxSize()
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The switch appears only for a logged-in user. Guests see the menu without
                    // it.
                    if (isLogin) {
                        // RoleSwitch passes the mode as it was before the tap, not the new one. So
                        // isHostSelected == true means host mode is being left: isHostMode becomes
                        // false and the account switches to GUEST. The shared view model is told
                        // before the menu is refreshed, so the menu is the new mode's.
                        RoleSwitch(isHost, onChange = { isHostSelected ->
                            val viewModel = profileViewModel
                            viewModel.isHostMode.value = !isHostSelected
                            mainMenuViewModel.setAccountType(
                                if (isHostSelected) AccountType.GUEST else AccountType.HOST
                            )
                            viewModel.refresh()
                        })
                    }
                    // Entries are drawn in list order. Types not matched below are skipped and
                    // draw nothing.
                    for (entity in menu) {
                        when (entity) {
                            is ProfileMenuHeader -> {
                                MenuHeader(data = entity)
                            }
                            is ProfileMenuItem -> {
                                MenuItem(
                                    data = entity,
                                    callback = { profileViewModel.handleAction(it) },
                                    unreadCount = if (entity.title == R.string.profile_menu_messages) unreadCount.value else 0
                                )
                            }
                            is ProfileSettingLanguage -> {
                                // The language row takes its icon and display name from the
                                // entity. Clicking sends OpenLanguage, which handleAction turns
                                // into navigation to R.id.toLanguage.
                                MenuRow(
                                    iconRes = entity.getImageRes(),
                                    title = entity.getName(requireContext())
                                ) {
                                    profileViewModel.handleAction(ProfileUserViewModel.Action.OpenLanguage)
                                }
                            }
                            is ProfileSettingCurrency -> {
                                // Clicking the currency row sends OpenCurrency. After the currency
                                // screen sets the "currency" result, onCreate's listener refreshes
                                // the profile.
                                CurrencyItem(item = entity) {
                                    profileViewModel.handleAction(ProfileUserViewModel.Action.OpenCurrency)
                                }
                            }
                            is ProfileMenuItemLogout -> {
                                // Logout is launched in the view model's scope, so it keeps
                                // running if this composition is disposed.
                                AppButtons.SecondaryButton(
                                    modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp),
                                    text = stringResource(id = R.string.profile_menu_item_logout),
                                    onClick = {
                                        val viewModel = profileViewModel
                                        viewModel.viewModelScope.launch { viewModel.logout() }
                                    }
                                )
                            }
                            is ProfileMenuDivider -> {
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                            else -> {
                            }
                        }
                    }
                    // Leaves 80 dp below the last entry so it can scroll clear of the bottom menu,
                    // which is overlaid at the bottom of the Box.
                    Spacer(modifier = Modifier.height(80.dp))
                }
            }
            // If the mode was switched on this screen, the back stack is cleared to the root and
            // the tapped tab opens. Otherwise one entry is popped, and the tab opens unless it is
            // index 0 with more than 2 back stack entries. For example, index 0 with backCount 3
            // only pops, while index 0 with backCount 2 pops and opens.
            ProfileBottomMenu(
                modifier = Modifier.align(Alignment.BottomCenter),
                isHost = isHost,
                clickListener = { index ->
                    val viewModel = profileViewModel
                    if (viewModel.isHost != viewModel.isHostMode.value) {
                        Logger.d("userStateChanged")
                        popBackStackToRoot()
                        mainMenuViewModel.onListingClicked(index, null)
                    } else {
                        // Read before the pop below, so the check uses the count from before this
                        // screen is left.
                        val backCount = parentFragmentManager.backStackEntryCount
                        Logger.d("backcount = $backCount")
                        getNavController()?.popBackStack()
                        if (index != 0 || backCount <= 2) {
                            Logger.d("navigate menu = $index")
                            mainMenuViewModel.onListingClicked(index, null)
                        }
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any "currency" result triggers a profile refresh. Its bundle is not read, only its
        // arrival matters.
        setFragmentResultListener("currency") { _, _ ->
            clearFragmentResult("currency")
            profileViewModel.refresh()
        }

        val viewModel = profileViewModel
        // Set once from the stored account type before any view exists. The switch changes
        // isHostMode rather than this, which is why the two can differ.
        viewModel.isHost = viewModel.userUtils.getAccountType() == AccountType.HOST
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models reload each time a view is created, including when this screen returns
        // from the back stack.
        profileViewModel.refresh()
        profileEditViewModel.refresh()

        // These subscriptions use viewLifecycleOwner, so they end with the view and are added
        // again for each new view.
        getNavController()?.observeAndUnsubscribe(
            "login completed", viewLifecycleOwner, ProfileVisibilityObserver(this)
        )

        getNavController()?.observeAndUnsubscribe(
            "show become host",
            viewLifecycleOwner,
            ProfileHostNavigator(this)
        )
    }


    /**
     * The base handling runs first. Events not matched here get only that base handling.
     */
    override fun handleAction(actionEvent: ActionEvent) {
        super.handleAction(actionEvent)
        when(actionEvent) {
            LogoutAction.LOGOUT_ACTION -> {
                popBackStackToRoot()
            }
            ProfileMenuItem.MY_REVIEWS -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toReview))
            }
            ProfileMenuItem.RESERVATIONS -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toReservations))
            }
            ProfileMenuItem.TRANSACTION -> {
                getNavController()?.navigate(ToTransactionDirections())
            }
            ProfileMenuItem.ABOUT -> {

            }
            // Opens the help URL from resources in whichever app handles ACTION_VIEW for it.
            ProfileMenuItem.HELP -> requireContext().apply {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.url_help)))
                )

            }
            ProfileMenuItem.LEGAL -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toLegal))
            }
            ProfileMenuItem.PRIVACY -> {
                // The web view screen receives the policy title and URL as resource strings.
                getNavController()?.navigate(ToWebviewDirections(getString(R.string.profile_sign_up_title_policy), getString(R.string.profile_sign_up_url_policy)))
            }
            ProfileMenuItem.PRESS_KIT -> {

            }
            ProfileMenuItem.CONTACT_US -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toContactUs))
            }
            // BECOME_HOST and BECOME_HOST_LANDING both lead to R.id.toHostNew.
            ProfileMenuItem.BECOME_HOST -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toHostNew))
            }
            ProfileMenuItem.BECOME_HOST_LANDING -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toHostNew))
            }
            ProfileMenuItem.ADD_PROPERTY -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toHostCreateListing))
            }
            ProfileUserViewModel.Action.OpenCurrency -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toCurrency))
            }
            ProfileUserViewModel.Action.OpenLanguage -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toLanguage))
            }
            ProfileMenuItem.PROFILE_MENU_TRIPS -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toTrips))
            }
            ProfileMenuItem.PROFILE_MENU_NOTIFICATIONS -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toNotifications))
            }
            ProfileMenuItem.PROFILE_MENU_MESSAGES -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toInbox))
            }
            ProfileMenuItem.PROFILE_MENU_SETTINGS -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toProfileEdit))
            }
            ProfileMenuItem.CALENDAR -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toCalendar))
            }
            ProfileMenuItem.PROPERTIES -> {
                getNavController()?.navigate(GlobalToHost())
            }
            ProfileMenuItem.SWITCH_LANDING -> {
                getNavController()?.navigate(ToSwitchLanding(true))
            }
            // The role switch's new account type: the app starts again in its theme.
            is AccountType -> restartForAccountType()
            // Each theme action applies the theme carried by its own enum constant.
            ApplyNewThemeAction.APPLY_GUEST_THEME_ACTION -> {
                applyTheme(ApplyNewThemeAction.APPLY_GUEST_THEME_ACTION.theme)
            }
            ApplyNewThemeAction.APPLY_HOST_THEME_ACTION -> {
                applyTheme(ApplyNewThemeAction.APPLY_HOST_THEME_ACTION.theme)
            }
            is NavigateSearchTop ->
                getNavController()?.navigate(GlobalToSearch(actionEvent.item, false))
            is ShowInboxAction -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toTrips))
            }
            is ShowBookingAction -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toInbox))
            }
            is ShowHostMenuAction -> {
                getNavController()?.navigate(ActionOnlyNavDirections(R.id.toCalendar))
            }
            is ShowHostCalendarAction -> {
                getNavController()?.navigate(GlobalToHost())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Back follows the same rule as the bottom menu: after a role switch it pops to the root,
        // otherwise it pops one entry. The callback is created enabled and bound to the view's
        // lifecycle, so it handles back whenever this fragment's view is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val viewModel = profileViewModel
                if (viewModel.isHost != viewModel.isHostMode.value) {
                    popBackStackToRoot()
                } else {
                    getNavController()?.popBackStack()
                }
            }
        })


        // Disposes the composition when the view lifecycle is destroyed, so it follows the
        // fragment's view rather than window attachment.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@ProfileFragment.viewLifecycleOwner))
            setContent {
                // Each state's current value is read here and passed to ProfileMenu as a plain
                // value.
                ProfileMenu(
                    menu = profileViewModel.menu.value,
                    isLogin = profileViewModel.isLogin.value,
                    isHost = profileViewModel.isHostMode.value,
                    profile = profileViewModel.profile.value,
                    verifyData = profileViewModel.verification.value
                )
            }
        }
    }
}
