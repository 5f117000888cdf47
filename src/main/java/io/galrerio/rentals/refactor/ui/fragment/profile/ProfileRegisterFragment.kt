/*
 * Builds and runs a sign-up form screen. onCreateView inflates the layout, looks up each required
 * child view in turn and packs the views into a RegisterFormBinding, throwing if any one is
 * missing. onViewCreated then attaches click, text-change and editor-action listeners and
 * subscribes observers to the view model's LiveData, building each helper with the fragment
 * itself. Results come back through handleAction. Account data is stored on the navigation
 * controller and the screen is closed, while a validation error paints each failed field red.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import app.calendar.views.BaseFragment
import app.booking.nav.EditorActionHandler
import com.karta.R
import app.databinding.RegisterFormBinding
import app.host.fragment.FragmentClickListener2
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.view.ToolbarViewRegisterNew2023
import app.media2.putSavedValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.AuthEditorActionListener
import app.profile.ConfirmPasswordVisibilityObserver2
import app.profile.ConfirmPasswordWatcher
import app.profile.EditableFieldWatcher
import app.profile.EmailValidationStateObserver
import profile.LastNameWatcher
import profile.ListingBindingAction
import app.profile.LoginButtonStateObserver
import app.profile.PasswordTextWatcher
import app.profile.PasswordVisibilityObserver2
import app.profile.ProfileEditorActionListener
import app.profile.ProfileRegisterEmailWatcher
import app.profile.RegisterClickListener
import app.profile.RegisterDateListener
import app.profile.RegisterFormBinder
import app.profile.TermsPolicyClickHandler
import androidx.core.content.ContextCompat
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import textmask.MaskTextWatcher
import app.ui.TextViewUtils
import app.viewmodel.RegisterViewModel
import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The view model is created through Koin, taking the session from the navigation arguments, and is
 * handed to the base class through getDataSources.
 */
