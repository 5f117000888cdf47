/*
 * Runs the gallery step of listing creation: on load it moves forward to the property description
 * screen, back goes up the graph, and a save-and-exit menu item leaves the flow. Its view model is
 * scoped to the create-listing graph, so GuestRequirementsFragment in the same graph gets the same
 * instance.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.directions.ExitDirections
import app.viewmodel.HostLandingViewModel
import com.karta.R
import org.koin.androidx.navigation.koinNavGraphViewModel
import navigation.getNavController

class GalleryFragment : HostGalleryFragment() {

    private val viewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)

    override fun onPrepareLoad() {
        getNavController()?.let { navController ->
            navController.navigate(R.id.toPropertyDescribe)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save_exit -> {
                getNavController()?.navigate(ExitDirections(true))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getScreenTitle(): String {
        return getString(R.string.host_gallery_title)
    }

    override val hostViewModel: HostLandingViewModel get() {
        return viewModel
    }


    override fun setupViews() {
        super.setupViews()
        // Unlike the edit screen, which centres the gallery content.
        binding.galleryView.binding.content.gravity = Gravity.NO_GRAVITY
        binding.galleryView.setMode(5)
    }

    override fun onBackRequested() {
        getNavController()?.let { navController ->
            navController.navigateUp()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Checked only when the menu is created, so the item appears only if the save button was
        // enabled at that moment.
        if (binding.saveButton.isEnabled) {
            inflater.inflate(R.menu.menu_save_exit, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

}
