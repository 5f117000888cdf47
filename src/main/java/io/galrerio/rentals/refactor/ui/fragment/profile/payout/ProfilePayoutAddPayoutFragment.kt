/*
 * A form screen for adding a payout. Clicks on the form's inputs become ProfilePayoutAddAction
 * events sent through PayoutsViewModel2, and handleAction turns each event into a navigation to
 * the country, state, city or add-bank screen. The pickers send their results back under the
 * "country", "STATE" and "CITY" keys on the nav controller, which the updater classes handle. The
 * current payoutsData drives PayoutSummaryBinder, and the edit data from ProfileEditViewModel
 * drives PayoutPhoneUpdater. The binding is inflated in onCreateView and must exist before
 * onViewCreated wires it up.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payout

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsMethodData
import app.host.fragment.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.FormBinding
import app.media2.observeAndUnsubscribe
import app.profile.payout.CountrySelectedHandler
import app.profile.payout.PayoutCityUpdater
import app.profile.payout.PayoutPhoneUpdater
import app.profile.payout.PayoutStateUpdater
import app.profile.payout.PayoutSummaryBinder
import app.profile.payout.ToAddBankAction
import app.profile.payout.ToCitiesAction
import app.profile.payout.ToStatesAction
import app.viewmodel.PayoutsViewModel2
import app.viewmodel.ProfileEditViewModel
import callbacks.IconMenuAdapter
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.profile.ProfilePayoutAddAction
import navigation.navigateTo

class ProfilePayoutAddPayoutFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding

    private val payoutViewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<PayoutsViewModel2>() }
    /**
     * Delegates to the Lazy above, so the Koin lookup happens on first read, without
     * synchronization.
     */
    val payoutViewModel: PayoutsViewModel2 by payoutViewModelLazy

    /**
     * The property itself is the ProfileEditViewModel, created on first use in onViewCreated.
     */
    private val locationViewModelLazy: ProfileEditViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ProfileEditViewModel>() }

    private val loadingDialog by lazy { IconMenuAdapter(requireContext()) }

    // The payout-method popup as the form's click dispatcher (FragmentClickListener 19) reads it.
    val viewModel: PayoutsViewModel2 get() = payoutViewModel
    /**
     * Exposes toolbarHelper from BaseFragment; toAddBankAction and onStop dismiss the same object.
     */
    val popup get() = toolbarHelper
    val adapterLazy = lazy { IconMenuAdapter(requireContext()) }

    /** A method picked in the popup becomes the payout's method. */
    fun toAddBankAction(method: PayoutsMethodData) {
        // Records the method first, then closes the popup, so a pick is never lost by the dismiss.
        payoutViewModel.selectMethod(method)
        toolbarHelper.dismiss()
    }

    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(payoutViewModel)

    /**
     * The base handling runs first, then only the four ProfilePayoutAddAction types navigate; any
     * other event is ignored here, and every branch does nothing while navController is null.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when(data) {
            is ProfilePayoutAddAction.SelectCountry -> {
                navController?.apply {
                    navigateTo(R.id.toCountry, this)
                }
            }
            is ProfilePayoutAddAction.AddPayout -> {
                navController?.run {
                    navigate(ToAddBankAction(data.payoutsData))
                }
            }
            is ProfilePayoutAddAction.SelectState -> {
                navController?.run {
                    navigate(ToStatesAction(data.country))
                }
            }
            is ProfilePayoutAddAction.SelectCity -> {
                navController?.run {
                    navigate(ToCitiesAction(data.country))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_payout_add_payout, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)

        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            // The country field does not navigate directly; SelectCountry comes back through
            // handleAction, which opens R.id.toCountry.
            primaryInput.setOnClickListener { payoutViewModel.sendAction(ProfilePayoutAddAction.SelectCountry) }
            secondaryInput.setOnClickListener(FragmentClickListener(this@ProfilePayoutAddPayoutFragment, 19))
            // Submitting while payoutsData holds no value sends nothing, so the click is silently
            // dropped.
            submitButton.setOnClickListener { payoutViewModel.payoutsData.value?.let { payoutViewModel.sendAction(ProfilePayoutAddAction.AddPayout(it)) } }
        }

        // Bound to viewLifecycleOwner, so the summary stops updating when the view is destroyed,
        // even if the fragment lives on.
        payoutViewModel.payoutsData.observe(viewLifecycleOwner, PayoutSummaryBinder(this))

        // The keys must match, case included, the ones the picker screens write;
        // CitySelectFunctionReference writes "CITY".
        navController?.observeAndUnsubscribe("country", viewLifecycleOwner, CountrySelectedHandler(this))
        navController?.observeAndUnsubscribe("STATE", viewLifecycleOwner, PayoutStateUpdater(this))
        navController?.observeAndUnsubscribe("CITY", viewLifecycleOwner, PayoutCityUpdater(this))

        locationViewModelLazy.editData.observe(viewLifecycleOwner, PayoutPhoneUpdater(this))
    }

    /**
     * An open payout-method popup is closed once the fragment stops, so it is not left showing
     * over another screen.
     */
    override fun onStop() {
        super.onStop()

        if(toolbarHelper.isShowing()) {
            toolbarHelper.dismiss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
