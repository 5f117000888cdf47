/*
 * Contact-host screen for a switch booking that spans several listings, with one tab per listing.
 * A Koin view model is built from the nav-arg switch item and position, attached to the
 * data-binding layout, and used as the only data source; its progress and recipient text drive the
 * send button and the input through observers. The user's clicks and text edits go through
 * dispatcher objects into actions, and handleAction either opens the host's profile or stores the
 * created chat and navigates back.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import app.booking.ContactHostSwitchViewModel

import app.renvetro.ClickDispatcher
import app.renvetro.DispatchClickListener

import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.tabs.TabLayout

import com.karta.R
import app.databinding.UserInfoBinding as FragmentSwitchContactHostBinding

import app.calendar.util.daysBetween

import app.directions.GlobalToUserProfile

import app.apartment.nav.ContactHostButtonObserver
import app.apartment.nav.ContactHostSwitchFragmentArgs
import app.apartment.nav.ContactHostTextObserver
import fragments.ContactHostTextWatcher
import app.apartment.nav.TabbedDetailFragment

import io.galrerio.rentals.refactor.data.common.action.apartment.ContactHostSwitchAction
import io.galrerio.rentals.refactor.utils.profile.AccountType

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.media2.putSavedValue

import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel

import app.util.formatPeriod
import navigation.getNavController

class ContactHostSwitchFragment: TabbedDetailFragment() {

    lateinit var binding: FragmentSwitchContactHostBinding

    private val navArgsDelegate = navArgs<ContactHostSwitchFragmentArgs>()

    /**
     * Koin receives the switch item and position in this order; the view model is first created
     * when onCreateView assigns it to the binding.
     */
    val viewModel: ContactHostSwitchViewModel by viewModel {
        parametersOf(navArgsDelegate.value.switchItem, navArgsDelegate.value.position)
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun switchViewModel(): ContactHostSwitchViewModel = viewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentSwitchContactHostBinding>(
            inflater, R.layout.fragment_switch_contact_host, container, false
        )
            .apply {
                // Giving the binding the view lifecycle owner lets LiveData expressions in the
                // layout update and stop when the view is destroyed.
                viewModel = this@ContactHostSwitchFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
                binding = this
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        getNavController()?.apply {
            // With no nav controller this block is skipped and the toolbar keeps no navigation
            // setup or close icon; the icon is set after setup so it replaces the one setup
            // installs.
            binding.toolbar.setupWithNavController(this, AppBarConfiguration(graph))
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
        }

        binding.inputText.addTextChangedListener(ContactHostTextWatcher(this))
        binding.button.setOnClickListener(ClickDispatcher(this, 10))
        // Binding the button to the fragment lifecycle lets the progress observer show and hide a
        // progress state on it.
        bindProgressButton(binding.button)

        binding.userInfo.setOnClickListener(DispatchClickListener(this, 10))

        // Tab i is labelled from listing i, so the tab count must not exceed the number of
        // listings or the index throws.
        val switchItems = navArgsDelegate.value.switchItem.switch.listings

        for (i in 0 until getTabLayout().tabCount) {
            getTabLayout().getTabAt(i)?.apply {
                setCustomView(R.layout.view_tab_layout)
                customView?.apply {
                    findViewById<TextView>(R.id.period_text)?.setText(formatPeriod(switchItems[i].checkIn,
                        switchItems[i].checkOut, format = "dd MMM"))
                    findViewById<TextView>(R.id.night_count)?.run {
                        // nightCount both selects the plural form and fills the number
                        // placeholder, so for example 3 picks the "other" form in English and
                        // shows 3.
                        val nightCount = daysBetween(switchItems[i].checkOut, switchItems[i].checkIn)
                        text = resources.getQuantityString(R.plurals.details_night_plural, nightCount, nightCount)
                    }
                }
            }
        }

        // The non-null assertion throws unless the view model has set a selection by the time the
        // view is created.
        tabContainer.highlightTab(viewModel.selection.value!!)

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed,
        // not only when the fragment is.
        viewModel.progress.observe(viewLifecycleOwner, ContactHostButtonObserver(this))
        viewModel.recipientText.observe(viewLifecycleOwner, ContactHostTextObserver(this))
    }

    override fun getTabLayout(): TabLayout {
       return binding.tabs
    }

    override fun handleAction(data: ActionEvent) {
        // The base class handles the event first; events other than these two are ignored here.
        super.handleAction(data)
        when(data) {
            is ContactHostSwitchAction.Profile -> {
                val profile = data.profile
                getNavController()?.apply {
                  // The profile opens with the host account type, whatever the profile itself
                  // holds.
                  navigate(GlobalToUserProfile(profile.accountId, profile.profileId, AccountType.HOST))
                }
            }
            is ContactHostSwitchAction.Chat -> {
                val chat = data.chat
                getNavController()?.apply {
                    // The chat is stored before navigateUp so the destination returned to can read
                    // it under this key; with no nav controller, nothing is stored.
                    putSavedValue("open chat after contact host", chat)
                    navigateUp()
                }
            }
        }
    }
}
