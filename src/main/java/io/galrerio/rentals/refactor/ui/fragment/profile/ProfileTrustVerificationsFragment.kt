/*
 * Shows the profile trust verification screen: a toolbar wired to navigation, and buttons that
 * start the identity, phone and Facebook checks. After asking the view model to load
 * verifications, it observes the result and restyles each check that is already verified as a
 * finished, non-clickable button. The extension properties on VerifyData at the end decide which
 * checks count as verified, and the observer reads them.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.karta.R
import app.calendar.state.BaseViewModel
import app.databinding.ToolbarBinding2 as TrustVerificationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ProfileTrustVerificationViewModel
import navigation.getNavController
import app.host.fragment.FragmentClickListener2

class ProfileTrustVerificationsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read from onViewCreated onward, so touching it earlier throws.
     */
    lateinit var binding: TrustVerificationBinding
    private val viewModel: ProfileTrustVerificationViewModel by viewModel()

    /**
     * Hands this screen's view model to BaseFragment as its single data source.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        return DataBindingUtil.inflate<TrustVerificationBinding>(
            inflater,
            R.layout.fragment_profile_trust_verifications,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After this call the toolbar becomes the support action bar; the host activity must be an
        // AppCompatActivity or the cast throws.
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.appBar.toolBar)

        setHasOptionsMenu(true)
        // Nothing in this block runs when no nav controller is found, leaving the toolbar without
        // navigation.
        getNavController()?.apply {
            // The graph's start destination is the only top-level destination
            val appBarConfiguration = AppBarConfiguration(graph)
            binding.appBar.toolBar.setupWithNavController(this, appBarConfiguration)
            // Set after setupWithNavController so this back arrow replaces the icon the setup
            // applied for the current destination.
            binding.appBar.toolBar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        // Done simply pops this screen off the back stack.
        binding.buttonDone.setOnClickListener {
            getNavController()?.popBackStack()
        }

        binding.buttonIdentity.setOnClickListener {
            getNavController()?.navigate(
                R.id.verificationIdentityDataFragment
            )
        }

        // The phone check needs its flow: the click hub opens it as started from this screen.
        binding.buttonPhone.setOnClickListener(FragmentClickListener2(this, 17))

        binding.buttonFacebook.setOnClickListener {
            getNavController()?.navigate(R.id.verificationFacebookFragment)
        }

        // Loading starts before the observer is attached; LiveData hands its latest value to a new
        // observer, so a result that arrives first is not lost.
        viewModel.loadVerifications()

        // Observed with the view lifecycle, so updates stop when the view is destroyed and resume
        // with a new view.
        viewModel.verificationData.observe(
            viewLifecycleOwner,
            Observer {
                // Each block only switches a button to its done look; a false flag leaves the
                // button as it is, so nothing is reverted if a later value turns false.
                if (it.social) {

                    binding.buttonFacebook.apply {
                        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_verification_done_item)
                        setIconTintResource(R.color.colorVerificationDoneIconPrimary)
                        setTextColor(
                            resources.getColor(
                                R.color.colorVerificationButtonText,
                                requireContext().theme
                            )
                        )
                        setBackgroundColor(
                            resources.getColor(
                                R.color.colorVerificationButton,
                                requireContext().theme
                            )
                        )
                        setStrokeColorResource(R.color.colorVerificationButtonStroke)
                        // Every space in the label becomes a line break, so a two-word label shows
                        // on two lines.
                        text = getString(R.string.profile_verifications_facebook_verification_button_text).replace(
                            " ",
                            "\n"
                        )
                        // Cleared after the click listener was set, so taps on a finished check no
                        // longer fire it.
                        isClickable = false
                    }
                }

                // Identity is done only when the document status equals DOCS_STATUS_SUCCESS.
                if (it.identity) {

                    binding.buttonIdentity.apply {
                        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_verification_done_item)
                        setIconTintResource(R.color.colorVerificationDoneIconPrimary)
                        setTextColor(
                            resources.getColor(
                                R.color.colorVerificationButtonText,
                                requireContext().theme
                            )
                        )
                        setBackgroundColor(
                            resources.getColor(
                                R.color.colorVerificationButton,
                                requireContext().theme
                            )
                        )
                        setStrokeColorResource(R.color.colorVerificationButtonStroke)
                        text = getString(R.string.profile_verifications_government_id_button_text).replace(
                            " ",
                            "\n"
                        )
                        isClickable = false
                        // Unlike the other two, the identity button is also forced visible when
                        // verified.
                        visibility = View.VISIBLE
                    }
                }

                // Phone is done when the account has any phone number.
                if (it.phone) {

                    binding.buttonPhone.apply {
                        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_verification_done_item)
                        setIconTintResource(R.color.colorVerificationDoneIconPrimary)
                        setTextColor(
                            resources.getColor(
                                R.color.colorVerificationButtonText,
                                requireContext().theme
                            )
                        )
                        setBackgroundColor(
                            resources.getColor(
                                R.color.colorVerificationButton,
                                requireContext().theme
                            )
                        )
                        setStrokeColorResource(R.color.colorVerificationButtonStroke)
                        text = getString(R.string.profile_verifications_phone_verification_button_text).replace(
                            " ",
                            "\n"
                        )
                        // This also stops FragmentClickListener2 from firing, so a verified phone
                        // cannot restart the phone flow.
                        isClickable = false
                    }
                }
            }
        )
    }
}

/** An identity counts as verified once its documents are accepted. */
private val VerifyData.identity get() = statusDocs == VerifyData.DOCS_STATUS_SUCCESS

/** A phone counts as verified once the account has a verified number. */
private val VerifyData.phone get() = phones.isNotEmpty()

/** The verification data holds no social account, so the Facebook button keeps its default look. */
private val VerifyData.social get() = false
