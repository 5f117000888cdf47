/*
 * Shows the profile's saved payment methods and reacts to their actions. The list is shared with
 * other screens of the payment navigation graph, and an analytics header event is sent through a
 * separate fragment-scoped view model. One adapter renders card rows, a footer, a header and an
 * empty layout. Clicking or selecting a card opens its item menu. An add action sends the header
 * event again and then opens the location flow.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.media2.AnalyticsEvents.paymentScreenEvent as buildHeader
import navigation.navigateTo
import app.profile.payment.BasePaymentMethodsFragment
import app.profile.payment.OpenLocationAction
import app.ui.delegates.ClickableDelegate
import app.ui.delegates.CreditCardFilter
import app.ui.delegates.EmptyLayoutContainerInit
import app.ui.delegates.ParentInflater2
import app.ui.delegates.ParentInflaterLambda
import app.ui.delegates.ParentInflaterProvider
import app.ui.delegates.PaymentFragmentDelegate
import app.ui.delegates.PaymentHeaderInflater
import app.ui.delegates.PaymentItemInflater2
import app.ui.delegates.PaymentMethodEmptyMatcher
import app.ui.delegates.PaymentMethodFooterPredicate
import app.ui.delegates.CreditCardPredicateAlt as PaymentMethodHeaderPredicate
import app.ui.delegates.ProfilePaymentFooterInflater
import app.ui.delegates.ProfilePaymentFragmentHost
import app.ui.delegates.ResourceViewInflater
import app.ui.delegates.ToggleBinder
import app.viewmodel.PaymentMethodsViewModel
import app.viewmodel.SearchHeaderState
import callbacks.DelegatingAdapter
import com.karta.R
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.ui.delegates.layoutAdapterDelegate as MenuAdapterDelegate
import io.galrerio.rentals.refactor.data.common.action.profile.ProfilePaymentAction
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener

class ProfilePaymentFragment : BasePaymentMethodsFragment(), ProfilePaymentFragmentHost {

    companion object {
        const val INITIAL_STATE = 0
    }

    // Scoped to the payment navigation graph so it is shared between its screens
    private val navViewModel: PaymentMethodsViewModel by lazy {
        // The lazy lookup runs on first access, so the payment navigation graph must already be on
        // the back stack then, or getBackStackEntry throws.
        val viewModelStore = findNavController()
            .getBackStackEntry(R.id.profile_payment_nav_graph)
        // Koin receives false as the view model's construction parameter.
        getViewModel<PaymentMethodsViewModel>(owner = { viewModelStore }) { parametersOf(false) }
    }

    /**
     * Unlike the payment list, this view model belongs to this fragment alone and is built with
     * two null parameters.
     */
    private val headerViewModel: SearchHeaderState by viewModel { parametersOf(null, null) }

    /**
     * The base class takes the shared payment list and the header view model as this screen's data
     * sources.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(navViewModel, headerViewModel)
    override fun getAdapter() = adapter
    @get:JvmName("adapterValue")
    private val adapter by lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                PaymentItemInflater2,
                CreditCardFilter,
                PaymentFragmentDelegate(this),
                ParentInflaterLambda),
            BindingAdapterDelegate(
                ProfilePaymentFooterInflater,
                PaymentMethodFooterPredicate(),
                ClickableDelegate(true, ClickActionListener(this, 28)),
                ParentInflaterProvider),
            BindingAdapterDelegate(
                PaymentHeaderInflater,
                PaymentMethodHeaderPredicate,
                ToggleBinder(true),
                ParentInflater2),
            MenuAdapterDelegate(
                R.layout.adapter_profile_payment_empty,
                PaymentMethodEmptyMatcher,
                EmptyLayoutContainerInit,
                ResourceViewInflater
        ))
    }

    /**
     * The base handler runs first, so shared actions are processed before the two add actions
     * handled here.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data is ProfilePaymentAction.Add) {
            // The event is built from the user's authorization state and the current headers, with
            // false marking that it comes from the add action.
            val userAuthorized = headerViewModel.userUtilService.userAuthorized()
            val headerItem = headerViewModel.apartmentDetailsHeader
            headerViewModel.sendAction(buildHeader(headerViewModel.topSearchHeader, headerItem, userAuthorized, false))
            // When no navigation controller is available, the event is still sent, but no
            // navigation happens.
            navController?.navigate(OpenLocationAction())
        }
        if (data is ProfilePaymentAction.AddCountry) {
            navController?.let {
                navigateTo(R.id.to_add_country, it)
            }
        }
    }

    override fun getPaymentViewModel(): PaymentMethodsViewModel = navViewModel
    override fun getTitleRes() = R.string.profile_payment_title

    /**
     * Left empty, so this fragment never reloads data when the base class asks for a refresh.
     */
    override fun refreshData() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userAuthorized = headerViewModel.userUtilService.userAuthorized()
        val headerItem = headerViewModel.apartmentDetailsHeader
        // The same event as in handleAction, but with true, is sent each time the view is created.
        headerViewModel.sendAction(buildHeader(headerViewModel.topSearchHeader, headerItem, userAuthorized, true))
    }

    /**
     * Clicking and selecting a card both open the same item menu.
     */
    override fun onCardClicked(creditCard: CreditCard, view: ImageView?) = showItemMenu(creditCard, view)
    override fun onCardSelected(creditCard: CreditCard, view: ImageView?) = showItemMenu(creditCard, view)
}
