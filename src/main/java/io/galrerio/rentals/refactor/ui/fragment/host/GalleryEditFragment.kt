/*
 * Reuses the gallery screen for editing inside the host properties graph, with the save button
 * hidden. Loading and back both flag "update" on the previous entry and pop this screen. The
 * graph-scoped view model is reached through the open provideViewModel, so subclasses can supply
 * another.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.view.Gravity
import android.view.View
import app.viewmodel.HostLandingViewModel
import com.karta.R
import org.koin.androidx.navigation.koinNavGraphViewModel
import navigation.getNavController
import io.galrerio.rentals.refactor.ui.view.getBinding

open class GalleryEditFragment : HostGalleryFragment() {

    private val viewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_properties_graph)

    override fun onPrepareLoad() {
        getNavController()?.let { navController ->
            navController.previousBackStackEntry?.savedStateHandle?.set("update", true)
            navController.popBackStack()
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.host_gallery_title2)
    }

    override val hostViewModel: HostLandingViewModel get() {
        return provideViewModel()
    }

    override fun setupViews() {
        super.setupViews()
        binding.galleryView.getBinding().content.gravity = Gravity.CENTER
        binding.saveButton.visibility = View.GONE
    }

    override fun onBackRequested() {
        onPrepareLoad()
    }

    open fun provideViewModel(): HostLandingViewModel {
        return viewModel
    }

}
