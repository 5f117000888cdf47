/*
 * Shows the first step of password reset, where the user enters an email and asks for a code.
 * onCreateView builds the binding by hand. onViewCreated then wires the text watcher, the keyboard
 * action and the send button through helper listeners that receive this fragment, and observes
 * ResetPassViewModel2's state and countdown LiveData for the lifetime of the view. handleAction
 * sends a ProfileResetPassEmail event on to the code confirmation screen, together with the action
 * type from the navigation arguments, and marks the email field red on a validation error.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.github.razir.progressbutton.bindProgressButton
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.RegisterFormBinding2
import app.host.fragment.FragmentClickListener2
import app.profile.ResetButtonStateObserver
import app.profile.ResetEmailStateObserver
import app.profile.ResetEmailTextWatcher
import app.profile.ResetPassEditorActionListener
import app.profile.ResetPassEmailConfirmArgs
import app.profile.ToConfirmEmailAction
import app.viewmodel.ResetPassViewModel2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import io.galrerio.rentals.refactor.ui.view.ToolbarViewRegisterNew2023

class ProfileResetPassEmailFragment: BaseFragment() {

    /**
     * Created lazily without locking and returned from getDataSources. Its stateLiveData and
     * countdownLiveData drive the send-button and countdown observers.
     */
    val emailViewModel: ResetPassViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ResetPassViewModel2>()
    }
    /**
     * Read from the fragment's arguments by the navigation library on first access, which throws
     * if the arguments are missing; only actionType is used here.
     */
    private val argsViewModel: ResetPassEmailConfirmArgs by navArgs()

    /**
     * Set only after every required view has been found in onCreateView.
     */
    lateinit var binding: RegisterFormBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_profile_reset_pass_email, container, false)
        // Looks up every view of the layout; the id of the first missing one is reported
        var id = R.id.email
        val email = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.email)
        if (email != null) {
            id = R.id.email_validation
            val emailValidation = ViewBindings.findChildViewById<ImageView>(view, R.id.email_validation)
            if (emailValidation != null) {
                id = R.id.profile_email_layout
                // profile_email_layout must exist but is not kept in the binding; the same holds
                // for shadow below.
                if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.profile_email_layout) != null) {
                    id = R.id.send
                    val send = ViewBindings.findChildViewById<Button>(view, R.id.send)
                    if (send != null) {
                        id = R.id.shadow
                        if (ViewBindings.findChildViewById<View>(view, R.id.shadow) != null) {
                            id = R.id.textView1
                            val textView1 = ViewBindings.findChildViewById<TextView>(view, R.id.textView1)
                            if (textView1 != null) {
                                id = R.id.textView2
                                val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.textView2)
                                if (textView2 != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<ToolbarViewRegisterNew2023>(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        // Six child views and the root go into the binding; the
                                        // layout and the shadow checked above are left out. The
                                        // root must be a ConstraintLayout.
                                        binding = RegisterFormBinding2(
                                            view as ConstraintLayout, email, emailValidation, send,
                                            textView1, textView2, toolbar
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
        // id names the first lookup that returned null, so a missing toolbar, for example, is
        // reported as R.id.toolbar only after all the earlier checks have passed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController?.let {
            binding.toolbar.setNavController(it)
        }

        binding.email.addTextChangedListener(ResetEmailTextWatcher(this))
        binding.email.setOnEditorActionListener(ResetPassEditorActionListener(this, 1))
        binding.send.setOnClickListener(FragmentClickListener2(this, 16))

        // Binds the send button to this fragment for the progress-button library before the state
        // observer starts, so progress changes on the button follow the fragment's lifecycle.
        bindProgressButton(binding.send)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed, and a
        // recreated view registers fresh observers without keeping the old ones.
        emailViewModel.stateLiveData.observe(viewLifecycleOwner, Observer(ResetButtonStateObserver(this)))
        emailViewModel.countdownLiveData.observe(viewLifecycleOwner, Observer(ResetEmailStateObserver(this)))
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // Unlike the confirm screen, this screen stays on the back stack, so going back from code
        // entry returns to the email form.
        if (data is ProfileResetPassEmail) {
            navController?.let {
                it.navigate(
                    ToConfirmEmailAction(
                        data,
                        argsViewModel.actionType
                    )
                )
            }
        }
        // Checked separately from the branch above; on a validation error the email field turns
        // red and stays red, since nothing here resets it.
        if (data is ButtonAuthAction.ValidationError) {
            binding.email.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
            binding.email.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedNew))
        }
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(emailViewModel)
}
