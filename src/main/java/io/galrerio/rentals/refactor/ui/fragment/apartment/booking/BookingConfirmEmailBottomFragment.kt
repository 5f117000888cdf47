/*
 * Shows a bottom-sheet dialog where the user types an emailed confirmation code, then confirms it
 * or requests a new one through BookingNoRegEmailConfirmViewModel. onCreateView binds the inflated
 * layout by hand into the lateinit ViewVariantBinding, which every later lifecycle method reads,
 * so that step must succeed first. onViewCreated wires the code field, resend, close and book
 * controls to the view model and observes its uiState. Results come back through onDataLoaded: a
 * completed event stores the navigation-argument email under "login success" and pops back, while
 * an error message restyles the code field.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.calendar.views.ScrollAwareModal
import booking.BookingConfirmEmailBottomFragmentArgs
import app.booking.nav.ConfirmEmailBookButtonBinder
import app.booking.nav.EmailTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import app.databinding.ViewVariantBinding
import app.media2.putSavedValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.viewmodel.BookingNoRegEmailConfirmViewModel
import app.viewmodel.BookingNoRegEmailConfirmViewModel.Event
import views.setVisible
import navigation.getNavController

class BookingConfirmEmailBottomFragment : ScrollAwareModal() {

    lateinit var binding: ViewVariantBinding
    /**
     * Navigation arguments for this destination; only email is read, once the code is confirmed.
     */
    private val argsViewModel by navArgs<BookingConfirmEmailBottomFragmentArgs>()
    /**
     * Koin-provided view model, also the single entry returned by getSections.
     */
    val viewModel by viewModel<BookingNoRegEmailConfirmViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun getSections(): Array<BaseViewModel>? =
        arrayOf(viewModel)

    override fun isSpaceFragment(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the returned root is what the fragment shows.
        val view = inflater.inflate(R.layout.bottom_fragment_code_email, container, false)
        // Binds the layout's views; the last id tried is reported when one is missing.
        var missingId = R.id.book
        val book = ViewBindings.findChildViewById<Button>(view, R.id.book)
        if (book != null) {
            missingId = R.id.close
            val close = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
            if (close != null) {
                missingId = R.id.code
                val code = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.code)
                if (code != null) {
                    missingId = R.id.code_container
                    // code_container, divider and resend_text are only checked for presence and
                    // are not passed to the binding.
                    if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.code_container) != null) {
                        missingId = R.id.divider
                        if (ViewBindings.findChildViewById<Space>(view, R.id.divider) != null) {
                            missingId = R.id.error_text
                            val errorText = ViewBindings.findChildViewById<TextView>(view, R.id.error_text)
                            if (errorText != null) {
                                missingId = R.id.resend
                                val resend = ViewBindings.findChildViewById<TextView>(view, R.id.resend)
                                if (resend != null) {
                                    missingId = R.id.resend_text
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.resend_text) != null) {
                                        missingId = R.id.text
                                        val text = ViewBindings.findChildViewById<TextView>(view, R.id.text)
                                        if (text != null) {
                                            missingId = R.id.title
                                            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                            if (title != null) {
                                                missingId = R.id.toolbar
                                                val toolbar = ViewBindings.findChildViewById<FrameLayout>(view, R.id.toolbar)
                                                if (toolbar != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // top view must be one or this throws
                                                    // ClassCastException.
                                                    binding = ViewVariantBinding(
                                                        view as LinearLayout,
                                                        book,
                                                        close,
                                                        code,
                                                        errorText,
                                                        resend,
                                                        text,
                                                        title,
                                                        toolbar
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Captured before posting so the delayed block uses this resume's context and field.
        val code = binding.code

        // The keyboard request runs 300 ms later on the field's message queue; with SHOW_IMPLICIT
        // the system may still decline it.
        code.postDelayed({
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(code, InputMethodManager.SHOW_IMPLICIT)
        }, 300)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the instruction text with the email from the view model's user data.
        binding.text.text = getString(R.string.profile_confirm_email_text_2023, viewModel.userData.email())

        binding.code.addTextChangedListener(EmailTextWatcher(this))
        binding.resend.setOnClickListener {
            viewModel.resendCode()
        }
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.book.setOnClickListener {
            // The field's current text is sent as is, even when empty; no check is made here.
            viewModel.confirmCode(binding.code.text.toString())
        }

        binding.text.text = getString(R.string.profile_confirm_email_text_2023, viewModel.userData.email())
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.uiState.observe(
            viewLifecycleOwner,
            ConfirmEmailBookButtonBinder(this)
        )
    }

    /**
     * Only Completed and ErrorMessage are handled; any other ActionEvent is ignored.
     */
    override fun onDataLoaded(data: ActionEvent) {
        if (data is Event.Completed) {
            // Both nav-controller calls are safe calls, so with no controller the email is not
            // stored and the sheet stays open.
            getNavController()?.putSavedValue(
                "login success",
                argsViewModel.email
            )
            getNavController()?.popBackStack()
        }

        if (data is Event.ErrorMessage) {
            // Shows the message and marks the code field with an error frame and red text.
            binding.errorText.setVisible(true)
            binding.errorText.text = data.message
            binding.code.setBackgroundResource(
                R.drawable.break_down_price_frame_error_round
            )
            binding.code.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorRedNew)
            )
        }
    }
}
