/*
 * Presents a form for entering bank payout details, backed by a PayoutsViewModel built from the
 * payout data passed in the navigation arguments. Each edit field gets a text watcher bound to
 * this fragment, and the save button, country field and phone field get click listeners that carry
 * integer codes. View-model LiveData drives the save button's progress and enabled state, fills in
 * the bank details and sets which payout fields show, while picker screens send their results back
 * through the current back stack entry's saved state. Validation states arrive in handleAction as
 * ActionEvents and appear as errors on input layouts.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import callbacks.TextMenuAdapter
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.FormBaseBinding as FragmentProfilePayoutAddBankBinding
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import app.host.fragment.FragmentClickListener2
import app.host.fragment.FragmentClickListener as IndexedClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.payout.AbaWatcher
import app.profile.payout.AccountNumberWatcher
import app.profile.payout.AddressLineWatcher
import app.profile.payout.BankDetailsBinder
import app.profile.payout.BankInstitutionWatcher
import app.profile.payout.BankNameWatcher
import app.profile.payout.BankNameWatcher2
import app.profile.payout.BankRoutingWatcher
import app.profile.payout.BankSwiftWatcher
import app.profile.payout.BranchCodeWatcher
import app.profile.payout.ButtonEnabledObserver
import app.profile.payout.CityWatcher
import app.profile.payout.ProfilePayoutAddBankFragmentArgs
import app.profile.payout.PayoutFieldsVisibilityBinder
import app.profile.payout.AccountNumberListener as PhoneCountryObserver
import app.profile.payout.PhoneCodeListener as PhoneNumberObserver
import app.profile.payout.PostalCodeWatcher
import app.profile.payout.RegionWatcher
import app.profile.payout.SaveButtonStateBinder
import app.profile.payout.SortCodeWatcher
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.viewmodel.PayoutsViewModel

class ProfilePayoutAddBankFragment : BaseFragment() {
    /**
     * Koin creates the view model on first access, and its parameters read navArgs, so that first
     * access needs the fragment's arguments to be set. Both delegates are lazy, so declaring
     * viewModel above navArgs does not matter.
     */
    val viewModel: PayoutsViewModel by viewModel {
        parametersOf(navArgs.payoutData)
    }
    /**
     * Reads and parses the arguments Bundle on first access. It throws if the arguments are
     * missing.
     */
    private val navArgs: ProfilePayoutAddBankFragmentArgs by navArgs()

    /**
     * The view model is the only source listed in the array returned to BaseFragment.
     */
    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(viewModel)

    /**
     * Assigns binding before returning root, so onViewCreated and handleAction can use it.
     * attachToRoot is false because the fragment manager adds the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<FragmentProfilePayoutAddBankBinding>(inflater, R.layout.fragment_profile_payout_add_bank, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails if the fragment is not hosted by an AppCompatActivity.
        val activity = activity as AppCompatActivity

        activity.setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)

        // The local copy lets the nullable property be smart-cast. When it is null, the toolbar
        // gets no navigation setup and no back icon.
        val navController = navController
        if (navController != null) {
            // A configuration built from the whole graph treats only the graph's start destination
            // as top-level. The next two lines then set up the toolbar and replace its navigation
            // icon with ic_arrow_back.
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            binding.toolbar.setupWithNavController(navController, appBarConfiguration)
            binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back))
        }

        binding.apply {
            payoutBankAccountEdit.addTextChangedListener(AccountNumberWatcher(this@ProfilePayoutAddBankFragment))
            payoutAccountNameEdit.addTextChangedListener(BankNameWatcher(this@ProfilePayoutAddBankFragment))
            payoutBankNameEdit.addTextChangedListener(BankNameWatcher2(this@ProfilePayoutAddBankFragment))
            payoutBankSwiftEdit.addTextChangedListener(BankSwiftWatcher(this@ProfilePayoutAddBankFragment))
            payoutBankRoutingEdit.addTextChangedListener(BankRoutingWatcher(this@ProfilePayoutAddBankFragment))
            // The save click goes through a listener class that takes this fragment and code 24.
            // The country and phone fields below use two other listener classes with their own
            // codes.
            save.setOnClickListener(FragmentClickListener(this@ProfilePayoutAddBankFragment, 24))
            payoutAddressEdit1.addTextChangedListener(AddressLineWatcher(this@ProfilePayoutAddBankFragment))
            payoutPostalEdit.addTextChangedListener(PostalCodeWatcher(this@ProfilePayoutAddBankFragment))
            payoutRegionEdit.addTextChangedListener(RegionWatcher(this@ProfilePayoutAddBankFragment))
            payoutCityEdit.addTextChangedListener(CityWatcher(this@ProfilePayoutAddBankFragment))
            payoutInstitutionEdit.addTextChangedListener(BankInstitutionWatcher(this@ProfilePayoutAddBankFragment))
            payoutBranchEdit.addTextChangedListener(BranchCodeWatcher(this@ProfilePayoutAddBankFragment))
            payoutSortEdit.addTextChangedListener(SortCodeWatcher(this@ProfilePayoutAddBankFragment))
            payoutAbaEdit.addTextChangedListener(AbaWatcher(this@ProfilePayoutAddBankFragment))

            payoutCountryEdit.setOnClickListener(FragmentClickListener2(this@ProfilePayoutAddBankFragment, 19))
            payoutPhoneEdit.setOnClickListener(IndexedClickListener(this@ProfilePayoutAddBankFragment, 18))
        }

        // Registers the save button with the progress-button library so progress can be drawn on
        // it later. This happens before the resultState observer is attached.
        bindProgressButton(binding.save)
        viewModel.resultState.observe(viewLifecycleOwner, Observer(SaveButtonStateBinder(this)))
        // Results handed back by the picker screens through the current back stack entry
        this.navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("phone country")
                ?.observe(viewLifecycleOwner, Observer(PhoneCountryObserver(this)))
        // Either key is observed only when navController, the current entry and its handle are all
        // non-null. The keys must match the ones the picker screens write.
        this.navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("phone number")
                ?.observe(viewLifecycleOwner, Observer(PhoneNumberObserver(this)))
        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again when the view is recreated.
        viewModel.formValid.observe(viewLifecycleOwner, Observer(ButtonEnabledObserver(this)))
        viewModel.payouts.observe(viewLifecycleOwner, Observer(BankDetailsBinder(this)))
        viewModel.bankFields.observe(viewLifecycleOwner, Observer(PayoutFieldsVisibilityBinder(this)))
    }

    /**
     * Pops the back stack, then stores the current payouts value under "payout" in whatever entry
     * is previous at that point, then pops again. If navController is null, nothing happens.
     */
    override fun onPrepareLoad() {
        navController?.popBackStack()
        // Hand the payout over to the previous screen
        navController?.previousBackStackEntry?.savedStateHandle?.set("payout", viewModel.payouts.value)
        navController?.popBackStack()
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        // Each listed state puts an error on one fixed layout. Any other ActionEvent is left to
        // the superclass call above.
        when (data) {
            is PayoutsViewModel.PayoutsState.ErrorBankAccountNumber -> {
                // Only the account-number state carries its own string resource. The other
                // branches use fixed strings.
                binding.payoutBankAccountLayout.error = getString(data.error)
            }
            is PayoutsViewModel.PayoutsState.Idle -> {
                binding.payoutAbaLayout.error = getString(R.string.profile_payout_validation_aba_error)
            }
            is PayoutsViewModel.PayoutsState.Empty -> {
                binding.payoutInstitutionLayout.error = getString(R.string.profile_payout_validation_institution_error)
            }
            is PayoutsViewModel.PayoutsState.Done -> {
                binding.payoutBranchLayout.error = getString(R.string.profile_payout_validation_branch_error)
            }
            is PayoutsViewModel.PayoutsState.Loading -> {
                binding.payoutBankNameLayout.error = getString(R.string.profile_payout_validation_bank_error)
            }
            is PayoutsViewModel.PayoutsState.Completed -> {
                binding.payoutSortLayout.error = getString(R.string.profile_payout_validation_sort_error)
            }
        }
    }

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfilePayoutAddBankBinding

    /**
     * Built on first access, when each string resource id in listDepositTypes is turned into text.
     * requireContext means that first access must happen while the fragment is attached.
     */
    val stringAdapter: Lazy<TextMenuAdapter> = lazy {
        TextMenuAdapter(requireContext(), viewModel.listDepositTypes.map { getString(it) }.toTypedArray())
    }
}
