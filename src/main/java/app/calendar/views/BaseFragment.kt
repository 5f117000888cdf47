/*
 * Provides a shared base for app screens. It finds the navigation controller, shows snackbars and
 * toasts through the host MainHomeActivity, and turns action events into logout, network-error,
 * inbox-toast and analytics handling. In onViewCreated it subscribes, bound to the view lifecycle,
 * to the actions of the activity-shared socket view model and to the actions and state of every
 * view model that getDataSources returns. Subclasses fill in the empty open hooks and may override
 * handleAction, while onStart is final and always hides the keyboard.
 */
package app.calendar.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.appcompat.widget.ListPopupWindow
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.karta.R
import com.yandex.metrica.YandexMetrica
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ListState
import app.calendar.util.ImageLoader
import app.chat.SocketViewModel
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.data.common.action.AppMetricaEvent
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.common.action.FirebaseSetUserId
import io.galrerio.rentals.refactor.data.common.action.ToastInboxAction
import io.galrerio.rentals.refactor.data.common.action.profile.LogoutAction
import io.galrerio.rentals.refactor.data.common.action.profile.NetworkAction
import io.galrerio.rentals.refactor.data.inbox.message.IncomingImageMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.IncomingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.IncomingTextMessageItem
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.ui.activities.MainHomeActivity
import java.util.HashMap

abstract class BaseFragment : Fragment() {

