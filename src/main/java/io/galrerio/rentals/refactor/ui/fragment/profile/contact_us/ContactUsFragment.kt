/*
 * Shows the contact-us screen: it inflates its layout, makes one bound view the activity's action
 * bar with a back arrow tied to navigation, and wires two clickable views to shared click
 * listeners that each receive this fragment and a fixed number. It lists no view models as data
 * sources.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.contact_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.MultiLayoutBinding
import app.host.fragment.FragmentClickListener
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import com.karta.R
import navigation.getNavController

class ContactUsFragment: BaseFragment() {
    private lateinit var binding: MultiLayoutBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile_contact_us, container, false)
        binding = MultiLayoutBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = this.activity as AppCompatActivity
        // The view behind extraContainer must be a Toolbar and the host must be an
        // AppCompatActivity, or these casts throw.
        activity.setSupportActionBar(binding.extraContainer as Toolbar)
        setHasOptionsMenu(true)
        // With no navigation controller, the toolbar is still the action bar but gets no up
        // handling and no back icon.
        getNavController()?.run {
            // The graph's start destination counts as top level, no drawer is attached, and the
            // navigate-up fallback returns false.
            val appBarConfiguration = AppBarConfiguration(graph, null) { false }
            (binding.extraContainer as Toolbar).setupWithNavController(this, appBarConfiguration)
            (binding.extraContainer as Toolbar).setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back))
        }

        binding.loadView.setOnClickListener(ClickActionListener(this, 27))

        binding.input.setOnClickListener(FragmentClickListener(this, 16))

    }

    override fun getDataSources() = arrayOf<BaseViewModel>()
}
