/*
 * Shows a credit card entry form with a live card preview and, once a card is created, records an
 * analytics event, makes the card the default in a payment view model and leaves the screen.
 * onCreateView builds the view binding by hand. onViewCreated relies on that binding to attach
 * watchers, focus listeners, the toolbar and LiveData observers. Card actions reach handleAction,
 * which picks the profile or booking payment view model from the nav-argument flow. Each of those
 * two view models is scoped to a navigation graph's back stack entry and is created lazily only
 * when that flow needs it.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payment

import io.galrerio.rentals.refactor.data.profile.CountryItem
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.verify.AddCreditCardViewModel
import app.media2.AnalyticsEvents
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.views.BaseFragment
import app.profile.payment.CardFieldFocusListener
import cardform.CardFormArgs
import app.profile.payment.CardFormBinder
import app.profile.payment.CardNumberFocusListener
import app.profile.payment.CardNumberTextWatcher
import app.profile.payment.CountrySelectedHandler
import app.profile.payment.CvcTextWatcher
import app.profile.payment.ExpiryInputListener
import app.profile.payment.FalseSupplier
import app.profile.payment.HolderNameTextWatcher
import app.profile.payment.LoadingStateObserver
import app.profile.payment.PayButtonBinder
import com.cooltechworks.creditcarddesign.CreditCardView
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import app.databinding.AddCreditCardBinding
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew
import app.host.fragment.FragmentClickListener
import logging.AppLogger as Logger
import textmask.MaskTextWatcher as MaskedInputListener
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.ui.GroupingTextWatcher
import app.viewmodel.PaymentMethodsViewModel
import app.viewmodel.SearchHeaderState
import navigation.getNavController

class AddCreditCardFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView once every required view is found; onViewCreated reads it, so
     * any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddCreditCardBinding

    /**
     * Arguments are parsed on first access; a fragment created without an arguments bundle fails
     * here with IllegalStateException.
     */
    private val navArgs by androidx.navigation.NavArgsLazy(CardFormArgs::class) {
        arguments ?: throw IllegalStateException("Fragment ${this@AddCreditCardFragment} has null arguments")
    }

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must happen on a single
     * thread, normally the main thread.
     */
    val viewModel: AddCreditCardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AddCreditCardViewModel>()
    }

    /**
     * Scoped to the profile_payment_nav_graph back stack entry, so the instance is shared with
     * other screens in that graph; getBackStackEntry throws IllegalArgumentException when that
     * graph is not on the back stack, so touch this only in flow 3.
     */
    private val profileViewModel: PaymentMethodsViewModel by lazy {
        val owner = findNavController().getBackStackEntry(R.id.profile_payment_nav_graph)
        getViewModel<PaymentMethodsViewModel>(owner = { owner }) { parametersOf(navArgs.title) }
    }

    /**
     * Same lookup against apartment_booking_graph; it is reached only in flow 4, and it throws if
     * that graph is absent.
     */
    private val bookingViewModel: PaymentMethodsViewModel by lazy {
        val owner = findNavController().getBackStackEntry(R.id.apartment_booking_graph)
        getViewModel<PaymentMethodsViewModel>(owner = { owner }) { parametersOf(navArgs.title) }
    }

    private val paymentViewModel: SearchHeaderState by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SearchHeaderState> { parametersOf(null, null) }
    }
    /**
     * The same instance goes to the card number and holder fields; cvcFocusListener is a separate
     * instance used only by the CVC field.
     */
    private val focusListener: View.OnFocusChangeListener by lazy { CardFieldFocusListener(this) }
    private val cvcFocusListener: View.OnFocusChangeListener by lazy { CardNumberFocusListener(this) }

    /**
     * The profile and booking view models are left out of this list, so their back-stack lookups
     * never run merely because the fragment starts.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel, paymentViewModel)
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // Actions other than a CreditCard are handled by the base class alone.
        if (data !is CreditCard) return
        val type = data.type
        Logger.verbose("payment " + type + " " + " type = " + navArgs.flow)
        val cardType = data.type
        // The analytics event carries a fixed value of 0.0, the card type and whether the user is
        // authorized.
        paymentViewModel.sendAction(
            AnalyticsEvents.addPaymentInfoEvent(
                paymentViewModel.topSearchHeader,
                paymentViewModel.apartmentDetailsHeader,
                0.0,
                cardType,
                paymentViewModel.userUtilService.userAuthorized()
            )
        )
        // Flow 3 updates the profile graph's view model and flow 4 updates the booking one; any
        // other flow sets no default card but still leaves the screen.
        when (navArgs.flow) {
            3 -> profileViewModel.setDefaultCard(data)
            4 -> bookingViewModel.setDefaultCard(data)
        }
        // When no NavController is found, the fragment stays open after the card is added.
        getNavController()?.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_credit_card, container, false)
        // Look up every required child view; the id of the first missing one is reported below
        val missingId = run {
            // The barrier, country field and scroll view are only checked for presence; they are
            // not passed into the binding.
            if ((ViewBindings.findChildViewById<View>(view, R.id.barrier) as Barrier?) == null) return@run R.id.barrier
            val card = ViewBindings.findChildViewById<View>(view, R.id.card) as CreditCardView? ?: return@run R.id.card
            if ((ViewBindings.findChildViewById<View>(view, R.id.card_country) as TextInputEditText?) == null) return@run R.id.card_country
            val cardCountryContainer = ViewBindings.findChildViewById<View>(view, R.id.card_country_container) as TextInputLayout?
                ?: return@run R.id.card_country_container
            val cardCvc = ViewBindings.findChildViewById<View>(view, R.id.card_cvc) as TextInputEditText? ?: return@run R.id.card_cvc
            val cardExpiration = ViewBindings.findChildViewById<View>(view, R.id.card_expiration) as TextInputEditText?
                ?: return@run R.id.card_expiration
            val cardHolder = ViewBindings.findChildViewById<View>(view, R.id.card_holder) as TextInputEditText? ?: return@run R.id.card_holder
            val cardHolderContainer = ViewBindings.findChildViewById<View>(view, R.id.card_holder_container) as TextInputLayout?
                ?: return@run R.id.card_holder_container
            val cardNumber = ViewBindings.findChildViewById<View>(view, R.id.card_number) as TextInputEditText? ?: return@run R.id.card_number
            val cvvContainer = ViewBindings.findChildViewById<View>(view, R.id.cvv_container) as TextInputLayout? ?: return@run R.id.cvv_container
            val dateContainer = ViewBindings.findChildViewById<View>(view, R.id.date_container) as TextInputLayout?
                ?: return@run R.id.date_container
            val numberContainer = ViewBindings.findChildViewById<View>(view, R.id.number_container) as TextInputLayout?
                ?: return@run R.id.number_container
            val payBook = ViewBindings.findChildViewById<View>(view, R.id.pay_book) as Button? ?: return@run R.id.pay_book
            if ((ViewBindings.findChildViewById<View>(view, R.id.scroll_view) as ScrollView?) == null) return@run R.id.scroll_view
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_view) as ToolbarViewNew? ?: return@run R.id.toolbar_view
            // This is an unchecked cast, so a layout root other than ConstraintLayout throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = AddCreditCardBinding(
                root, card, cardCountryContainer, cardCvc, cardExpiration, cardHolder,
                cardHolderContainer, cardNumber, cvvContainer, dateContainer, numberContainer,
                payBook, toolbarView
            )
            // This non-local return leaves onCreateView, so execution passes the run block only
            // when some lookup failed. For example, if card_cvc is absent, missingId is
            // R.id.card_cvc and the exception names that resource.
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        with (activity as AppCompatActivity) {
            setSupportActionBar(binding.toolbarView.toolBar as androidx.appcompat.widget.Toolbar)
        }
        val navController = getNavController()
        if (navController != null) {
            // Only the graph's start destination counts as top-level, so the toolbar shows a
            // navigation button on this screen.
            val topLevelDestinationIds = HashSet<Int>()
            topLevelDestinationIds.add(navController.graph.findStartDestination().id)
            val appBarConfiguration = AppBarConfiguration(topLevelDestinationIds, null, FalseSupplier)
            // setupWithNavController installs its own navigation icon, so ic_close has to be set
            // after this call to replace it.
            NavigationUI.setupWithNavController(binding.toolbarView.toolBar as androidx.appcompat.widget.Toolbar, navController, appBarConfiguration)
            (binding.toolbarView.toolBar as androidx.appcompat.widget.Toolbar).setNavigationIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close))
        }

        binding.run {
            cardNumber.apply {
                onFocusChangeListener = focusListener
                addTextChangedListener(CardNumberTextWatcher(this@AddCreditCardFragment))
            }
            cardHolder.apply {
                onFocusChangeListener = focusListener
                addTextChangedListener(HolderNameTextWatcher(this@AddCreditCardFragment))
                // Using += appends AllCaps to the existing filter array, which keeps any filters
                // already set on the field.
                filters += InputFilter.AllCaps()
            }

            // The preview starts with this holder name before the user types one.
            card.setCardHolderName("JANE DOE")

            cardCvc.apply {
                onFocusChangeListener = cvcFocusListener
                addTextChangedListener(CvcTextWatcher(this@AddCreditCardFragment))
            }

            // The card number field now has two watchers, and they run in the order they were
            // added: CardNumberTextWatcher first, then GroupingTextWatcher.
            cardNumber.addTextChangedListener(GroupingTextWatcher(cardNumber));
            cardExpiration.onFocusChangeListener = focusListener

            // The mask watcher wraps ExpiryInputListener and is registered as both the text
            // watcher and the focus listener of the expiration field.
            with(ExpiryInputListener(this@AddCreditCardFragment).let {
                with(cardExpiration) {
                    MaskedInputListener("[00]{/}[00]", cardExpiration, it)
                }
            }) {
                cardExpiration.addTextChangedListener(this)
                // This replaces the focusListener assigned a few lines above, so the expiration
                // field's focus events go to the mask watcher.
                cardExpiration.onFocusChangeListener = this
            }
            payBook.apply {
                // Clicks are forwarded to the fragment with the code 17.
                setOnClickListener(FragmentClickListener(this@AddCreditCardFragment, 17))
                // Binds payBook to this fragment's lifecycle through the progress-button library,
                // which must happen before progress is shown on the button.
                bindProgressButton(payBook)
            }
        }
        // All three observers use viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel.buttonState.observe(viewLifecycleOwner, PayButtonBinder(this@AddCreditCardFragment))
        viewModel.creditCard.observe(viewLifecycleOwner, CardFormBinder(this@AddCreditCardFragment))
        viewModel.selectedIndex.observe(viewLifecycleOwner, LoadingStateObserver(this@AddCreditCardFragment))
        // The selected country arrives through the "country" key of this entry's savedStateHandle,
        // so the screen that picks it must write the same key and a CountryItem value into this
        // entry's handle.
        getNavController()?.currentBackStackEntry?.savedStateHandle?.getLiveData<CountryItem>("country")?.observe(viewLifecycleOwner, CountrySelectedHandler(this@AddCreditCardFragment))
    }

    companion object {
        const val ARGUMENTS_INDEX = 0
    }
}
