/*
 * Shows a screen where the user either confirms the e-mail already on file, shown masked and
 * read-only, or types a new one, depending on the verify flow passed in the navigation arguments.
 * onCreateView builds the view binding by hand, and onViewCreated sets up the toolbar, copies
 * deep-link and flow values into the shared view model, and wires up the input and buttons. Any
 * deep link, finish flag or flow value arriving in the arguments is applied there as well. When
 * the view model emits a ConfirmEmail action, handleAction moves on to the code entry screen and
 * passes along the same flow.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import common.globalDirections
import app.profile.confirm.ConfirmEmailButtonBinder
import app.profile.confirm.ConfirmEmailFragmentArgs
import app.profile.confirm.ConfirmEmailMessageListener
import app.profile.confirm.ToCodeDirections
import app.databinding.ConfirmFormBinding
import app.ui.delegates.DelegateClickListener2
import app.media2.EmailMasker
import app.media2.putSavedValue
import input.TextCallback
import io.galrerio.rentals.refactor.data.common.action.profile.ProfileConfirmEmailAction
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew
import logging.AppLogger
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.viewmodel.ProfileConfirmEmailViewModel
import views.setVisible

class ProfileConfirmEmailFragment : BaseFragment() {

    /**
     * Read on every access from the fragment's arguments; deepLinkConfirmEmail, verifyFlow and
     * finish decide what onViewCreated does.
     */
    val args: ConfirmEmailFragmentArgs by navArgs()

    // Scoped to the confirm email navigation graph so it is shared across its screens.
    val viewModel: ProfileConfirmEmailViewModel by lazy {
        // Looking up the graph's back stack entry throws if this fragment is not inside that
        // graph.
        val storeOwner = findNavController().getBackStackEntry(R.id.profile_confirm_email_graph)
        getViewModel<ProfileConfirmEmailViewModel>(
            owner = { storeOwner }
        )
    }

    /**
     * The view model is the only data source handed to the base fragment, which forwards its
     * action events to handleAction.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun handleAction(data: ActionEvent) {
        // The base handling runs first; this screen reacts only to ConfirmEmail and ignores every
        // other event.
        super.handleAction(data)
        when (data) {
            is ProfileConfirmEmailAction.ConfirmEmail -> {
                navController?.navigate(ToCodeDirections(args.verifyFlow))
            }
        }
    }

    /**
     * Set only in onCreateView; reading it earlier throws an uninitialized-property error.
     */
    lateinit var binding: ConfirmFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_profile_confirm_email, container, false)
        // Before each lookup, missingId is set to the id about to be searched, so a failure names
        // the first view that was not found. For example, if every view exists except
        // toolbar_view, the error names toolbar_view.
        var missingId = R.id.profile_confirm_email_action
        val actionButton = ViewBindings.findChildViewById<Button>(view, R.id.profile_confirm_email_action)
        if (actionButton != null) {
            missingId = R.id.profile_confirm_email_change
            val changeButton = ViewBindings.findChildViewById<Button>(view, R.id.profile_confirm_email_change)
            if (changeButton != null) {
                missingId = R.id.profile_confirm_email_edit
                val edit = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.profile_confirm_email_edit)
                if (edit != null) {
                    missingId = R.id.profile_confirm_email_edit_layout
                    val editLayout = ViewBindings.findChildViewById<TextInputLayout>(
                        view,
                        R.id.profile_confirm_email_edit_layout
                    )
                    if (editLayout != null) {
                        missingId = R.id.profile_confirm_email_message
                        val message = ViewBindings.findChildViewById<TextView>(view, R.id.profile_confirm_email_message)
                        if (message != null) {
                            missingId = R.id.scroll_view
                            val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_view)
                            if (scrollView != null) {
                                missingId = R.id.toolbar_view
                                val toolbarView = ViewBindings.findChildViewById<ToolbarViewNew>(view, R.id.toolbar_view)
                                if (toolbarView != null) {
                                    binding = ConfirmFormBinding(
                                        view as ConstraintLayout,
                                        actionButton,
                                        changeButton,
                                        edit,
                                        editLayout,
                                        message,
                                        scrollView,
                                        toolbarView
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarView.toolBar)
        setHasOptionsMenu(true)
        // If there is no nav controller, the toolbar keeps its default navigation and no back
        // arrow is set.
        navController?.let { controller ->
            binding.toolbarView.toolBar.setupWithNavController(
                controller,
                AppBarConfiguration(controller.graph)
            )
            binding.toolbarView.toolBar.setNavigationIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_back
                )
            )
        }

        val deepLinkConfirmEmail = args.deepLinkConfirmEmail
        deepLinkConfirmEmail?.let { deepLink ->
            AppLogger.d("Deep Link: ${deepLink.javaClass.simpleName}")
            // The view model outlives this view because it is scoped to the graph. This check
            // stops the same deep link from starting confirmation again each time the view is
            // recreated.
            if (viewModel.deepLinkConfirmEmail != deepLink) {
                viewModel.originalEmail = deepLink.email
                viewModel.maskedEmail = EmailMasker.maskEmail(viewModel.originalEmail)
                // The deep link's code is stored in pendingEmail as it stands.
                viewModel.pendingEmail = deepLink.code
                viewModel.deepLinkConfirmEmail = deepLink

                // Leads to handleAction, which navigates to the code screen.
                viewModel.sendAction(ProfileConfirmEmailAction.ConfirmEmail)
            }
        }

        args.verifyFlow?.let {
            // A null flow leaves the view model's earlier value unchanged.
            viewModel.verifyFlow = it
        }

        // Once the flow is finished, hand the e-mail back and leave according to where the flow started.
        if (args.finish) {
            // Both profile flows store the e-mail and then pop once.
            if (args.verifyFlow == ProfileVerifyFlow.FLOW_FROM_EDIT_PROFILE) {
                navController?.let {
                    it.putSavedValue("email", viewModel.originalEmail)
                }
                navController?.popBackStack()
            } else if (args.verifyFlow == ProfileVerifyFlow.FLOW_FROM_CHANGE_PROFILE) {
                navController?.let {
                    it.putSavedValue("email", viewModel.originalEmail)
                }
                navController?.popBackStack()
            } else if (args.verifyFlow == ProfileVerifyFlow.FLOW_FROM_CHANGE) {
                // For FLOW_FROM_CHANGE, the first pop runs before the e-mail is saved, and a
                // second pop follows, so two entries leave the back stack.
                navController?.popBackStack()
                navController?.let {
                    it.putSavedValue("email", viewModel.originalEmail)
                }
                navController?.popBackStack()
            } else if (args.verifyFlow == ProfileVerifyFlow.FLOW_FROM_PROFILE_DEEPLINK) {
                // The meaning of 4 is not defined here.
                navController?.navigate(globalDirections(4))
            } else {
                navController?.popBackStack()
            }
        }

        // There is no return after the finish handling, so this setup still runs. A null flow
        // takes the first branch, the read-only confirm mode.
        if (args.verifyFlow != ProfileVerifyFlow.FLOW_FROM_CHANGE && args.verifyFlow != ProfileVerifyFlow.FLOW_FROM_CHANGE_PROFILE) {
            // Shows the masked value, never the original address; the field is disabled so it
            // cannot be edited.
            binding.profileConfirmEmailEdit.setText(viewModel.maskedEmail)
            binding.profileConfirmEmailMessage.setText(R.string.profile_confirm_email_confirm_message)
            binding.toolbarView.setTitle(R.string.profile_confirm_email_confirm_title)
            binding.profileConfirmEmailChange.setVisible(true)
            binding.profileConfirmEmailEdit.isEnabled = false
            binding.profileConfirmEmailEdit.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGreyText
                )
            )
        } else {
            // In change mode the field is left without preset text and is editable, and the change
            // button is hidden because the user is already changing the address.
            binding.profileConfirmEmailMessage.setText(R.string.profile_confirm_email_change_message)
            binding.toolbarView.setTitle(R.string.profile_confirm_email_change_title)
            binding.profileConfirmEmailChange.setVisible(false)
            binding.profileConfirmEmailEdit.isEnabled = true
            binding.profileConfirmEmailEdit.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorTextPrimary
                )
            )
        }

        // Connects the input field, its layout and the message listener, then attaches the action
        // button to the callback.
        val callback = TextCallback(
            binding.profileConfirmEmailEdit,
            binding.profileConfirmEmailEditLayout,
            ConfirmEmailMessageListener(this)
        )
        callback.bind(binding.profileConfirmEmailAction, null)

        // 21 is passed through to the listener and is not defined here.
        binding.profileConfirmEmailChange.setOnClickListener(FragmentClickListener(this, 21))

        // The same callback is also given to the click listener, along with 12.
        binding.profileConfirmEmailAction.setOnClickListener(DelegateClickListener2(this, 12, callback))
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // not when the fragment is.
        viewModel.confirmState.observe(viewLifecycleOwner, ConfirmEmailButtonBinder(this))
        // Registers the action button with the progress-button library so it can show progress
        // while confirmation runs.
        bindProgressButton(binding.profileConfirmEmailAction)
    }
}
