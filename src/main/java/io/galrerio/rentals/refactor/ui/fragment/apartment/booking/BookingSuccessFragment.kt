/*
 * Shows the end of a booking and, for a quick account, takes a new password. onCreateView inflates
 * the layout into Views; onViewCreated sets the title from the apartment's autoConfirm flag, shows
 * the password form only for bookMode 2, wires the input, buttons and confetti, and observes the
 * view model's login and button state. confirm checks the length before it launches the password
 * coroutine, and a Success event reaching handleAction hides the form. Both exits navigate with
 * ActionNavigateMain from the same header and apartment.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import androidx.core.view.isVisible
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.booking.nav.ActionNavigateMain
import app.booking.nav.BookingDetailsTextHandler
import app.booking.nav.BookingMessageCallback
import app.booking.nav.BookingSuccessFragmentArgs
import app.booking.nav.ChangePasswordButtonBinder
import app.booking.nav.ConfettiListener
import app.booking.nav.EditorActionHandler
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.verify.ChangePasswordCoroutine
import app.verify.ProfileCreatePasswordViewModel
import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The end of a booking (ActionBookingSuccess): a confirmed booking or a sent request, with the
 * e-mail the details went to. A guest whose account was made for this booking (bookMode 2) can
 * give it a password here. Leaving goes to the trips tab.
 */
class BookingSuccessFragment : BaseFragment() {

    /** The screen's views, as the booking/nav helpers read them. */
    class Views(val root: View) {
        /**
         * Every lookup uses requireViewById, so a layout lacking any of these ids throws as soon
         * as Views is built in onCreateView.
         */
        val title: TextView = root.requireViewById<TextView>(R.id.title)
        val bookingDetailsText: View = root.requireViewById<View>(R.id.booking_details_text)
        val bookingInput: View = root.requireViewById<View>(R.id.booking_input)
        val passwordLayout: View = root.requireViewById<View>(R.id.password_layout)
        val passwordInput: View = root.requireViewById<View>(R.id.password_input)
        val profileChangePassword: View = root.requireViewById<View>(R.id.profile_change_password)
        val itinerary: Button = root.requireViewById<Button>(R.id.itinerary)
        val close: View = root.requireViewById<View>(R.id.close)
        val konfettiView: View = root.requireViewById<View>(R.id.konfetti_view)
    }

    /**
     * Set in onCreateView; reading it before then throws, so only view callbacks touch it.
     */
    lateinit var binding2: Views

    private val args by navArgs<BookingSuccessFragmentArgs>()

    /** A quick account (bookMode 2) has no profile yet: the e-mail shown is the one it was made with. */
    val viewModel: ProfileCreatePasswordViewModel by viewModel { parametersOf(args.bookMode == 2) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding2 = Views(inflater.inflate(R.layout.fragment_booking_success, container, false))
        return binding2.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding2.title.setText(if (args.apartment.autoConfirm) R.string.booking_success_title else R.string.booking_success_request_title)
        // Only bookMode 2 gets the password form and its button; in other modes both stay hidden,
        // since nothing else here makes them visible.
        val createPassword = args.bookMode == 2
        binding2.passwordLayout.isVisible = createPassword
        binding2.profileChangePassword.isVisible = createPassword
        // Views holds the field as a plain View, so this cast assumes password_input is a
        // TextInputEditText and throws ClassCastException otherwise.
        val password = binding2.passwordInput as TextInputEditText
        password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every edit passes the whole current text to a new BookingMessageCallback.
            override fun afterTextChanged(s: Editable?) = BookingMessageCallback(this@BookingSuccessFragment).text(s.toString())
        })
        password.setOnEditorActionListener(EditorActionHandler(this, 0))
        binding2.profileChangePassword.setOnClickListener { confirm() }
        binding2.itinerary.setOnClickListener { switchItineraryMode() }
        binding2.close.setOnClickListener { exit() }
        // Confetti over the screen; ConfettiListener plays it again until it has ended four times.
        val konfetti = binding2.konfettiView as KonfettiView
        // A fresh IntRef gives the listener its own counter for the replays, starting at zero.
        konfetti.onParticleSystemUpdateListener = ConfettiListener(Ref.IntRef(), this)
        // One second of emission at 100 particles per second, from the horizontal centre and a
        // fifth of the way down the view.
        konfetti.start(Party(emitter = Emitter(duration = 1, TimeUnit.SECONDS).perSecond(100), position = Position.Relative(0.5, 0.2)))
        viewModel.userLogin.observe(viewLifecycleOwner, Observer(BookingDetailsTextHandler(this)))
        viewModel.buttonState.observe(viewLifecycleOwner, Observer(ChangePasswordButtonBinder(this)))
    }

    /** Gives the new account the typed password (at least six characters). */
    fun confirm() {
        // The length comes from viewModel.password, not from the field; below six, for example
        // five characters, the field turns red and no request starts.
        if (viewModel.password.length < 6) {
            (binding2.passwordInput as TextInputEditText).apply {
                setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRedNew))
            }
            return
        }
        // Runs in viewModelScope, so the coroutine is tied to the view model's life, not the
        // view's.
        viewModel.viewModelScope.launch { ChangePasswordCoroutine(viewModel)() }
    }

    /** Opens the trips, where the new booking's itinerary is. */
    fun switchItineraryMode() {
        // Both exits build ActionNavigateMain from the same header and apartment; 2 here against 1
        // in exit is the only difference.
        navController?.navigate(ActionNavigateMain(args.topSearchHeaderItem, args.apartment, 2))
    }

    fun exit() {
        navController?.navigate(ActionNavigateMain(args.topSearchHeaderItem, args.apartment, 1))
    }

    /**
     * After the base handling, only a password Success is acted on: a done message shows and the
     * password form and its button are hidden.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data is ProfileCreatePasswordViewModel.ViewEvent.Success) {
            showDoneMessageRes(R.string.booking_success_password_saved)
            binding2.passwordLayout.isVisible = false
            binding2.profileChangePassword.isVisible = false
        }
    }

    /**
     * Lists viewModel as this screen's only data source for BaseFragment.
     */
    override fun getDataSources(): Array<BaseViewModel>? = arrayOf(viewModel)
}
