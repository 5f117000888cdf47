/*
 * Confirms that the user wants to become a host and sends them to the property flow, going through
 * login first when needed. onCreateView inflates the layout and binds its views by hand.
 * onViewCreated wires the close area and the next button and listens for a login result in saved
 * state. The isLogged navigation argument decides whether login is skipped.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.ToolbarBinding
import app.media2.observeAndUnsubscribe
import app.viewmodel.UserViewModel
import hostflow.HostBecomeConfirmFragmentArgs
import login.LoginToPropertyAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.calendar.state.BaseViewModel

class HostBecomeConfirmFragment : BaseFragment() {
    val viewModel: UserViewModel by viewModel()

    lateinit var binding: ToolbarBinding

    private val navArgs: HostBecomeConfirmFragmentArgs by navArgs()

    /**
     * Returns an empty array, so no model is listed as a data source for this screen.
     */
    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching. The root is later cast to LinearLayout, so the layout's top
        // element must be one.
        val view = inflater.inflate(R.layout.fragment_host_property_confirm, container, false)
        // Binds the layout's views, failing with the id of the first one that is missing
        var missingId = R.id.close
        // Each step records the id it is about to look up before it looks, so on failure missingId
        // names exactly the absent view. For example, if close and close_frame exist but header
        // does not, the message names header.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.close) != null) {
            missingId = R.id.close_frame
            val closeFrame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.close_frame)
            if (closeFrame != null) {
                missingId = R.id.header
                val header = ViewBindings.findChildViewById<TextView>(view, R.id.header)
                if (header != null) {
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
                    if (image != null) {
                        missingId = R.id.next
                        val next = ViewBindings.findChildViewById<Button>(view, R.id.next)
                        if (next != null) {
                            missingId = R.id.toolbarMain
                            val toolbarMain =
                                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbarMain)
                            if (toolbarMain != null) {
                                val root = view as LinearLayout
                                // The close view is only checked for presence and is not passed to
                                // the binding.
                                binding = ToolbarBinding(root, closeFrame, header, image, next, toolbarMain)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the id for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.titleViewContainer as FrameLayout).setOnClickListener { navController?.popBackStack() }
        binding.button.setOnClickListener { navigateNext() }
        // Covers the path through login: when a "login completed" value appears for this entry, it
        // triggers the same jump to the air flow as a logged-in tap. The Boolean value itself is
        // ignored, and the listener is tied to the view lifecycle.
        navController?.observeAndUnsubscribe("login completed", viewLifecycleOwner) { _: Boolean ->
            navController?.navigate(ActionOnlyNavDirections(R.id.to_air_flow))
        }
    }

    /**
     * Both branches lead to the air flow. A logged-in user goes there directly; otherwise login
     * opens with true, and the saved-state listener above finishes the trip.
     */
    fun navigateNext() {
        if (navArgs.isLogged) {
            navController?.navigate(ActionOnlyNavDirections(R.id.to_air_flow))
        } else {
            navController?.navigate(LoginToPropertyAction(true))
        }
    }
}
