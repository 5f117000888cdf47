/*
 * Shows the screen where a reset code is entered after the email step: it builds the view binding
 * by hand, restores any pending code into the field, and hands the email from the navigation
 * arguments to ResetPassViewModel. Input leaves through the click listeners and
 * ResetPassCodeWatcher. Results come back in two ways: handleAction moves on to the new-password
 * screen or marks the code field red, and onFlowData switches between the countdown and the resend
 * link. The view model keeps the code and the timer while the view is recreated, so onDestroyView
 * detaches the timer listener and onViewCreated restores the field.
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
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ListState
import app.calendar.views.BaseFragment
import app.databinding.PayoutFormBinding
import app.host.fragment.FragmentClickListener
import app.profile.ResetPassCodeWatcher
import app.profile.ResetPassEmailConfirmArgs
import app.profile.ToNewPasswordAction
import app.ui.setUnderlinedResText
import views.setVisible
import app.viewmodel.ResetPassViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassConfirmTimer
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.view.ToolbarViewRegisterNew2023

class ProfileResetPassEmailConfirmFragment: BaseFragment() {

    /**
     * Created on first access without locking and returned from getDataSources. It also holds the
     * pending code, the reset email and the timer helper used below.
     */
    val confirmViewModel: ResetPassViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ResetPassViewModel>()
    }
    /**
     * Parsed from the fragment's arguments on first access, which throws IllegalStateException
     * when the fragment has no arguments. It supplies the email handed to the view model and the
     * action type passed on to the next screen.
     */
    private val argsViewModel: ResetPassEmailConfirmArgs by androidx.navigation.NavArgsLazy(ResetPassEmailConfirmArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Assigned in onCreateView only once every view is found, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PayoutFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root itself.
        val view = inflater.inflate(R.layout.fragment_profile_reset_pass_email_confirm, container, false)
        // Looks up every view of the layout; the id of the first missing one is reported
        var id = R.id.again
        val again = ViewBindings.findChildViewById<TextView>(view, R.id.again)
        if (again != null) {
            id = R.id.edit
            val edit = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edit)
            if (edit != null) {
                id = R.id.profile_layout
                val profileLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.profile_layout)
                if (profileLayout != null) {
                    id = R.id.send
                    val send = ViewBindings.findChildViewById<Button>(view, R.id.send)
                    if (send != null) {
                        id = R.id.shadow
                        val shadow = ViewBindings.findChildViewById<View>(view, R.id.shadow)
                        if (shadow != null) {
                            id = R.id.textView1
                            val textView1 = ViewBindings.findChildViewById<TextView>(view, R.id.textView1)
                            if (textView1 != null) {
                                id = R.id.textView2
                                val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.textView2)
                                if (textView2 != null) {
                                    id = R.id.timer
                                    val timer = ViewBindings.findChildViewById<TextView>(view, R.id.timer)
                                    if (timer != null) {
                                        id = R.id.toolbar
                                        val toolbar = ViewBindings.findChildViewById<ToolbarViewRegisterNew2023>(view, R.id.toolbar)
                                        if (toolbar != null) {
                                            // Reached only when all nine child lookups succeed;
                                            // the cast requires the layout's top view to be a
                                            // ConstraintLayout.
                                            binding = PayoutFormBinding(
                                                view as ConstraintLayout, again, edit, profileLayout, send,
                                                shadow, textView1, textView2, timer, toolbar
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Here id holds the last id tried, which is the first lookup that returned null. For
        // example, if edit is absent the chain stops at the second check and the message names
        // R.id.edit.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Clears the timer's listener before the view is torn down, so the view model, which
        // outlives the view, no longer holds a listener tied to it.
        confirmViewModel.timerUtils.listener = null
        super.onDestroyView()
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(confirmViewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController?.let { binding.toolbar.setNavController(it) }
        // Restores a code kept in the view model. This runs before the watcher is attached below,
        // so restoring the text does not reach the watcher.
        binding.edit.setText(confirmViewModel.pendingCode)
        binding.send.setOnClickListener(FragmentClickListener(this, 11))
        binding.again.setOnClickListener(ClickActionListener(this, 23))
        // Set on every view creation, before the user can type or tap anything, so the view model
        // works with the email this screen was opened for.
        confirmViewModel.resetEmail = argsViewModel.profileResetPassEmail
        binding.edit.addTextChangedListener(ResetPassCodeWatcher(this))
        setUnderlinedResText(binding.again, R.string.profile_reset_pass_email_confirm_again)
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // A ProfileResetPassEmail event leads to the new-password screen, carrying the event
        // itself and the action type from this screen's arguments.
        if (data is ProfileResetPassEmail) {
            val action = ToNewPasswordAction(
                data,
                argsViewModel.actionType
            )
            // This screen is popped first, so the new-password screen replaces it and back
            // navigation skips code entry; the action is then resolved from the destination left
            // on top.
            navController?.popBackStack()
            navController?.navigate(action)
        } else if (data is ButtonAuthAction.ValidationError) {
            // Marks the code field red; nothing in this fragment restores the normal frame or text
            // color afterwards.
            binding.edit.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
            binding.edit.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedNew))
        }
    }

    override fun onFlowData(data: ListState) {
        if (data is ProfileResetPassConfirmTimer) {
            // The countdown and the resend link are shown one at a time: while isEnabled is false
            // only the timer is visible, and once it is true only the resend link is.
            binding.timer.setVisible(!data.isEnabled)
            binding.again.setVisible(data.isEnabled)
            // The text is refreshed on each emission even while the timer is hidden, and the
            // format string receives seconds as its only argument.
            binding.timer.text =
                requireContext().getString(R.string.profile_reset_pass_email_confirm_timer_second)
                    .format(data.seconds)
        }
    }
}
