/*
 * Hosts the app's navigation graph and turns locale settings, install-referrer data, push tokens
 * and deep-link data into theme, view-model and navigation calls. attachBaseContext applies the
 * saved language before the activity has resources, while getTheme and onCreate choose guest or
 * host styling from MainViewModel's userUtils. onCreate builds the binding by hand, inflates the
 * nav graph, then hands the activity to DeepLinkUtils, and onNewIntent repeats that hand-off for
 * later intents. The public open* methods share one pattern: show the progress bar, load through a
 * view model, then clear the back stack and navigate from the callback. Three Koin view models and
 * the NavController are resolved lazily and kept for the activity's lifetime.
 */
package io.galrerio.rentals.refactor.ui.activities

import androidx.core.view.isVisible
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.StrictMode
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import directions.GlobalToReviews
import app.directions.GlobalToSearch
import app.directions.GlobalToTransaction
import directions.GlobalToHost
import app.navigation.search.ToSwitchLanding
import app.databinding.MultiViewBinding
import app.utils.prefs.Prefs
import app.viewmodel.DestinationViewModel
import app.viewmodel.MainMenuViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.updateDeviceTokenCoroutine
import org.osmdroid.config.Configuration
import logging.AppLogger as Logger
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.profile.ApplyNewThemeAction
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment
import io.galrerio.rentals.refactor.ui.util.DeepLinkSwitch
import io.galrerio.rentals.refactor.ui.util.DeepLinkUtils
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch
import app.directions.ActionOpenBooking
import directions.GlobalDirections
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import com.karta.R

// The navigation this activity takes: login, and the apartment opened for booking.
private object CoroutineUtils {
    fun toLogin() = GlobalDirections.toLogin()

    /**
     * Defaults let the apartment deep link pass only details, request and deepLink, while the
     * switch flow fills anonymous and switchDetailsItem and leaves deepLink null.
     */
    fun toApartmentDetails(
        details: ApartmentDetailsShortItem,
        searchRequest: TopSearchHeaderItem,
        anonymous: Boolean = false,
        switchDetailsItem: SwitchDetailsItem? = null,
        deepLink: DeepLinkApartment? = null
    ) = ActionOpenBooking(details, searchRequest, anonymous, switchDetailsItem, deepLink)
}

// MultiViewBinding holds the layout's root and progress bar under these names.
private val MultiViewBinding.rootLayout get() = rootView
private val MultiViewBinding.progress get() = progressView

/**
 * The framework calls attachBaseContext before onCreate. onResume runs after each onCreate and
 * each return to the foreground, and onNewIntent runs for intents delivered to the existing
 * instance.
 */
class MainHomeActivity : AppCompatActivity() {
    //region Fields
    private val homeViewModelLazy: Lazy<MainViewModel> = viewModel()
    private val accountViewModelLazy: Lazy<MainMenuViewModel> = viewModel()
    /**
     * The three values go to the DestinationViewModel's Koin parameters. It is only read in
     * openSearchDeepLink's name-without-bounding-box branch, so it is only created when such a
     * link arrives.
     */
    private val searchViewModelLazy: Lazy<DestinationViewModel> =
        viewModel { parametersOf(false, false, null) }
    /**
     * The lookup runs on first access, so it needs the content view with nav_host_fragment to be
     * set already. The cast throws if that fragment is not a NavHostFragment.
     */
    private val navControllerLazy: Lazy<NavController?> =
        lazy { (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController }
    private val started = AtomicBoolean(false)
    /**
     * Assigned once in onCreate; the open* and show* methods read it, so they must not run before
     * onCreate.
     */
    lateinit var binding: MultiViewBinding
    lateinit var referrerClient: InstallReferrerClient
    //endregion

    //region Language
    override fun attachBaseContext(newBase: Context) {
        // Prefs reads through newBase because this activity has no base context of its own until
        // the super call at the end.
        val pref = Prefs(newBase)
        // Reads the language stored under "language_new2"; when nothing is stored, a fresh copy of
        // DEFAULT_LANGUAGE is used.
        val language_new =
            pref.get("language_new2", ProfileSettingLanguage::class.java, ProfileSettingLanguage.DEFAULT_LANGUAGE.copy())

        val lang = language_new.localeAndroid
        val country = language_new.localeCountry
        // With localeAndroid "de", a blank or null country gives Locale("de"), and country "AT"
        // gives Locale("de", "AT").
        val locale =
            if (country.isNullOrBlank()) {
                Locale(lang)
            } else {
                Locale(lang, country)
            }

        val res = newBase.resources
        val config = res.configuration

        // On API 24 and up the locale becomes the process default list and a new configuration
        // context is built from it. Older versions change the shared Resources in place and keep
        // newBase.
        val applied =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val list = LocaleList(locale)
                LocaleList.setDefault(list)
                config.setLocales(list)
                newBase.createConfigurationContext(config)
            } else {
                config.locale = locale
                res.updateConfiguration(config, res.displayMetrics)
                newBase
            }
        // Whichever context was chosen becomes the activity's base, so all later resource lookups
        // use the saved locale.
        super.attachBaseContext(ContextWrapper(applied))
    }
    //endregion

