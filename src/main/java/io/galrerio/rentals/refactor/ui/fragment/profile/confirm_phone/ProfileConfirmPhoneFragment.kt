/*
 * Phone confirmation screen whose titles, prefill and extra actions depend on the verify flow in
 * its navigation arguments. Its VerifyPhoneViewModel is built lazily through Koin and scoped to
 * the back stack entry of profile_confirm_phone_graph, so screens in that graph share one
 * instance. onCreateView sets the binding that onViewCreated then uses to configure the toolbar,
 * apply per-flow setup and attach observers to the view model's state. Countries come back from
 * the country list through the "phone country" saved-state key, and dismiss opens that list.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import profile.confirmphone.ButtonEnabledObserver
import profile.confirmphone.ChangeButtonObserver
import profile.confirmphone.ConfirmPhoneBackCallback
import profile.confirmphone.CountryCodeHintObserver
import profile.confirmphone.CountrySelectedObserver
import profile.confirmphone.PhoneVerifyStateObserver
import confirmphone.ProfileConfirmPhoneFragmentArgs
import profile.confirmphone.TimerObserver
import app.databinding.VerifyPhoneBindingBase as FragmentProfileConfirmPhoneBinding
import org.koin.core.parameter.parametersOf
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import kotlinx.coroutines.launch
import app.host.fragment.FragmentClickListener as NavigationClickListener
import math.CoroutineUtils
import textwatch.Dismissible
import app.verify.VerifyPhoneViewModel
import app.calendar.state.BaseViewModel
import androidx.core.view.isVisible as visible
import navigation.navigateTo

class ProfileConfirmPhoneFragment : BaseFragment(), Dismissible {
    /**
     * Reading viewModel here triggers its lazy creation, which needs the graph entry to be on the
     * back stack.
     */
    override fun getDataSources(): Array<BaseViewModel>? = arrayOf<BaseViewModel>(viewModel)

    lateinit var binding: FragmentProfileConfirmPhoneBinding

    /**
     * Built on first access and cached for the fragment's lifetime. findNavController throws if
     * the fragment is not hosted in a NavHost.
     */
    val lazyViewModel by lazy {
        PhoneViewModelFactory(this, EmptyParamsProvider).invoke()
    }

    private val argsDelegate by navArgs<ProfileConfirmPhoneFragmentArgs>()

    /**
     * These getters only forward to the delegates, so nothing is created until the first read.
     */
    val viewModel: VerifyPhoneViewModel get() = lazyViewModel

    val args: ProfileConfirmPhoneFragmentArgs get() = argsDelegate

    /**
     * This field belongs to the fragment instance, not the view. When the view is recreated, for
     * example after returning from the country list, the prefill does not run again and overwrite
     * what the user typed.
     */
    private var initialSetupPending = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_profile_confirm_phone, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolBar.toolBar)
        setHasOptionsMenu(true)
        val navController = navController
        val currentFlow = args.verifyFlow

        if (navController != null) {
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            NavigationUI.setupWithNavController(binding.toolBar.toolBar, navController, appBarConfiguration)
            binding.toolBar.toolBar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back))
        }

        // Only the host flow replaces the up action and intercepts system back. Other flows keep
        // NavigationUI's default up behaviour.
        if (currentFlow == ProfileVerifyFlow.FLOW_FROM_HOST) {
            binding.toolBar.toolBar.setNavigationOnClickListener(
                NavigationClickListener(this, 15)
            )
            val callback =
                ConfirmPhoneBackCallback(this)
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }

        // The view reports dismiss requests to this fragment through Dismissible and reads its
        // state from the shared view model.
        binding.verifyPhoneView.listener = this
        binding.verifyPhoneView.container = viewModel

        binding.profileConfirmPhoneChange.setOnClickListener(
            ClickActionListener(
                this, 26
            )
        )

        // A null flow, or any flow not listed here, skips all per-flow titles and prefill.
        when(currentFlow) {
            io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow.FLOW_FROM_PAYOUT,
            io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow.FLOW_FROM_EDIT_PROFILE -> {
                // Kotlin's infix or evaluates both sides. Either part missing counts as no phone
                // on file: for example, phoneCode "" and phoneNumber "123" select title2.
                if (currentFlow?.phoneCode.isNullOrEmpty() or currentFlow?.phoneNumber.isNullOrEmpty()) {
                    binding.toolBar.setTitle(getString(R.string.profile_edit_phone_edit_title2))
                    binding.verifyPhoneView.setPhoneHint(R.string.profile_edit_phone_edit_title2)
                } else {
                    binding.toolBar.setTitle(getString(R.string.profile_edit_phone_edit_title))
                    binding.verifyPhoneView.setPhoneHint(R.string.profile_edit_phone_edit_title)
                }
                binding.verifyPhoneView.binding.shadowTop.visibility = View.GONE
                // Prefill the known phone only the first time the view is created
                if (initialSetupPending) {
                    val phoneCode = currentFlow?.phoneCode
                    // The country lookup runs in viewModelScope, so it can finish after this view
                    // is gone. The phone number below is set at once, without waiting for it.
                    viewModel.viewModelScope.launch {
                        viewModel.selectCountryByCode(phoneCode)
                    }
                    binding.verifyPhoneView.setPhone(currentFlow?.phoneNumber)
                    initialSetupPending = false
                }
            }
            io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow.FLOW_FROM_TRUST_VERIFICATION,
            io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow.FLOW_FROM_PROFILE_PUBLIC -> {
                binding.toolBar.setTitle(getString(R.string.profile_edit_phone_edit_title2))
                binding.verifyPhoneView.binding.shadowTop.visibility = View.GONE
            }
            io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow.FLOW_FROM_HOST -> {
                binding.verifyPhoneView.setTitle(R.string.profile_edit_phone_edit_title3)
                binding.toolBar.setTitle(getString(R.string.host_describe_home_title))
                binding.toolBar.binding.title.setGravity(Gravity.NO_GRAVITY)
                // Only the host flow shows the next button and gives it a click listener.
                binding.next.visible = true
                binding.next.setOnClickListener(
                    FragmentClickListener(this, 23)
                )
            }
        }

        // Registers the change button with the progress-button library under this fragment's
        // lifecycle, so progress can be drawn on it.
        bindProgressButton(binding.profileConfirmPhoneChange)

        if (navController != null) {
            val savedStateBackStackEntry = navController.currentBackStackEntry
            if(savedStateBackStackEntry != null) {
                val savedStateHandle = savedStateBackStackEntry.savedStateHandle
                if(savedStateHandle != null) {
                    // This is the current entry's handle, which the country list reaches as its
                    // previousBackStackEntry, so the key must match on both sides. The LiveData
                    // also redelivers the last stored country when the view is recreated.
                    savedStateHandle
                        .getLiveData<CountryPhoneItem>("phone country")
                        .observe(viewLifecycleOwner, CountrySelectedObserver(this))
                }
            }
        }

        // All observers are bound to viewLifecycleOwner, so they are removed with the view and are
        // not duplicated when it is recreated.
        viewModel.selectedCountry.observe(
            viewLifecycleOwner, CountryCodeHintObserver(this)
        )

        viewModel.isSubmitEnabled.observe(
            viewLifecycleOwner, ButtonEnabledObserver(this)
        )

        viewModel.resendCountdown.observe(
            viewLifecycleOwner, TimerObserver(this)
        )

        viewModel.currentStep.observe(
            viewLifecycleOwner, PhoneVerifyStateObserver(this)
        )

        viewModel.actionEvents.observe(
            viewLifecycleOwner, ChangeButtonObserver(this)
        )
    }

    /**
     * Left empty, so this screen starts no load of its own.
     */
    override fun onPrepareLoad() {}

    /**
     * Called through Dismissible; opens the country list via toCountry only when a nav controller
     * exists.
     */
    override fun dismiss() {
        val navController = navController
        if (navController != null) {
            navigateTo(R.id.toCountry, navController)
        }
    }

    // Resolves the view model shared across the phone confirmation nav graph
    class PhoneViewModelFactory(
        private val fragment: Fragment,
        private val params: Function0<Any>
    ) : Function0<VerifyPhoneViewModel> {
        /**
         * getBackStackEntry throws IllegalArgumentException if profile_confirm_phone_graph is not
         * on the back stack. The cast assumes the params function returns a Koin ParametersHolder.
         */
        public override fun invoke(): VerifyPhoneViewModel {
            val storeOwner = fragment.findNavController().getBackStackEntry(R.id.profile_confirm_phone_graph)
            return fragment.getViewModel<VerifyPhoneViewModel>(owner = { storeOwner }, parameters = { params() as org.koin.core.parameter.ParametersHolder })
        }
    }

    // Parameters handed to the view model when it is created
    object EmptyParamsProvider : Function0<Any> {
        /**
         * Returns the ParametersHolder built by parametersOf, which is the type the factory's cast
         * expects.
         */
        override fun invoke(): Any = parametersOf(2, false)
    }

}
