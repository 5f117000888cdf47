/*
 * Shows the last step of the host flow, where the next button and the preview view both call
 * saveToHostAndExit with the same PropertiesViewModel and differ only in the flag passed. Results
 * come back as events through handleAction, and only SaveMoreSettings triggers navigation here.
 * onViewCreated turns the toolbar into the activity's action bar and opts into options-menu
 * callbacks. It relies on binding having been set in onCreateView.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.PreviewBaseBinding
import app.directions.ExitDirections
import app.directions.GlobalToHostProperties
import app.properties.PropertiesViewModel
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.SaveHostAndExit
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import navigation.getNavController
import buttons.ButtonStateBinder

/**
 * Final host step. The next button finishes: saveToHostAndExit publishes the listing, then opens
 * the properties; the preview view ("more settings") keeps the draft and opens its menu.
 */
class FinishFragment : BaseFragment() {

    lateinit var binding: PreviewBaseBinding
    /**
     * Koin creates it with false as its single parameter, lazily on first access.
     */
    val viewModel: PropertiesViewModel by viewModel { parametersOf(false) }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data is SaveHostAndExit.SaveMoreSettings) {
            // The exit destination is navigated to first and the properties screen for data.item
            // second, so the properties screen ends up current; swapping the order would leave the
            // exit destination on top.
            val action = GlobalToHostProperties(data.item)
            getNavController()?.navigate(ExitDirections(true))
            getNavController()?.navigate(action)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<PreviewBaseBinding>(inflater, R.layout.fragment_host_finish, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Not consumed here: the super result is returned either way.
            R.id.action_save_exit -> getNavController()?.navigate(ExitDirections(true))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = (activity as AppCompatActivity)
        appCompatActivity.setSupportActionBar(binding.toolbarView.getToolBar())
        setHasOptionsMenu(true)
        getNavController()?.let { navController ->
            // The start destination of the graph is the only top-level destination
            val appBarConfiguration = AppBarConfiguration(
                navController.graph,
                null
            ) {
                // Fallback used when the controller cannot navigate up; returning true reports the
                // up press as handled.
                true
            }
            binding.toolbarView.getToolBar().setupWithNavController(navController, appBarConfiguration)
            // Set after setupWithNavController, which assigns its own icon as it attaches, so the
            // back arrow is shown even at a top-level destination.
            binding.toolbarView.getToolBar().navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        binding.toolbarView.setMode(16)
        binding.nextButton.setOnClickListener { saveToHostAndExit(viewModel, true) }
        binding.previewView.setOnClickListener { saveToHostAndExit(viewModel, false) }
        binding.previewView.setText(R.string.host_action_more_settings)
        viewModel.tabs.observe(viewLifecycleOwner, Observer { resource ->
            // The finish request's progress shows on the next button.
            ButtonStateBinder.bind(binding.nextButton, resource)
        })
    }

}
