/*
 * Shows an apartment's additional rules as HTML text under a toolbar whose back button uses the
 * navigation controller. The apartment comes from the navigation arguments rather than from a view
 * model, so the fragment observes no data sources.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentApartmentAdditionalRulesBinding
import nav.AdditionalRulesArgs
import app.calendar.state.BaseViewModel
import android.widget.TextView
import app.ui.TextViewUtils
import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023 as ToolbarViewNew2023
import app.calendar.views.BaseFragment

class ApartmentAdditionalRulesFragment : BaseFragment() {
    private val viewModel: AdditionalRulesArgs by navArgs()
    private lateinit var binding: FragmentApartmentAdditionalRulesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentApartmentAdditionalRulesBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a nav controller, the toolbar gets none and its back button is not wired.
        navController?.let {
            (binding.detailsText as ToolbarViewNew2023).setNavController(it)
        }

        // When additionRules is null, the rules text keeps whatever the layout sets.
        viewModel.apartment.additionRules?.let { TextViewUtils.setHtmlText(binding.rulesText as TextView, it) }
    }

    override fun getDataSources(): Array<BaseViewModel>? {
        return emptyArray()
    }
}
