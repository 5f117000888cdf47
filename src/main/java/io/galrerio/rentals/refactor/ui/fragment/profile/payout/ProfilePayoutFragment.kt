/*
 * Shows the user's payout methods on top of BasePaymentMethodsFragment, which receives a pager
 * view model and a DelegatingAdapter from this class. The adapter has four delegates, for payout
 * rows, a footer, a header and an empty layout, and each one is chosen by its own predicate or
 * matcher. Menu requests from the PayoutsListener callbacks all go to showItemMenu.
 * ProfilePayoutAction events open the add-payout or add-country screen. A "payout" value left on
 * this screen's saved state handle by the add flow triggers onRefresh.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payout

import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import app.ui.delegates.layoutAdapterDelegate as MenuAdapterDelegate
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.calendar.state.ActionEvent
import app.calendar.state.PagerViewModel
import app.profile.payment.BasePaymentMethodsFragment
import app.ui.delegates.ClickableDelegate
import app.ui.delegates.EmptyLayoutContainerInit
import app.ui.delegates.ParentInflater2
import app.ui.delegates.ParentInflaterProvider
import app.ui.delegates.PaymentHeaderInflater
import app.ui.delegates.PaymentMethodEmptyMatcher
import app.ui.delegates.PaymentMethodFooterPredicate
import app.ui.delegates.CreditCardPredicateAlt as PaymentMethodHeaderPredicate
import app.ui.delegates.PayoutFragmentDelegate
import app.ui.delegates.PayoutsDataPredicate
import app.ui.delegates.PayoutsListener
import app.ui.delegates.ProfileInflaterSource
import app.ui.delegates.ProfilePaymentFooterInflater
import app.ui.delegates.ProfilePayoutBindingFactory
import app.ui.delegates.ResourceViewInflater
import app.ui.delegates.ToggleBinder
import app.viewmodel.ProfilePayoutViewModel as PayoutMethodsPager
import callbacks.DelegatingAdapter
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.profile.ProfilePayoutAction
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import navigation.navigateTo

class ProfilePayoutFragment : BasePaymentMethodsFragment(), PayoutsListener {
    override fun getTitleRes() = R.string.profile_payout_title

    /**
     * Resolved from Koin on the first call to getPaymentViewModel, without synchronization.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<PayoutMethodsPager>() }

    override fun getPaymentViewModel(): PayoutMethodsPager = viewModelLazy.value

    /**
     * Built once on first getAdapter call; the footer's clicks are routed through
     * FragmentClickListener with code 26, while payout rows call back into this fragment via
     * PayoutFragmentDelegate.
     */
    private val adapterLazy = lazy {
        DelegatingAdapter(
                AdapterDelegate(ProfilePayoutBindingFactory, PayoutsDataPredicate, PayoutFragmentDelegate(this), ProfileInflaterSource),
                AdapterDelegate(ProfilePaymentFooterInflater, PaymentMethodFooterPredicate(), ClickableDelegate(false, FragmentClickListener(this, 26)), ParentInflaterProvider),
                AdapterDelegate(PaymentHeaderInflater, PaymentMethodHeaderPredicate, ToggleBinder(false), ParentInflater2),
                MenuAdapterDelegate(R.layout.adapter_profile_payment_empty, PaymentMethodEmptyMatcher, EmptyLayoutContainerInit, ResourceViewInflater)
        )
    }

    override fun getAdapter(): DelegatingAdapter = adapterLazy.value

    /**
     * Base handling first; only Add and AddCountry navigate, and only when navController is
     * non-null.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when(data) {
            is ProfilePayoutAction.Add -> {
                navController?.apply { navigateTo(R.id.toAddPayout, this) }
            }
            is ProfilePayoutAction.AddCountry -> {
                navController?.apply { navigateTo(R.id.to_add_country, this) }
            }
        }
    }

    override fun showPayout(payoutsData: PayoutsData, imageView: ImageView) {
        // Both listener callbacks open the same item menu anchored at the tapped image.
        showItemMenu(payoutsData, imageView)
    }

    override fun showPayoutItem(payoutsData: PayoutsData, item: ImageView) {
        showItemMenu(payoutsData, item)
    }

    override fun refreshData() {

    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        // A payout returned from the add flow arrives through the saved state handle
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<PayoutsData>("payout")?.observe(viewLifecycleOwner) {
            onRefresh()

            // Removing the key after the refresh keeps the same result from triggering another
            // refresh when the view is created again.
            navController?.currentBackStackEntry?.savedStateHandle?.remove<PayoutsData>("payout")
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
