/*
 * Shows the e-mail and password sign-in form and turns its input and view-model state into
 * navigation. Text watchers pass edits to ProfileAuthViewModel, and its LiveData streams (button
 * state, field text, password step, error flags, e-mail validity) restyle the form.
 * SignUpViewModel drives the Facebook and Google buttons and the progress overlay. Outcomes arrive
 * in handleAction, and on success navigateAfterLogin reports a result chosen by the hasName
 * navigation argument and pops back. Results posted back by screens opened from here are observed
 * in onViewCreated and re-enter through login() or navigateAfterLogin().
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import app.profile.BaseAuthFragment
import auth.ProfileLoginFragmentArgs
import app.profile.ToNewPasswordAction2
import app.profile.ToRegisterAccountAction
import auth.ToResetPasswordAction
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.karta.R
import app.databinding.ProfileLoginBinding
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import app.media2.observeAndUnsubscribe
import app.media2.putSavedValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import navigation.navigateTo
import app.verify.SignUpViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.ui.setUnderlinedResText
import app.calendar.state.ButtonState
import app.viewmodel.ProfileAuthViewModel
import views.setVisible
import navigation.getNavController

class ProfileLoginFragment : BaseAuthFragment() {
    /**
     * Navigation arguments, not a view model, despite the name; socialLogin and hasName are read
     * from it.
     */
    private val loginViewModel by navArgs<ProfileLoginFragmentArgs>()

    /**
     * Koin builds the model with socialLogin from the arguments, so it must first be touched only
     * once the fragment has its arguments.
     */
    val accountViewModel by viewModel<ProfileAuthViewModel> {
        parametersOf(loginViewModel.socialLogin)
    }

    private val sessionViewModel by viewModel<SignUpViewModel>()

    lateinit var binding: ProfileLoginBinding

    /**
     * A field of the fragment, not the view, so it keeps its value when the view is rebuilt on
     * return from the back stack; the automatic jump to sign-up at the end of onViewCreated
     * therefore fires once per instance.
     */
    private var emailPending = true

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(accountViewModel, sessionViewModel)

    /**
     * The base handling runs first; event types not matched below are ignored here.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {

            is ProfileAccountData -> navigateAfterLogin()

            is ButtonAuthAction.ButtonReset ->
                getNavController()?.navigate(
                    ToResetPasswordAction(loginViewModel.hasName))
            is ButtonAuthAction.ValidationError -> {
                // Only an invalid field is restyled; a field that is valid keeps whatever style it
                // had, and nothing here resets it.
                if (!data.emailValid) {
                    binding.email.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                    binding.email.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedNew))
                }
                if (!data.passwordValid) {
                    binding.password.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                    binding.password.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedNew))
                }
            }

            is ButtonAuthAction.NavigateSignUp ->
                navigateSignUp(data.email)

        }
    }

    /**
     * Example: with hasName 21 the key "breakdown login completed" is stored as true through
     * putSavedValue and the screen pops back; an unlisted code only pops.
     */
    fun navigateAfterLogin() {
        // The action code from the navigation arguments decides which result is reported back
        when (loginViewModel.hasName) {
            2 -> {
                // With code 2 and an empty current user, no result is stored; navigation goes to
                // globalToHostNew instead of popping.
                if (accountViewModel.userUtilService.currentUser == ProfileAccountData.Profile.USER_EMPTY) {
                    getNavController()?.let { navigateTo(R.id.globalToHostNew, it) }
                    return
                }
                getNavController()?.putSavedValue("properties", true)
                getNavController()?.popBackStack() ?: return
            }
            21 -> {
                getNavController()?.putSavedValue("breakdown login completed", true)
                getNavController()?.popBackStack() ?: return
            }
            12 -> {
                getNavController()?.putSavedValue("report_listing", true)
                getNavController()?.popBackStack() ?: return
            }
            13 -> {
                getNavController()?.putSavedValue("report_comment", true)
                getNavController()?.popBackStack() ?: return
            }
            20 -> {
                getNavController()?.putSavedValue("login completed", true)
                getNavController()?.popBackStack() ?: return
            }
            else -> getNavController()?.popBackStack() ?: return
        }
    }

    /**
     * A user who is signed in already (back from a completed registration) goes on as after a
     * login; otherwise the form is submitted: the e-mail check first, then the password.
     */
    private fun login() {
        // A user who is already authorized skips submit() entirely, so the form's fields are not
        // checked.
        if (accountViewModel.userUtilService.userAuthorized()) navigateAfterLogin()
        else accountViewModel.submit()
    }

    fun navigateSignUp(email: String) {
        // The e-mail is passed on as typed; the automatic call at the end of onViewCreated passes
        // an empty string.
        getNavController()?.navigate(ToRegisterAccountAction(email))
    }

    override fun getAuthViewModel(): SignUpViewModel = sessionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_profile_login_by_email, container, false)
        // binding is lateinit, so any use before this line throws.
        binding = ProfileLoginBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.divider2.setVisible(true)
        binding.profileLoginForgetPass.setVisible(true)
        binding.back.setOnClickListener { getNavController()?.popBackStack() }
        binding.btnFacebook.setOnClickListener { sessionViewModel.doFacebookLogin() }
        binding.btnGoogle.setOnClickListener { sessionViewModel.googleAuth() }
        // Every edit is pushed; a null text is sent as an empty string.
        binding.email.addTextChangedListener { text ->
            accountViewModel.onEmailChanged(text?.toString().orEmpty())
        }
        // Next moves focus to the password and consumes the action; other actions return false so
        // the default handling runs.
        binding.email.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.password.requestFocus()
                true
            } else false
        }
        binding.password.addTextChangedListener { text ->
            accountViewModel.onPasswordChanged(text?.toString().orEmpty())
        }
        // Returning false even after login() lets the keyboard's default Done handling still run.
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                login()
            false
        }
        binding.showPwd.setOnClickListener {
            // The selected state means the password is shown: selected goes back to masking,
            // unselected shows plain text, then the flag flips.
            if (it.isSelected) {
                binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            it.isSelected = !it.isSelected
            // Swapping the transformation moves the cursor, so it is put back at the end of the
            // text.
            binding.password.setSelection(binding.password.length())
        }
        setUnderlinedResText(binding.profileLoginSignUp, R.string.profile_sign_up_title_new)
        binding.profileLoginSignUp.setOnClickListener {
            navigateSignUp(binding.email.text.toString())
        }
        binding.profileLoginBt.setOnClickListener {
            login()
        }
        binding.profileLoginForgetPass.setOnClickListener{
            getNavController()?.navigate(ToResetPasswordAction(loginViewModel.hasName))
        }
        binding.emailValidation.setOnClickListener {
            // Clears the e-mail, which the text watcher then reports to the view model as an empty
            // string.
            binding.email.setText("")
        }
        // Code 4 leaves for the new-password screen at once, with an all-empty
        // ProfileResetPassEmail and the same code passed on.
        if(loginViewModel.hasName == 4){
            val profileLogin = ProfileResetPassEmail("", "", "", "")
            getNavController()?.navigate(ToNewPasswordAction2(profileLogin, loginViewModel.hasName))
        }
        // Results stored under these keys by later screens lead back into this flow; "login
        // completed" is also the key navigateAfterLogin writes for code 20.
        getNavController()?.observeAndUnsubscribe<Any>(
            "properties",
            viewLifecycleOwner) {
            navigateAfterLogin()
        }
        getNavController()?.observeAndUnsubscribe<Any>(
            "register completed",
            viewLifecycleOwner) {
            // login() sends a user already authorized by registration straight on, as after a
            // login.
            login()
        }
        getNavController()?.observeAndUnsubscribe<Any>(
            "login completed",
            viewLifecycleOwner) {
            login()
        }
        // The button is bound to the progress-button library before the events observer below
        // calls showProgress and hideProgress on it.
        bindProgressButton(binding.profileLoginBt)
        sessionViewModel.isLogin = true
        accountViewModel.events.observe(viewLifecycleOwner) {
            // Only the loading state shows the login button spinner; any other state shows the
            // button's text.
            run {
                if (it == ButtonState.LOADING) {
                    // The spinner is drawn in white over the button.
                    binding.profileLoginBt.showProgress {
                        progressColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
                    }
                }
                else
                    binding.profileLoginBt.hideProgress(R.string.profile_log_in_symbol)
            }
        }
        accountViewModel.emailPasswordState.observe(viewLifecycleOwner) {
            // Only a field whose text differs is written, so the text watchers above do not
            // feed the same value back.
            if (binding.email.text.toString() != it.email) binding.email.setText(it.email)
            if (binding.password.text.toString() != it.password) binding.password.setText(it.password)
            // After a new e-mail is written, the cursor goes to its end.
            if (it.email.isNotEmpty()) {
                binding.email.setSelection(binding.email.length())
            }
        }
        accountViewModel.registerMode.observe(viewLifecycleOwner) {
            // The password field shows once the e-mail check has found the account (the view
            // model's password step).
            binding.profilePasswordLayout.isVisible = it
            // Focus is dropped from the password field each time the step changes, shown or
            // hidden.
            binding.password.clearFocus()
        }
        accountViewModel.passwordErrorShown.observe(viewLifecycleOwner) {
            // The value is compared with true, so a null value takes the else branch and clears
            // the error style.
            if (it == true) {
                binding.profilePasswordLayout.isErrorEnabled = true
                binding.profilePasswordLayout.error = getString(R.string.wrong_password_title)
                binding.password.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedNew))
                binding.password.setBackgroundResource(R.drawable.break_down_price_frame_error)
            } else {
                binding.profilePasswordLayout.isErrorEnabled = false
                binding.profilePasswordLayout.error = null
                binding.password.setBackgroundResource(R.drawable.filter_rounded)
                binding.password.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlackSecond))
            }
        }

        accountViewModel.emailValidity.observe(viewLifecycleOwner) {
            // 1 is a blank e-mail, which gets neither style; 3 is a valid one.
            if (it == 1) return@observe
            // Any value other than 1 or 3 gets the error style.
            if (it == 3) {
                binding.emailValidation.setImageResource(R.drawable.reset_pass_valid)
                binding.email.setBackgroundResource(R.drawable.border_success)
                binding.email.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlackSecond))
            } else {
                binding.emailValidation.setImageResource(R.drawable.code_invalid_input)
                binding.email.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedNew))
                binding.email.setBackgroundResource(R.drawable.border_error)

                // Sets the same clear action that onViewCreated already gave this icon.
                binding.emailValidation.setOnClickListener {
                    binding.email.setText("")
                }
            }
        }

        sessionViewModel.loadingState.observe(viewLifecycleOwner) {
            // The overlay follows SignUpViewModel's loading state, separate from the spinner on
            // the login button.
            binding.progress.isVisible = it
        }

        // Without social login, the first view of this fragment goes straight to sign-up with an
        // empty e-mail; emailPending is cleared before that, so later views stay on this form.
        if(!loginViewModel.socialLogin) {
            if(emailPending) {
                emailPending = false
                navigateSignUp("")
            }
        }
    }

}