    /**
     * Looked up once, on first read, in the activity's nav host. If that first read happens while
     * the fragment has no activity, lazy keeps the null result for the rest of the fragment's
     * life.
     */
    open val navController: NavController? by lazy {
        activity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment)
        }
    }

    /**
     * Built on first use with requireContext, so the first read must happen while the fragment is
     * attached; later reads return the same popup.
     */
    val toolbarHelper by lazy {
        ListPopupWindow(requireContext())
    }

    /**
     * Created on first use, which is in onViewCreated on the main thread, so no locking is needed.
     * The activity's one instance: every screen hears the same socket, and each message is stored once.
     */
    private val viewModel: SocketViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<SocketViewModel>()
    }

    /** The socket events every screen hears (chat messages, logout, no network). */
    val socketViewModel: SocketViewModel get() = viewModel

    /**
     * Empty hooks for subclasses to override; nothing in this class calls them.
     */
    open fun onListDataLoaded(data: List<AdapterEntity>) {

    }

    open fun onFlowData(data: ListState) {

    }

    open fun onEmptyViewData(data: ErrorEmptyViewData.EmptyViewData) {

    }

    /**
     * Pops count - 1 entries so one remains. With 3 back-stack entries the loop runs for i = 1 and
     * 2 and pops twice; with 0 or 1 entries it pops nothing. The count comes from the parent
     * fragment manager while the pops go through the nav controller, and a null controller turns
     * each pop into a no-op.
     */
    fun popBackStackToRoot() {
        val count = parentFragmentManager.backStackEntryCount
        for (i in 1 until count) {
            navController?.popBackStack()
        }
    }

    /**
     * Both done-message variants cast the host to MainHomeActivity, so they need that host; with
     * any other activity, or none, the cast throws.
     */
    fun showDoneMessageRes(messageResId: Int) {
        val act = getActivity() as MainHomeActivity
        act.showSnackBar(
            iconResId = R.drawable.ic_done,
            text = requireContext().getString(messageResId)
        )
    }

    fun showDoneMessage(message: String) {
        val act = getActivity() as MainHomeActivity
        act.showSnackBar(
            iconResId = R.drawable.ic_done,
            text = message
        )
    }

    /**
     * Branches are tried in order and at most one runs; events that match none are ignored. The
     * first two compare by equality against fixed action values, the rest by type.
     */
    open fun handleAction(data: ActionEvent) {
        when {
            data == LogoutAction.LOGOUT_401_ACTION -> {
                logging.AppLogger.log("Logout ACTION")
                // Finishing the current activity after starting the app afresh keeps Back from
                // returning to the logged-out screen.
                val currentActivity = requireActivity()
                currentActivity.startActivity(Intent(currentActivity, MainHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                currentActivity.finish()
            }
            data == NetworkAction.NO_NETWORK_ACTION -> {
                logging.AppLogger.log("No network ACTION")
                showErrorMessage(R.string.error_network_title)
            }
            // Builds a custom toast for an incoming chat message, showing the sender's name, the
            // message text and the sender's avatar.
            data is ToastInboxAction -> {
                val messageEntity = data.messageEntity
                val mainHomeActivity =
                    getActivity() as MainHomeActivity
                val inflater = mainHomeActivity.layoutInflater
                val toastView = inflater.inflate(
                    R.layout.view_toast_inbox,
                    mainHomeActivity.findViewById<ViewGroup>(R.id.toast_inbox_root_view)
                )
                val messageTextView =
                    toastView.findViewById<TextView>(R.id.toast_inbox_message)!!
                val usernameTextView =
                    toastView.findViewById<TextView>(R.id.toast_inbox_user_name)!!
                val imageView: ImageView =
                    toastView.findViewById<ImageView>(R.id.toast_inbox_image)!!
                // All three supported message kinds fill the view the same way; any other kind
                // returns from handleAction with nothing shown.
                val user: UserEntity
                if (messageEntity is IncomingTextMessageItem) {
                    messageTextView.text = messageEntity.message.text
                    usernameTextView.text = messageEntity.user.getName(mainHomeActivity.applicationContext)
                    user = messageEntity.user
                } else if (messageEntity is IncomingImageMessageItem) {
                    messageTextView.text = messageEntity.message.text
                    usernameTextView.text = messageEntity.user.getName(mainHomeActivity.applicationContext)
                    user = messageEntity.user
                } else if (messageEntity is IncomingPDFMessageItem) {
                    messageTextView.text = messageEntity.message.text
                    usernameTextView.text = messageEntity.user.getName(mainHomeActivity.applicationContext)
                    user = messageEntity.user
                } else {
                    return
                }
                // Get user avatar
                ImageLoader.loadUserAvatar(imageView, user)
                val toast = Toast(mainHomeActivity.applicationContext)
                // Shown at the top, stretched across the full width, for the short duration.
                toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastView
                toast.show()
            }
            // Sends the event to Firebase unchanged, then rebuilds its bundle as a map for
            // AppMetrica; when the fragment has no context, neither service gets the event.
            data is FirebaseEvent -> {
                val context = getContext()
                if (context != null) {
                    logging.AppLogger.log("Logging event... ${data.eventName}\ndetails:${data.eventDetails}")
                    FirebaseAnalytics.getInstance(context).logEvent(
                        data.eventName,
                        data.eventDetails
                    )

                    // Null or empty details give an event with no details. Otherwise only String,
                    // Long and Double values are kept, and other types, including Int and Boolean,
                    // are dropped. Example: {name="x", count=5L, flag=true} becomes {name="x",
                    // count=5}.
                    val appMetricaEvent: AppMetricaEvent =
                        if (data.eventDetails == null || data.eventDetails!!.isEmpty) {
                            AppMetricaEvent(data.eventName, null)
                        } else {
                            val eventDetails = HashMap<String, Any>()
                            for (key in data.eventDetails!!.keySet()) {
                                val item: Any? = data.eventDetails!![key]
                                val isPrimitive = item is String || item is Long || item is Double
                                if (isPrimitive) {
                                    eventDetails[key] = item
                                    continue
                                }
                                // An array becomes a map keyed by element index. Only Bundle
                                // elements are kept, each cut down to its String, Long and Double
                                // values. Example: [Bundle{id="a"}, "b"] becomes {"0": {id="a"}};
                                // index 1 is skipped and the keys are not renumbered.
                                if (item is Array<*>) {
                                    val array: Array<*> = item
                                    val itemDetails = HashMap<String, Any?>()
                                    val arrayLength = array.size
                                    for (i in 0 until arrayLength) {
                                        if (array[i] is Bundle) {
                                            val arrayItem: Bundle = array[i] as Bundle
                                            val arrayItemDetails = HashMap<String, Any?>()
                                            for (itemKey in arrayItem.keySet()) {
                                                val arrayValue =
                                                    arrayItem[itemKey]
                                                val isPrimitiveA = arrayValue is String || arrayValue is Long || arrayValue is Double
                                                if (isPrimitiveA) {
                                                    arrayItemDetails[itemKey] =
                                                        arrayValue
                                                }
                                            }
                                            itemDetails[i.toString()] = arrayItemDetails
                                        }
                                    }
                                    eventDetails[key] = itemDetails
                                }
                            }
                            AppMetricaEvent(data.eventName, eventDetails)
                        }
                    YandexMetrica.reportEvent(appMetricaEvent.eventName, appMetricaEvent.eventDetails)
                }
            }
            // Sets the Firebase user id whenever a context exists; the environment property and
            // the AppMetrica profile id are set only when an activity is also present.
            data is FirebaseSetUserId -> {
                val context = getContext()
                if (context != null) {
                    FirebaseAnalytics.getInstance(context)
                        .setUserId(data.userId)
                    if (getActivity() != null) {
                        // The environment follows the app's package name: the dev package gives
                        // "dev" and any other package gives "prod".
                        if ((getActivity() as FragmentActivity).packageName == "com.karta.dev") {
                            logging.AppLogger.log("SetUserID -> ${data.userId}  Environment - dev")
                            FirebaseAnalytics.getInstance(context).setUserProperty("environment", "dev")
                        } else {
                            logging.AppLogger.log("SetUserID -> ${data.userId}  Environment - prod")
                            FirebaseAnalytics.getInstance(context).setUserProperty("environment", "prod")
                        }
                        YandexMetrica.setUserProfileID(data.userId)
                    }
                }
            }
        }
    }

    /**
     * getString needs the fragment attached to a context. The toast is shown only when an activity
     * exists, and that activity must be a MainHomeActivity.
     */
    fun showErrorMessage(@StringRes messageRes: Int) {
        val message = getString(messageRes)
        if (activity != null) {
            (activity as MainHomeActivity).showToast(message)
        }
    }

    /**
     * Final so subclasses cannot skip it; the keyboard is hidden each time a screen starts.
     */
    final override fun onStart() {
        super.onStart()
        closeKeyboard()
    }

    /**
     * With no focused view the window token is null and the hide call still goes out.
     * HIDE_NOT_ALWAYS leaves up a keyboard that was shown with SHOW_FORCED.
     */
    private fun closeKeyboard() {
        val view = requireActivity().currentFocus
        val inputMethodManager =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            view?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    open fun onPrepareLoad() {

    }

    /**
     * Loading and Initial states land here; the plain screen shows nothing for them.
     */
    open fun showLoader() {

    }

    /**
     * An error state is shown as a toast of its message.
     */
    open fun showError(errorData: ErrorEmptyViewData) {
        // Other error subtypes are ignored, and a null string title shows an empty toast.
        when (errorData) {
            is ErrorEmptyViewData.ErrorViewData -> showToast(getString(errorData.title))
            is ErrorEmptyViewData.ErrorStringViewData -> showToast(errorData.title ?: "")
            else -> {}
        }
    }

    open fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Returning null or an empty array means onViewCreated subscribes only to the socket actions.
     */
    abstract fun getDataSources(): Array<BaseViewModel>?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The socket subscription comes first, then each data source's actions and then its state.
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again for each new view.
        viewModel.actions.observe(viewLifecycleOwner, NonChatEventHandler(this)::invoke)
        getDataSources()?.forEach {
            it.actions.observe(viewLifecycleOwner, ViewStateHandler(this)::invoke)
            it.state.observe(viewLifecycleOwner, StateObserver(this))
        }
    }
}
