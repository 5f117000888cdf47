/*
 * Shows the country edit screen: it inflates the country edit layout, finds its four required
 * views by hand and connects them to ProfileEditViewModel. onCreateView must run before
 * onViewCreated, because binding is a lateinit that only onCreateView sets. onViewCreated makes
 * the toolbar the action bar with up navigation, listens for a "country" result on the
 * NavController, sets click handlers on the text field and the button, and observes the view
 * model's progress and edit data. onPrepareLoad leaves the screen and shows a success message.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import androidx.navigation.ui.AppBarConfiguration
import app.calendar.views.BaseFragment
import app.profile.CountryAddButtonObserver
import app.profile.CountrySelectedListener
import app.profile.FalseProvider2
import app.profile.NationalityObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.appcompat.content.res.AppCompatResources
import app.databinding.VariantLayoutBinding
import app.host.fragment.FragmentClickListener
import androidx.navigation.NavGraph
import androidx.navigation.ui.NavigationUI
import app.media2.observeAndUnsubscribe
import app.calendar.state.BaseViewModel
import app.viewmodel.ProfileEditViewModel
import androidx.viewbinding.ViewBindings
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.fragment.host.PredicateWrapper
import navigation.getNavController
import androidx.navigation.NavGraph.Companion.findStartDestination

class ProfileEditStartCountryFragment : BaseFragment() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single thread,
     * as fragment lifecycle callbacks do.
     */
    val viewModel: ProfileEditViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProfileEditViewModel>()
    }

    /**
     * Reading this before onCreateView has found all four views throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VariantLayoutBinding

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    /**
     * Looks up the required children in a fixed order and stops at the first one that is absent,
     * so at most one missing view is reported.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile_country_edit, container, false)
        // Assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException here.
        val rootLayout = view as ConstraintLayout
        // id of the view looked up last, reported when that view is missing
        var missingId = R.id.profile_country
        val countryInput = ViewBindings.findChildViewById(view, R.id.profile_country) as TextInputEditText?
        if (countryInput != null) {
            missingId = R.id.profile_country_add
            val addButton = ViewBindings.findChildViewById(view, R.id.profile_country_add) as Button?
            if (addButton != null) {
                missingId = R.id.profile_country_layout
                val countryLayout = ViewBindings.findChildViewById(view, R.id.profile_country_layout) as TextInputLayout?
                if (countryLayout != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                    if (toolbar != null) {
                        binding = VariantLayoutBinding(rootLayout, rootLayout, countryInput, addButton, countryLayout, toolbar, 3)
                        return binding.resolveContainer()
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the first three views are found
        // and the toolbar is not, missingId is R.id.toolbar and the message names it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.activity as AppCompatActivity).apply {
            // Requires the host activity to be an AppCompatActivity, otherwise the cast throws.
            setSupportActionBar(binding.toolbarView as Toolbar)
        }

        setHasOptionsMenu(true)
        // With no NavController, the toolbar gets neither up navigation nor the back arrow icon.
        getNavController()?.let { navController ->
            // the graph's start destination is the only top-level destination
            val topLevelIds = HashSet<Int>()
            topLevelIds.add(navController.graph.findStartDestination().id)
            // The fallback listener is consulted only when navigate-up finds no destination to
            // return to.
            val config = AppBarConfiguration.Builder(topLevelIds).setFallbackOnNavigateUpListener(PredicateWrapper(FalseProvider2, 9)).build()

            (binding.toolbarView as Toolbar).apply {
                NavigationUI.setupWithNavController(this, navController, config)
                // Set after setupWithNavController, so this drawable replaces the icon that
                // NavigationUI chose for the current destination.
                navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            }
        }
        // The "country" subscription is scoped to the view lifecycle, so it ends when the view is
        // destroyed.
        getNavController()?.observeAndUnsubscribe("country", viewLifecycleOwner, CountrySelectedListener(this))

        (binding.imageButton as TextInputEditText).setOnClickListener(FragmentClickListener(this, 8))

        (binding.loadView as Button).setOnClickListener(ClickActionListener(this, 19))
        // Lets the button display progress drawables, with the library tying the button to this
        // fragment's lifecycle.
        bindProgressButton(binding.loadView as Button)

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again with each new view.
        viewModel.progress.observe(viewLifecycleOwner, CountryAddButtonObserver(this))
        viewModel.editData.observe(viewLifecycleOwner, NationalityObserver(this))
    }

    /**
     * Pops this screen before showing the profile edit success text.
     */
    override fun onPrepareLoad() {
        getNavController()?.navigateUp()

        showDoneMessage(getString(R.string.profile_edit_action_success))
    }
}
