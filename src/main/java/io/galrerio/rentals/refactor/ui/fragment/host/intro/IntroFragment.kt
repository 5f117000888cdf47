/*
 * Shows the host intro screen: a toolbar tied to navigation, a greeting with the current user's
 * first name and an action button. Its view model is exposed as the data source, and profile
 * action events that come back send the host onward according to what the profile lacks. The
 * button gets a click listener built with this fragment and 10, and the view model's action state
 * is observed for it.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.host.landing.HostIntroViewModel
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.calendar.views.BaseFragment
import ui.onboarding.IntroButtonObserver
import ui.onboarding.IntroFragmentArgs
import ui.onboarding.ToConfirmPhone
import app.databinding.ToolbarButtonBindingBase as FragmentHostIntroBinding
import navigation.navigateTo

class IntroFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentHostIntroBinding
    private val args: IntroFragmentArgs by navArgs()
    val model: HostIntroViewModel by viewModel()

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(model)

    /**
     * Base handling runs first; checks go photo, then phone, so a profile lacking both goes to
     * photo upload.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data is ProfileAccountData.Profile) {
            // Send the host to the first profile step that is still missing
            when {
                !data.hasPhoto() -> navController?.let { navigateTo(R.id.toUploadPhoto, it) }
                !data.hasPhone() -> navController?.navigate(ToConfirmPhone(ProfileVerifyFlow.FLOW_FROM_HOST))
                else -> navController?.let { navigateTo(R.id.toMethod, it) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_host_intro, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        // Toolbar navigation is set only when a controller exists.
        navController?.let { nav ->
            binding.toolbar.setupWithNavController(nav, AppBarConfiguration(nav.graph))
            binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back))
        }
        binding.actionBt.setOnClickListener(FragmentClickListener(this, 10))
        binding.titleText.setText(getString(R.string.host_intro_message_hi, model.currentUser.first_name))
        // With goRequest set, the top back-stack entry is popped as soon as the view is set up.
        if (args.goRequest) {
            navController?.popBackStack()
        }
        // Bound before observing, so the button is ready before any action state reaches the
        // observer.
        bindProgressButton(binding.actionBt)
        // Tied to the view lifecycle, so a recreated view does not pile up observers.
        model.actionState.observe(viewLifecycleOwner, IntroButtonObserver(this))
    }

}
