/*
 * Shows the screen where the user types the email confirmation code, binding its views by hand and
 * wiring the toolbar, text input and buttons. The view model is scoped to the confirmation
 * navigation graph, so the screens in that graph share email data and confirm and resend state.
 * Button clicks and observers hand work to helper classes that receive this fragment. When a
 * ConfirmCode action arrives through handleAction, the fragment navigates to the success
 * destination, passing the verifyFlow value from its navigation arguments.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email

import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.AppBarConfiguration
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.calendar.views.BaseFragment
import app.host.fragment.FragmentClickListener
import app.host.fragment.FragmentClickListener2
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import app.profile.confirm.AlwaysFalseSupplier as AlwaysFalseCodeDigitLambda
import app.profile.confirm.ConfirmEmailCodeDigitButtonBinder
import app.profile.confirm.ConfirmEmailCodeDigitFragmentArgs
import app.profile.confirm.ConfirmEmailCodeDigitMessageListener
import app.profile.confirm.ConfirmEmailCodeDigitResendBinder
import app.profile.confirm.ConfirmEmailCodeDigitToSuccessAction
import databinding.ProfileConfirmEmailCodeDigitBinding
import app.profile.ProfileEditorActionListener
import app.nav.actions.FunctionBooleanWrapper
import io.galrerio.rentals.refactor.data.common.action.profile.ProfileConfirmEmailAction
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew
import androidx.navigation.NavArgsLazy as ArgsLazy
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import textinput.ButtonTextWatcher
import input.TextCallback
import androidx.viewbinding.ViewBindings
import app.viewmodel.ProfileConfirmEmailViewModel

class ProfileConfirmEmailCodeDigitFragment : BaseFragment() {

    companion object {
        const val requestCode: Int = 0
    }

    lateinit var binding: ProfileConfirmEmailCodeDigitBinding

    // View model shared within the profile_confirm_email_graph navigation graph
    @get:JvmName("viewModelValue")
    val viewModel: ProfileConfirmEmailViewModel by lazy {
        val owner = findNavController().getBackStackEntry(R.id.profile_confirm_email_graph)
        getViewModel<ProfileConfirmEmailViewModel>(
            owner = { owner }
        )
    }

    /** The shared view model, for the click dispatchers and listeners. */
    fun getViewModel(): ProfileConfirmEmailViewModel = viewModel
    /**
     * Despite its name, this holds the navigation arguments, read from the fragment's arguments on
     * first access; it throws if the arguments are null.
     */
    private val sharedViewModel: ConfirmEmailCodeDigitFragmentArgs by ArgsLazy(ConfirmEmailCodeDigitFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The base handling runs first. ResendCode needs nothing more here. ConfirmCode moves on to
     * the success screen, but only when navController is non-null.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        when (data) {
            is ProfileConfirmEmailAction.ResendCode -> {}
            is ProfileConfirmEmailAction.ConfirmCode -> navController?.navigate(
                ConfirmEmailCodeDigitToSuccessAction(sharedViewModel.verifyFlow)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lookup stores its ID in id before searching, so if a view is missing, the exception
        // names the first missing view. For example, if only toolbar_view is absent, id is
        // R.id.toolbar_view when the chain falls through. The image view, input layout and scroll
        // view are only checked for presence and are not kept in the binding.
        val v = inflater.inflate(R.layout.fragment_profile_confirm_email_code_digit, container, false)
        var id = R.id.imageView2
        if (ViewBindings.findChildViewById<ImageView>(v, id) != null) {
            id = R.id.profile_confirm_email_code_digit_action
            val button = ViewBindings.findChildViewById<Button>(v, id)
            if (button != null) {
                id = R.id.profile_confirm_email_code_digit_edit
                val editText = ViewBindings.findChildViewById<TextInputEditText>(v, id)
                if (editText != null) {
                    id = R.id.profile_confirm_email_code_digit_edit_layout
                    if (ViewBindings.findChildViewById<TextInputLayout>(v, id) != null) {
                        id = R.id.profile_confirm_email_code_digit_message
                        val textView = ViewBindings.findChildViewById<TextView>(v, id)
                        if (textView != null) {
                            id = R.id.profile_confirm_email_code_digit_resend
                            val button2 = ViewBindings.findChildViewById<Button>(v, id)
                            if (button2 != null) {
                                id = R.id.scroll_view
                                if (ViewBindings.findChildViewById<ScrollView>(v, id) != null) {
                                    id = R.id.toolbar_view
                                    val toolbarView = ViewBindings.findChildViewById<ToolbarViewNew>(v, id)
                                    if (toolbarView != null) {
                                        // The root must be a ConstraintLayout, or the cast throws.
                                        binding = ProfileConfirmEmailCodeDigitBinding(
                                            v as ConstraintLayout,
                                            button,
                                            editText,
                                            textView,
                                            button2,
                                            toolbarView,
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
        val name: String = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarView.toolBar)
        setHasOptionsMenu(true)

        navController?.apply {
            // Only the start destination of the graph counts as a top-level destination
            val topLevelDestinations = HashSet<Int>()
            // findStartDestination follows nested graphs down to the real start destination, so
            // every other destination shows an up button.
            topLevelDestinations.add(graph.findStartDestination().id)
            val configuration = AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(FunctionBooleanWrapper(AlwaysFalseCodeDigitLambda.instance, 9))
                .build()
            NavigationUI.setupWithNavController(binding.toolbarView.toolBar, this, configuration)

            // This is set after setupWithNavController so that this drawable replaces the icon the
            // navigation setup applies.
            binding.toolbarView.toolBar.navigationIcon =
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_arrow_back)
        }

        val message = getString(R.string.profile_confirm_email_digit_message)
        val text = String.format(message, viewModel.currentEmail)
        val wordToSpan = SpannableStringBuilder(text)
        val startPosition = wordToSpan.indexOf(viewModel.currentEmail)
        val endPosition = startPosition + viewModel.currentEmail.length
        // With INCLUSIVE_INCLUSIVE, text inserted at either edge of the span also becomes bold.
        wordToSpan.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            startPosition, endPosition,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.profileConfirmEmailCodeDigitMessage.text = wordToSpan

        binding.profileConfirmEmailCodeDigitEdit.setText(viewModel.pendingEmail)
        binding.profileConfirmEmailCodeDigitEdit.apply {
            val actionButton = binding.profileConfirmEmailCodeDigitAction
            // The 6 passed to the watcher matches the length checked below.
            addTextChangedListener(
                ButtonTextWatcher(
                    TextCallback(
                        this,
                        null,
                        ConfirmEmailCodeDigitMessageListener(this@ProfileConfirmEmailCodeDigitFragment)
                    ),
                    actionButton,
                    6
                )
            )
            // The action is enabled only for a complete six-digit code
            val code = this.text.toString()
            // setText ran before the watcher was added, so the watcher never saw that text; the
            // initial enabled state is computed here once.
            actionButton?.isEnabled = code.length == 6
            if (actionButton != null) {
                setOnEditorActionListener(
                    ProfileEditorActionListener(actionButton, 2)
                )
            }
        }

        // The numeric arguments are passed to the click dispatchers unchanged.
        binding.profileConfirmEmailCodeDigitResend.setOnClickListener(
            FragmentClickListener2(this, 18)
        )
        binding.profileConfirmEmailCodeDigitAction.setOnClickListener(
            FragmentClickListener(this, 14)
        )

        // Observing with viewLifecycleOwner ties the observers to the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.confirmState.observe(
            viewLifecycleOwner,
            ConfirmEmailCodeDigitButtonBinder(this)
        )
        viewModel.emailExistsState.observe(
            viewLifecycleOwner,
            ConfirmEmailCodeDigitResendBinder(this)
        )

        // This registers both buttons with the progress-button library so progress can be drawn on
        // them later.
        bindProgressButton(binding.profileConfirmEmailCodeDigitAction)
        bindProgressButton(binding.profileConfirmEmailCodeDigitResend)
    }

    /**
     * Reading viewModel here triggers its lazy, graph-scoped creation if it has not happened yet.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)
}