    override fun getTheme(): Resources.Theme {
        // The style is applied with force set to true, so its attributes override the base
        // theme's. Every call applies it again, and isGuest decides between the guest and host
        // style.
        val theme = super.getTheme()
        val user = getHomeViewModel().userUtils
        val self = user.isGuest()
        val id = if (self) R.style.AppThemeGuest else R.style.AppThemeHost
        theme.applyStyle(id, true)
        return theme
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout is bound by hand. Each required child is looked up by ID, and a missing one
        // throws with its resource name, before anything is shown.
        val v = layoutInflater.inflate(R.layout.activity_main_home, null, false)
        val frameView = ViewBindings.findChildViewById<LinearLayout>(v, R.id.frame_view)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.frame_view))
        val rootLayout = v as ConstraintLayout
        val navHostFragment = ViewBindings.findChildViewById<FragmentContainerView>(v, R.id.nav_host_fragment)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.nav_host_fragment))
        val progress = ViewBindings.findChildViewById<ProgressBar>(v, R.id.progress)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.progress))
        // The root ConstraintLayout fills two of the constructor's slots. setContentView follows
        // at once, so the nav host fragment exists before getNavController is first read.
        this.binding = MultiViewBinding(rootLayout, frameView, rootLayout, navHostFragment, progress)
        setContentView(binding.rootLayout)

        // Portrait is requested in code, which is why the orientation lint check is suppressed on
        // this method.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Setting the graph in code with null start arguments makes the graph's start destination
        // the first screen.
        getNavController()?.let { a ->
            val inflater = a.navInflater
            val graph = inflater.inflate(R.navigation.main_nav_graph)
            a.setGraph(graph, null)
        }

        // Runs after the graph is set, so any navigation it starts through this activity has a
        // graph to resolve against.
        DeepLinkUtils.initFromActivity(this)

        // Uses the same isGuest test as getTheme to pick which ApplyNewThemeAction supplies the
        // theme resource.
        val action =
            if (getHomeViewModel().userUtils.isGuest()) {
                Logger.verbose("App theme is guest")
                ApplyNewThemeAction.APPLY_GUEST_THEME_ACTION
            } else {
                Logger.verbose("App theme is host")
                ApplyNewThemeAction.APPLY_HOST_THEME_ACTION
            }
        setTheme(action.theme)

        // Reapplies the app's day/night mode to this activity through its AppCompat delegate.
        delegate.applyDayNight()

        // The two loads are separate launches in the view model's scope. Their order is not fixed,
        // and they keep running across activity recreation.
        getHomeViewModel().viewModelScope.launch { getHomeViewModel().loadDefaultData() }

        getHomeViewModel().viewModelScope.launch { getHomeViewModel().checkCurrency() }

        setTheme(R.style.AppTheme_NoActionBar)

        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // osmdroid reads its settings from the default shared preferences. This must run before
        // any osmdroid map view is created.
        Configuration.getInstance().load(
            applicationContext,
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        )

        //check agent
        if (!getHomeViewModel().userUtils.hasUserAgent()) {
            // A throwaway WebView is only built to read the platform user-agent string. It is
            // destroyed at once, and the hasUserAgent check means this happens only while nothing
            // is saved.
            val webView = WebView(this)
            getHomeViewModel().userUtils.saveUserAgent(webView.settings.userAgentString)
            webView.destroy()
        }

        if (getHomeViewModel().userUtils.isFirstRun()) {
            // The run is marked done before the async referrer connection starts, so a failed or
            // interrupted connection is not retried on later launches.
            getHomeViewModel().userUtils.markFirstRunDone()
            // referrerClient is lateinit and assigned only on this path. Reading it when
            // isFirstRun was false throws.
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            Logger.verbose("referrerClient starting connection")
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Only these three codes are handled, and each logs the user out. Any other
                    // response code falls through with no logout and no referrer processing.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Connection established.
                            getHomeViewModel().logout()
                            // The referrer is read before endConnection, because the details come
                            // from the open client. The raw referrer URL is then handed to
                            // DeepLinkUtils.
                            val response: ReferrerDetails = referrerClient.installReferrer
                            val referrerUrl: String = response.installReferrer
                            Logger.verbose("connection established $referrerUrl")
                            referrerClient.endConnection()
                            DeepLinkUtils.initFromReferrer(this@MainHomeActivity, referrerUrl)
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            Logger.debug("FEATURE_NOT_SUPPORTED")
                            getHomeViewModel().logout()
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            Logger.debug("SERVICE_UNAVAILABLE")
                            getHomeViewModel().logout()
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        val homeVM = getHomeViewModel()
        Logger.warn("Check if we need update user data")
        // Runs on every resume, but only for authorized users who already have a push token
        // stored. Users without one get no token refresh here.
        if (homeVM.userUtils.userAuthorized()) {
            if (homeVM.userUtils.hasPushToken()) {
                //refresh to get fresh token
                val tokenTask = FirebaseMessaging.getInstance().token
                tokenTask.addOnCompleteListener { task ->
                    // A failed task is only logged. A null token is skipped, so no update starts.
                    if (!task.isSuccessful) {
                        Logger.warn("getInstanceId failed " + task.exception)
                    } else {
                        task.result?.let { token ->
                            Logger.log("FirebaseInstanceId $token")
                            // The update runs in the view model's scope, so it outlives the
                            // completion callback and any pause of the activity.
                            homeVM.viewModelScope.launch { homeVM.updateDeviceTokenCoroutine(token) }
                        }
                    }
                }
            }
        }
    }

    //region UI functions
    //region Deep Link processing
    fun clearNavigationStack() {
        // Only the activity manager's first fragment is checked. If it is not a NavHostFragment,
        // nothing is popped.
        val fm = supportFragmentManager
        val fragments = fm.fragments

        val fragment = fragments.firstOrNull()
        if (fragment is NavHostFragment) {
            val fragmentManager2 = fragment.childFragmentManager
            val backStackEntryCount = fragmentManager2.backStackEntryCount
            // The half-open range runs count minus one times: 3 child entries give 2 pops, and 0
            // or 1 give none. Each pop goes through the NavController, not the fragment manager.
            for (i in 1..<backStackEntryCount) {
                getNavController()?.popBackStack()
            }
        }
    }

    /**
     * Every handled type first clears the back stack, so the target opens with nothing above the
     * first entry. Types not listed fall to the else branch and are ignored.
     */
    fun openDeepLink(type: DeepLinkUtils.DeepLinkType2) {
        Logger.debug("openLink $type")
        when (type) {
            DeepLinkUtils.DeepLinkType2.OPEN_TRIPS -> {
                clearNavigationStack()
                // Trips, messages and reviews check userAuthorized and send other users to login.
                // The host cases check isLoggedIn instead and send others to globalToHostNew.
                if (getHomeViewModel().userUtils.userAuthorized()) {
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.toTrips))
                } else {
                    getNavController()?.navigate(CoroutineUtils.toLogin())
                }
            }

            DeepLinkUtils.DeepLinkType2.OPEN_MESSAGES -> {
                clearNavigationStack()
                if (getHomeViewModel().userUtils.userAuthorized()) {
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.globalToInbox))
                } else {
                    getNavController()?.navigate(CoroutineUtils.toLogin())
                }
            }

            DeepLinkUtils.DeepLinkType2.HOST_HOMEPAGE -> {
                clearNavigationStack()
                if (getHomeViewModel().isLoggedIn()) {
                    // The account type is switched to HOST before navigating, so host screens open
                    // in host mode even if the user was browsing as a guest.
                    accountViewModelLazy.value.setAccountType(AccountType.HOST)
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.globalToProfile))
                } else {
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.globalToHostNew))
                }
            }

            DeepLinkUtils.DeepLinkType2.HOST_RESERVATIONS -> {
                clearNavigationStack()
                if (getHomeViewModel().isLoggedIn()) {
                    accountViewModelLazy.value.setAccountType(AccountType.HOST)
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.globalToReservations))
                } else {
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.globalToHostNew))
                }
            }

            DeepLinkUtils.DeepLinkType2.HOST_CALENDAR -> {
                clearNavigationStack()
                if (getHomeViewModel().isLoggedIn()) {
                    accountViewModelLazy.value.setAccountType(AccountType.HOST)
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.globalToCalendar))
                } else {
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.globalToHostNew))
                }
            }

            DeepLinkUtils.DeepLinkType2.HOST_TRANSACTIONS -> {
                clearNavigationStack()
                if (getHomeViewModel().isLoggedIn()) {
                    accountViewModelLazy.value.setAccountType(AccountType.HOST)
                    getNavController()?.navigate(GlobalToTransaction())
                } else {
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.globalToHostNew))
                }
            }

            DeepLinkUtils.DeepLinkType2.HOST_PROPERTY_PROGRESS,
            DeepLinkUtils.DeepLinkType2.HOST_PROPERTY_DEFAULT -> {
                clearNavigationStack()
                if (getHomeViewModel().isLoggedIn()) {
                    accountViewModelLazy.value.setAccountType(AccountType.HOST)
                    // The flag is true only for HOST_PROPERTY_PROGRESS; HOST_PROPERTY_DEFAULT
                    // passes false.
                    val trip = DeepLinkUtils.DeepLinkType2.HOST_PROPERTY_PROGRESS == type
                    getNavController()?.navigate(GlobalToHost(trip))
                } else {
                    getNavController()?.navigate(ActionOnlyNavDirections(R.id.globalToHostNew))
                }
            }

            DeepLinkUtils.DeepLinkType2.REVIEWS_BY_YOU,
            DeepLinkUtils.DeepLinkType2.REVIEWS_DEFAULT -> {
                clearNavigationStack()
                if (getHomeViewModel().userUtils.userAuthorized()) {
                    // True only for REVIEWS_BY_YOU; REVIEWS_DEFAULT opens the same destination
                    // with false.
                    val toYou = DeepLinkUtils.DeepLinkType2.REVIEWS_BY_YOU == type
                    getNavController()?.navigate(GlobalToReviews(toYou))
                } else {
                    getNavController()?.navigate(CoroutineUtils.toLogin())
                }
            }

            DeepLinkUtils.DeepLinkType2.OPEN_SWITCH_LANDING -> {
                clearNavigationStack()
                // The switch landing is opened without any login check.
                getNavController()?.navigate(ToSwitchLanding(false))
            }

            else -> Unit
        }
    }

    /**
     * The search request carries no region, only the link's dates and guest data, e.g. arrival,
     * departure, two adults and an empty ages list.
     */
    fun openApartmentDetails(apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem, deepLink: DeepLinkApartment) {
        val request = TopSearchHeaderItem(
            RegionItem.EMPTY_REGION,
            deepLink.arrival,
            deepLink.departure,
            deepLink.adults,
            deepLink.ages
        )
        // The progress bar is shown before loading, and both callbacks hide it, so it is cleared
        // on success and on failure.
        binding.progress.isVisible = true
        getHomeViewModel().viewModelScope.launch {
            getHomeViewModel().loadApartmentData(
                apartmentDetailsHeaderItem,
                request,
                {
                    binding.progress.isVisible = false
                    clearNavigationStack()
                    // anonymous keeps its default false here, unlike openSwitchDetails, which
                    // derives it from authorization.
                    getNavController()?.navigate(CoroutineUtils.toApartmentDetails(it, request, deepLink = deepLink))
                },
                {
                    binding.progress.isVisible = false
                }
            )
        }
    }

    /**
     * The progress bar is shown here and hidden by both the success lambda and the trailing
     * failure lambda.
     */
    fun openSwitchDetails(dls: DeepLinkSwitch) {
        binding.progress.isVisible = true
        getHomeViewModel().viewModelScope.launch {
            getHomeViewModel().loadSwitchData(
                dls,
                { topSearchItem, switchItem, switchResult ->
                    binding.progress.isVisible = false
                    clearNavigationStack()
                    // The region name is replaced with the first apartment's city, or "" when it
                    // has no place. The SwitchDetailsItem lists both apartments with the first one
                    // first.
                    getNavController()?.navigate(
                        CoroutineUtils.toApartmentDetails(
                            details = switchResult.first.apartmentDetailsData,
                            searchRequest = topSearchItem.copy(region = topSearchItem.region.copy(name = switchResult.first.apartmentDetailsData.apartmentHeader.place?.city ?: "")),
                            anonymous = !getHomeViewModel().userUtils.userAuthorized(),
                            switchDetailsItem = SwitchDetailsItem(listOf(switchResult.first.apartmentDetailsData, switchResult.second.apartmentDetailsData), switchItem, switchResult.third)
                        )
                    )
                }) {
                binding.progress.isVisible = false
            }
        }
    }

    /**
     * A non-blank promo code is saved whatever happens to the region. This method does not clear
     * the back stack, unlike the other open* methods.
     */
    fun openSearchDeepLink(deepLinkSearch: TopSearchHeaderItem) {
        deepLinkSearch.promoCode?.let { code ->
            if (!code.isBlank()) {
                getHomeViewModel().userUtils.savePromoCode(code)
            }
        }
        // A named region with a bounding box is searched at once with false. A name alone is
        // resolved first and searched with true, and a blank name leads to no navigation.
        if (!deepLinkSearch.region.name.isBlank() && deepLinkSearch.region.bBox != null) {
            val action = GlobalToSearch(deepLinkSearch, false)
            getNavController()?.navigate(action)
        } else if (!deepLinkSearch.region.name.isBlank()) {
            //We need to resolve region first, then feed it to search engine
            val searchViewModel = searchViewModelLazy.value
            val regionTitle = deepLinkSearch.region.name
            searchViewModel.viewModelScope.launch {
                searchViewModel.completeSearch(regionTitle) {
                    // If the NavController is null when resolution finishes, the resolved region
                    // is dropped.
                    getNavController()?.also { controller ->
                        val searchRequest = deepLinkSearch.copy(region = it.regionItem)
                        val action = GlobalToSearch(searchRequest, true)
                        controller.navigate(action)
                    }
                }
            }
        }
    }
    //endregion

    fun showSnackBar(iconResId: Int, text: String) {
        // Inflates a custom view for the snackbar. The root-view lookup only checks that the view
        // exists, and a missing one throws.
        val v = layoutInflater.inflate(R.layout.view_snack_bar, null, false)
        val snackBarImage = ViewBindings.findChildViewById<ImageView>(v, R.id.snack_bar_image)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.snack_bar_image))
        ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.snack_bar_root_view)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.snack_bar_root_view))
        val snackBarTitle = ViewBindings.findChildViewById<TextView>(v, R.id.snack_bar_title)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.snack_bar_title))
        val snackBarRoot = v as ConstraintLayout

        //setup view
        snackBarTitle.text = text
        // An icon ID of 0 hides the image instead of setting it.
        if (iconResId != 0) {
            snackBarImage.setImageResource(iconResId)
        } else {
            snackBarImage.isVisible = false
        }

        //show snack bar
        val snackbar = Snackbar.make(binding.contentView, "", Snackbar.LENGTH_LONG)

        // Clearing the background and all default children leaves only the inflated custom layout
        // visible inside the snackbar frame.
        val snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackBarLayout.background = null
        snackBarLayout.removeAllViews()
        snackBarLayout.addView(snackBarRoot)
        snackbar.show()
    }

    fun showToast(text: String) {
        // The toast layout is inflated with toast_root_view from the activity as its parent
        // argument.
        val v = layoutInflater.inflate(R.layout.view_toast, findViewById<ViewGroup>(R.id.toast_root_view))

        //setup view
        v.findViewById<TextView>(R.id.toast_title)!!.text = text

        //show toast
        val toast = Toast(applicationContext)
        // FILL_HORIZONTAL with TOP stretches the toast across the top edge. The custom-view and
        // gravity APIs are deprecated, hence the suppressions.
        @Suppress("DEPRECATION")
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        toast.view = v
        toast.show()
    }
    //endregion

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        Logger.verbose("onNewIntent")
        // Replacing the stored intent makes getIntent return the new one, so DeepLinkUtils sees
        // this link and not the launch intent.
        intent = newIntent
        DeepLinkUtils.initFromActivity(this)
    }

    //region Routine
    fun getNavController(): NavController? {
        // The first call performs the fragment lookup and later calls return the cached
        // controller.
        return navControllerLazy.value
    }

    fun getHomeViewModel(): MainViewModel {
        return homeViewModelLazy.value
    }

    // DeepLinkUtils and the callbacks read these two as properties.
    val navController: NavController? @JvmName("navController") get() = getNavController()
    val homeViewModel: MainViewModel @JvmName("homeViewModel") get() = getHomeViewModel()
    //endregion
}
