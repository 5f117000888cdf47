/*
 * Shows a screen where the user picks a country and one of three document types, then moves on to
 * the upload step with those choices. The layout is inflated and its views looked up one by one
 * into a binding; if any view is absent, a NullPointerException names it. The toolbar becomes the
 * activity's action bar, and the verify menu item appears only once the shared view model holds a
 * country other than the empty one. Choosing that item maps the checked radio button to a document
 * type name and navigates with a VerifyType built from the nav argument id, that name and the
 * country.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import app.databinding.PayoutFormBinding
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyType
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew

import app.verification.ActionVerifyUpload
import app.verification.VerifyTypeCountryCallback
import verification.VerifyTypeFragmentArgs
import app.verification.VerifyTypeToolbarCallback
import app.verify.VerifyTypeViewModel
import androidx.viewbinding.ViewBindings

class VerifyTypeFragment : BaseFragment() {

    private val navArgs by navArgs<VerifyTypeFragmentArgs>()

    // View model shared by the screens of the verify_user_graph navigation graph
    private val viewModel: VerifyTypeViewModel by lazy {
        // getBackStackEntry throws IllegalArgumentException if verify_user_graph is not on the
        // back stack. Because of lazy, the lookup waits until the view model is first used, which
        // is when menus or views are created.
        val graphOwner = findNavController().getBackStackEntry(R.id.verify_user_graph)
        getViewModel<VerifyTypeViewModel>(
            owner = { graphOwner }
        )
    }
    /**
     * Set only in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PayoutFormBinding

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items already in the menu, so the verify action shows only when the check below
        // passes.
        menu.clear()
        if (viewModel.country.value != CountryItem.EMPTY_COUNTRY) {
            inflater.inflate(R.menu.menu_verify, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lookups are nested, so each one runs only if the previous view was found.
        val view = inflater.inflate(R.layout.fragment_verify_type, container, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.card_id
        val cardId = ViewBindings.findChildViewById(view, R.id.card_id) as MaterialRadioButton?
        if (cardId != null) {
            missingId = R.id.country
            val country = ViewBindings.findChildViewById(view, R.id.country) as TextInputEditText?
            if (country != null) {
                missingId = R.id.country_container
                val countryContainer =
                    ViewBindings.findChildViewById(view, R.id.country_container) as TextInputLayout?
                if (countryContainer != null) {
                    missingId = R.id.description
                    val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
                    if (description != null) {
                        missingId = R.id.driver_license
                        val driverLicense =
                            ViewBindings.findChildViewById(view, R.id.driver_license) as MaterialRadioButton?
                        if (driverLicense != null) {
                            missingId = R.id.header
                            val header = ViewBindings.findChildViewById(view, R.id.header) as TextView?
                            if (header != null) {
                                missingId = R.id.passport
                                val passport =
                                    ViewBindings.findChildViewById(view, R.id.passport) as MaterialRadioButton?
                                if (passport != null) {
                                    missingId = R.id.radio_group
                                    val radioGroup =
                                        ViewBindings.findChildViewById(view, R.id.radio_group) as RadioGroup?
                                    if (radioGroup != null) {
                                        missingId = R.id.toolbar_view
                                        val toolbarView =
                                            ViewBindings.findChildViewById(view, R.id.toolbar_view) as ToolbarViewNew?
                                        if (toolbarView != null) {
                                            // The cast throws ClassCastException if the layout
                                            // root is not a ConstraintLayout.
                                            binding = PayoutFormBinding(
                                                view as ConstraintLayout,
                                                cardId,
                                                country,
                                                countryContainer,
                                                description,
                                                driverLicense,
                                                header,
                                                passport,
                                                radioGroup,
                                                toolbarView
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form of the id, for example ending in
        // id/country_container.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_verify) {
            // The checked id is compared against the first three children of the group, in order.
            val checkedId = binding.radioGroup.checkedRadioButtonId
            // Child order decides the name: position 0 maps to drivers, 1 to passport and 2 to id.
            // If no button is checked, the id is -1, which matches none of them, so the else
            // branch throws.
            val documentTypeName = when (checkedId) {
                binding.radioGroup.getChildAt(0).id -> "drivers"
                binding.radioGroup.getChildAt(1).id -> "passport"
                binding.radioGroup.getChildAt(2).id -> "id"
                else -> throw IllegalStateException("Cannot find selected document type")
            }
            // If navController is null, the call is skipped and nothing happens.
            navController?.navigate(
                ActionVerifyUpload(
                    verifyType = VerifyType(
                        fileType = navArgs.id,
                        docType = documentTypeName,
                        country = viewModel.country.value!!
                    )
                )
            )
        }
        // Every item, including action_verify, is passed on to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Toolbar
        val activity = activity as AppCompatActivity
        // The options menu built in onCreateOptionsMenu is then shown on this toolbar.
        activity.setSupportActionBar(binding.toolbarView.toolBar)
        setHasOptionsMenu(true)
        navController?.let {
            // The graph's start destination counts as top level. The icon set on the next line
            // replaces whatever icon this setup chose.
            binding.toolbarView.toolBar.setupWithNavController(it, AppBarConfiguration(it.graph))
            binding.toolbarView.toolBar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        // With no key listener the field cannot be typed into, so a tap is the only way to change
        // the country.
        binding.country.keyListener = null
        binding.country.setOnClickListener {
            // The same navArgs.id also serves as fileType when building the VerifyType.
            val dialogArgs = selectCountryDialogArgs(targetRequestCode = navArgs.id)
            navController?.navigate(dialogArgs)
        }

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // and each callback is given this fragment.
        viewModel.country.observe(viewLifecycleOwner, VerifyTypeCountryCallback(this))
        viewModel.uiState.observe(viewLifecycleOwner, VerifyTypeToolbarCallback(this))
    }



}