class ProfileRegisterFragment : BaseFragment() {
    /**
     * Parsed lazily from the fragment's arguments, so it is only readable once the fragment has
     * been given its arguments.
     */
    private val navArgs: ListingBindingAction by navArgs()
    /**
     * The first read of viewModel also reads navArgs, because parametersOf passes navArgs.session
     * to the view model factory.
     */
    val viewModel: RegisterViewModel by viewModel { parametersOf(navArgs.session) }
    /**
     * Assigned only when every view lookup in onCreateView succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RegisterFormBinding

    companion object {
        /**
         * Code passed to RegisterClickListener for the login button; the show-password toggle
         * passes 1 to the same listener class.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * Hand-written in the shape of generated view binding: it either returns the bound root or
     * throws, and never returns a partially bound view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_profile_register, container, false)

        // Id of the view looked up last; reported when that view is missing
        var id = R.id.birth_details
        // Labeled run block: the first failed lookup leaves through return@bind to the throw
        // below, and id still holds that lookup's resource id.
        run bind@{
            val birthDetails = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.birth_header
            val birthHeader = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.birthday
            val birthday = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@bind
            id = R.id.checkbox
            val checkbox = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.confirm_password
            val confirmPassword = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@bind
            id = R.id.email
            val email = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@bind
            id = R.id.email_validation
            val emailValidation = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.first_name
            val firstName = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@bind
            id = R.id.last_name
            val lastName = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@bind
            id = R.id.nested
            val nested = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@bind
            id = R.id.password
            val password = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@bind
            id = R.id.private_checkbox
            val privateCheckbox = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.profile_confirm_password_layout
            // The result is discarded, but the view is still required. A missing one aborts
            // binding just as at the other lookups.
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.profile_date_layout
            val profileDateLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.profile_disclaimer
            val profileDisclaimer = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.profile_email_layout
            val profileEmailLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.profile_first_layout
            val profileFirstLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.profile_last_layout
            // Required but not stored, like the confirm-password layout above.
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.profile_login_bt
            val profileLoginBt = ViewBindings.findChildViewById<Button>(view, id) ?: return@bind
            id = R.id.profile_password_layout
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@bind
            id = R.id.shadow
            // The shadow view is checked for presence only; nothing in this class keeps it.
            ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.show_confirm_pwd
            val showConfirmPwd = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.show_pwd
            val showPwd = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<ToolbarViewRegisterNew2023>(view, id) ?: return@bind

            // The root cast assumes the layout's top element is a ConstraintLayout; any other root
            // throws ClassCastException. Arguments are positional, so their order must match
            // RegisterFormBinding's constructor.
            binding = RegisterFormBinding(
                view as ConstraintLayout,
                birthDetails,
                birthHeader,
                birthday,
                checkbox,
                confirmPassword,
                email,
                emailValidation,
                firstName,
                lastName,
                nested,
                password,
                privateCheckbox,
                profileDateLayout,
                profileDisclaimer,
                profileEmailLayout,
                profileFirstLayout,
                profileLoginBt,
                showConfirmPwd,
                showPwd,
                toolbar,
            )
            // run is inline, so this returns from onCreateView itself. The throw below is
            // therefore reached only after a failed lookup.
            return binding.root
        }
        // Example: if R.id.email is absent, id holds R.id.email at this point, and the message
        // names that resource instead of a bare number.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * One data source, this screen's view model; the base fragment uses the array it receives.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController may be null, and the toolbar then gets no controller, so its navigation
        // cannot act.
        navController?.let {
            (binding.toolbar as ToolbarViewRegisterNew2023).setNavController(
                it
            )
        }
        // The checkbox container forwards clicks with code 22 through ClickActionListener.
        binding.checkbox.setOnClickListener(
            ClickActionListener(
                this, 22
            )
        )
        // The disclaimer text comes from HTML in a string resource. Clickable URLs are set up
        // after the text is in place, and taps on them go to TermsPolicyClickHandler.
        binding.profileDisclaimer.run {
            TextViewUtils.setHtmlText(binding.profileDisclaimer, getString(R.string.profile_sign_up_message))
            TextViewUtils.setClickableUrls(binding.profileDisclaimer, TermsPolicyClickHandler(this@ProfileRegisterFragment))
        }
        binding.profileLoginBt.setOnClickListener(
            RegisterClickListener(
                this, DEFAULT_CODE
            )
        )
        // Each edit of the email goes to ProfileRegisterEmailWatcher. The keyboard action key goes
        // to AuthEditorActionListener with code 1.
        binding.email.run {
            addTextChangedListener(
                ProfileRegisterEmailWatcher(
                    this@ProfileRegisterFragment
                )
            )
            setOnEditorActionListener(
                AuthEditorActionListener(
                    this@ProfileRegisterFragment, 1
                )
            )
        }
        // Password edits and keyboard actions each go to their own helper. The confirm field below
        // follows the same pattern with different helper classes and code 0.
        binding.password.run {
            addTextChangedListener(PasswordTextWatcher(this@ProfileRegisterFragment))
            setOnEditorActionListener(
                EditorActionHandler(
                    this@ProfileRegisterFragment, 1
                )
            )
        }
        binding.confirmPassword.run {
            addTextChangedListener(ConfirmPasswordWatcher(this@ProfileRegisterFragment))
            setOnEditorActionListener(
                ProfileEditorActionListener(
                    this@ProfileRegisterFragment, 0
                )
            )
        }
        // The two show-password toggles use different listener classes and codes, 1 and 15.
        binding.showPwd.setOnClickListener(RegisterClickListener(this, 1))
        binding.showConfirmPwd.setOnClickListener(FragmentClickListener2(this, 15))
        binding.firstName.addTextChangedListener(EditableFieldWatcher(this))
        binding.lastName.addTextChangedListener(LastNameWatcher(this))
        val birthdayInput = binding.birthday
        // The pattern groups digits four, two and two with dashes between them. Typed digits
        // 19900517 become 1990-05-17, and RegisterDateListener is notified through the mask.
        val mask = MaskTextWatcher(
            "[0000]{-}[00]{-}[00]", birthdayInput,
            RegisterDateListener(this)
        )
        birthdayInput.addTextChangedListener(mask)
        // The same mask object serves as text watcher and focus listener, so both roles share one
        // formatting state.
        birthdayInput.onFocusChangeListener = mask
        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and never reach a binding from an earlier view.
        viewModel.formState.observe(viewLifecycleOwner, Observer(RegisterFormBinder(this)))
        viewModel.emailStatus.observe(viewLifecycleOwner, Observer(EmailValidationStateObserver(this)))
        viewModel.progress.observe(viewLifecycleOwner, Observer(LoginButtonStateObserver(this)))
        viewModel.emailError.observe(viewLifecycleOwner, Observer(PasswordVisibilityObserver2(this)))
        viewModel.passwordError.observe(viewLifecycleOwner, Observer(ConfirmPasswordVisibilityObserver2(this)))
    }

    /**
     * The base class handles the event first. The cases below only add this screen's own reaction.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data is ProfileAccountData) {
            // The result is saved under the key "register completed" before popping, so the
            // previous destination can read it. With a null navController, nothing is saved and
            // the screen stays open.
            navController?.putSavedValue("register completed", data)
            navController?.popBackStack()
        } else if (data is ButtonAuthAction.ValidationRegisterError) {
            // Each check is independent, so one event can mark several fields. Example:
            // firstNameValid false and emailValid false turn both first name and email red, while
            // the other fields are left untouched.
            val _data = data
            if (!_data.firstNameValid) {
                binding.firstName.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                binding.firstName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRedNew
                    )
                )
            }
            if (!_data.lastNameValid) {
                binding.lastName.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                binding.lastName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRedNew
                    )
                )
            }
            if (!_data.birthdaySet)
            {
                binding.birthday.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                binding.birthday.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRedNew
                    )
                )
            }
            if (!_data.emailValid) {
                binding.email.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                binding.email.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRedNew
                    )
                )
            }
            // A mismatch marks the password even when it is valid on its own. passwordValid true,
            // confirmPasswordValid true and passwordsEqual false turn both password fields red.
            if (!_data.passwordValid || !_data.passwordsEqual) {
                binding.password.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                binding.password.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRedNew
                    )
                )
            }
            // Mirrors the password rule, so a mismatch always marks both fields together.
            if (!_data.confirmPasswordValid || !_data.passwordsEqual) {
                binding.confirmPassword.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                binding.confirmPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRedNew
                    )
                )
            }
        }
    }
}
