/*
 * Builds the screen where the user enters and confirms a new password. onCreateView looks up each
 * required child view in turn, fails fast with the ID of the first one missing, and wraps the
 * found views in a ViewVariantBinding. onViewCreated then connects text watchers, click listeners
 * and view-model observers to that binding, which is why the binding must exist before it runs.
 * Results come back as ActionEvents to handleAction: validation errors restyle fields and show
 * messages, and success leaves the flow by popping the back stack twice.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import profile.BackPressedCallback
import app.profile.ConfirmPasswordTextWatcher
import app.profile.ConfirmPasswordVisibilityObserver
import app.profile.NewPasswordFormObserver
import app.profile.NewPasswordStateBinder
import app.profile.PasswordTextWatcher2
import app.profile.PasswordVisibilityObserver
import app.profile.ProfileResetPassEmailFragmentArgs
import app.media2.putSavedValue
import app.viewmodel.ProfileAuthViewModel
import app.calendar.state.ActionEvent
import app.calendar.views.BaseFragment
import app.calendar.state.BaseViewModel
import app.host.fragment.FragmentClickListener2
import app.databinding.ViewVariantBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.data.common.action.profile.SuccessNewPassAction
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import io.galrerio.rentals.refactor.ui.view.ToolbarViewRegisterNew2023
import navigation.getNavController

class ProfileNewPasswordFragment: BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewVariantBinding

    val navArgs = navArgs<ProfileResetPassEmailFragmentArgs>()
    /**
     * Created without synchronization on first access, so it must first be touched from a single
     * thread, such as the main thread during view setup.
     */
    val viewModel: ProfileAuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProfileAuthViewModel>()
    }

    /**
     * Only this view model is handed to BaseFragment as a data source.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.fragment_profile_new_password, container, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var missingId = R.id.confirm_password
        val v0 = ViewBindings.findChildViewById<TextInputEditText>(layout, R.id.confirm_password)
        if (v0 != null) {
            missingId = R.id.password
            val v1 = ViewBindings.findChildViewById<TextInputEditText>(layout, R.id.password)
            if (v1 != null) {
                missingId = R.id.profile_confirm_password_layout
                val v2 = ViewBindings.findChildViewById<TextInputLayout>(layout, R.id.profile_confirm_password_layout)
                if (v2 != null) {
                    missingId = R.id.profile_password_layout
                    val v3 = ViewBindings.findChildViewById<TextInputLayout>(layout, R.id.profile_password_layout)
                    if (v3 != null) {
                        missingId = R.id.send
                        val v4 = ViewBindings.findChildViewById<Button>(layout, R.id.send)
                        if (v4 != null) {
                            missingId = R.id.shadow
                            val v5 = ViewBindings.findChildViewById<View>(layout, R.id.shadow)
                            if (v5 != null) {
                                missingId = R.id.show_confirm_pwd
                                val v6 = ViewBindings.findChildViewById<TextView>(layout, R.id.show_confirm_pwd)
                                if (v6 != null) {
                                    missingId = R.id.show_pwd
                                    val v7 = ViewBindings.findChildViewById<TextView>(layout, R.id.show_pwd)
                                    if (v7 != null) {
                                        missingId = R.id.textView1
                                        val v8 = ViewBindings.findChildViewById<TextView>(layout, R.id.textView1)
                                        if (v8 != null) {
                                            missingId = R.id.textView2
                                            val v9 = ViewBindings.findChildViewById<TextView>(layout, R.id.textView2)
                                            if (v9 != null) {
                                                missingId = R.id.toolbar
                                                val v10 = ViewBindings.findChildViewById<ToolbarViewRegisterNew2023>(layout, R.id.toolbar)
                                                if (v10 != null) {
                                                    // The binding receives nine of the eleven looked-up
                                                    // views; the two TextInputLayouts and textView1 are
                                                    // checked for presence but not passed in.
                                                    binding = ViewVariantBinding(
                                                        layout as ConstraintLayout,
                                                        v0,
                                                        v1,
                                                        v4,
                                                        v5,
                                                        v6,
                                                        v7,
                                                        v9,
                                                        v10
                                                    )
                                                    return binding.resolveLayout()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. The resource name makes the
        // exception message readable instead of showing a bare integer ID.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.container as ToolbarViewRegisterNew2023).binding.back.setOnClickListener(ClickActionListener(this, 20))

        // addCallback ties the callback to viewLifecycleOwner, so the dispatcher drops it
        // automatically when this view is destroyed.
        val backPressedCallback = BackPressedCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        (binding.secondaryView as TextInputEditText).addTextChangedListener(PasswordTextWatcher2(this))
        (binding.thirdView as TextInputEditText).addTextChangedListener(ConfirmPasswordTextWatcher(this))
        (binding.sixthView as TextView).setOnClickListener(FragmentClickListener(this, 19))
        (binding.fifthView as TextView).setOnClickListener(FragmentClickListener2(this, 12))
        (binding.primaryView as Button).setOnClickListener(app.host.fragment.FragmentClickListener(this, 9))
        // Registers the send button with this fragment's lifecycle so the progress-button library
        // can show progress on it.
        bindProgressButton(binding.primaryView as Button)

        // All four observers use viewLifecycleOwner, so they stop receiving updates when the view
        // is destroyed and are added again on the next onViewCreated.
        viewModel.events.observe(viewLifecycleOwner, NewPasswordStateBinder(this))
        viewModel.emailPasswordState.observe(viewLifecycleOwner, NewPasswordFormObserver(this))
        viewModel.passwordErrorShown.observe(viewLifecycleOwner, PasswordVisibilityObserver(this))
        viewModel.confirmErrorShown.observe(viewLifecycleOwner, ConfirmPasswordVisibilityObserver(this))

    }

    /**
     * The base handler runs first for every action; only the two action types below get extra
     * handling here.
     */
    override fun handleAction(action: ActionEvent) {
        super.handleAction(action)
        if (action is ButtonAuthAction.ValidationError) {
            // The three checks are independent, so one action can mark both fields and show two
            // messages. For example, a ValidationError with passwordValid and passwordsEqual both
            // false shows the length message and then the equality message.
            if (!action.passwordValid) {
                (binding.secondaryView as TextInputEditText).setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                (binding.secondaryView as TextInputEditText).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedNew))
                showErrorMessage(R.string.profile_register_error_length_pass)
            }
            // A failed confirmation field is only restyled; it shows no message of its own.
            if (!action.confirmPasswordValid) {
                (binding.thirdView as TextInputEditText).setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                (binding.thirdView as TextInputEditText).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedNew))
            }
            if (!action.passwordsEqual) {
                showErrorMessage(R.string.profile_register_error_equal_pass)
            }
        } else if (action is SuccessNewPassAction) {
            showDoneMessageRes(R.string.profile_new_password_success)

            // Without a nav controller the success message is still shown, but the screen stays
            // where it is.
            val controller = getNavController() ?: return
            // The flag is written between the two pops, so it is set while the intermediate
            // back-stack entry is current. After that, a second pop leaves that entry as well.
            controller.popBackStack()
            controller.putSavedValue("login completed", true)
            controller.popBackStack()

        }
    }

}
