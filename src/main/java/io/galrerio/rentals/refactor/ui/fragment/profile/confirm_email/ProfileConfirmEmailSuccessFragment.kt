/*
 * Shows the success screen after an email confirmation, with its title and message chosen by the
 * verify flow in the navigation arguments. onCreateView inflates the binding and stores it in a
 * field, and onViewCreated reads that field, so the two must run in that order. onViewCreated
 * makes the toolbar the activity's action bar and links it to the nav controller when one is
 * available. It then registers a back callback tied to the view lifecycle and wires the action
 * button.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.calendar.views.BaseNavFragment
import com.karta.R
import app.profile.confirm.ConfirmEmailBackCallback
import app.profile.confirm.ProfileConfirmEmailSuccessFragmentArgs
import databinding.FragmentProfileConfirmEmailSuccessBinding
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import app.calendar.state.BaseViewModel

class ProfileConfirmEmailSuccessFragment : BaseNavFragment() {
    /**
     * Returns null, so this screen offers no view models to the base fragment as data sources.
     */
    override fun getDataSources(): Array<BaseViewModel>? = null

    /**
     * The arguments are read from the fragment's arguments on first access; only verifyFlow is
     * used here.
     */
    val viewModelDelegate by navArgs<ProfileConfirmEmailSuccessFragmentArgs>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileConfirmEmailSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProfileConfirmEmailSuccessBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbarView.toolBar)
        setHasOptionsMenu(true)
        val navController = navController

        // When the base class supplies no nav controller, the toolbar gets no up icon and no
        // navigation listener.
        if(navController != null) {
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            NavigationUI.setupWithNavController(binding.toolbarView.toolBar, navController, appBarConfiguration)
            // Setting the icon and listener after setupWithNavController replaces the ones
            // NavigationUI installs.
            binding.toolbarView.toolBar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back))
            binding.toolbarView.toolBar.setNavigationOnClickListener(ClickActionListener(this, 25))
        }

        val callback = ConfirmEmailBackCallback(this)
        // Because the callback is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed, so a recreated view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Every flow value other than FLOW_FROM_CHANGE gets the confirm title and message.
        if (viewModelDelegate.verifyFlow == ProfileVerifyFlow.FLOW_FROM_CHANGE) {
            binding.toolbarView.setTitle(R.string.profile_confirm_email_change_title)
            binding.message2.setText(
                getString(R.string.profile_confirm_email_success_change_message)
            )
        } else {
            binding.toolbarView.setTitle(R.string.profile_confirm_email_confirm_title)
            binding.message2.setText(
                getString(R.string.profile_confirm_email_success_confirm_message)
            )
        }

        binding.buttonAction.setOnClickListener(FragmentClickListener(this, 22))
    }
}
