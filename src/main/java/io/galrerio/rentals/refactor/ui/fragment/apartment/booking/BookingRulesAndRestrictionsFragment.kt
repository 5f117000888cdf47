/*
 * Shows an apartment's rules and restrictions as HTML, for one apartment or for the pair held in
 * switchDetails. The layout is bound in onCreateView and filled in onViewCreated from navigation
 * arguments; the view model, built by Koin from those same arguments, only supplies the toolbar's
 * share link.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.calendar.views.BaseFragment
import app.booking.nav.BookingRulesAndRestrictionsFragmentArgs
import com.karta.R
import app.databinding.FragmentApartmentAdditionalRulesBinding
import html.setHtmlText
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uicallbacks.ShareOnClickListener as ShareLinkClickListener
import app.calendar.state.BaseViewModel
import app.viewmodel.ApartmentDetailsViewModel
import views.setVisible
import navigation.getNavController

class BookingRulesAndRestrictionsFragment : BaseFragment() {

    val args by navArgs<BookingRulesAndRestrictionsFragmentArgs>()
    /**
     * Koin passes topSearchHeaderItem, apartment and switchDetails, in this order, to the view
     * model's definition when it is first accessed.
     */
    private val stringProvider by viewModel<ApartmentDetailsViewModel> {
        parametersOf(
            args.topSearchHeaderItem,
            args.apartment,
            args.switchDetails
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no nav controller the toolbar gets neither navigation nor a share handler.
        getNavController()?.let { navController ->
            binding.toolbarView.setNavController(navController)
            val shareLink = stringProvider.buildShareLink(requireContext())
            // When buildShareLink returns null the share button gets no listener.
            shareLink?.let {
                val toolbarView = binding.toolbarView
                toolbarView.binding.share.setOnClickListener(ShareLinkClickListener(toolbarView, it, null))
            }
        }
        binding.toolbarView.setTitle(R.string.profile_rules_and_restrictions)
        // A null switchDetails means one apartment: its rules come from args.apartment and the
        // second set of views is hidden.
        if (args.switchDetails == null) {
            binding.additionalRulesText.setHtmlText(args.apartment.apartmentHeader.rulesAndRestrictions)
            binding.apart.setVisible(false)
            binding.apart2.setVisible(false)
            binding.additionalRulesText2.setVisible(false)
        } else {
            binding.apart.setVisible(true)
            binding.apart2.setVisible(true)
            binding.additionalRulesText2.setVisible(true)

            // Both cards and both rules texts show the first and last apartments in that order;
            // the !! rests on the null check above.
            binding.apart.bind(args.switchDetails!!.firstApartmentDetails())
            binding.apart2.bind(args.switchDetails!!.lastApartmentDetails())
            binding.additionalRulesText.setHtmlText(args.switchDetails!!.firstApartmentDetails().apartmentHeader.rulesAndRestrictions)
            binding.additionalRulesText2.setHtmlText(args.switchDetails!!.lastApartmentDetails().apartmentHeader.rulesAndRestrictions)
        }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the reads there are valid.
     */
    lateinit var binding: FragmentApartmentAdditionalRulesBinding

    override fun getDataSources(): Array<BaseViewModel>? =
        arrayOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApartmentAdditionalRulesBinding.inflate(inflater, container)
        return binding.root
    }
}
