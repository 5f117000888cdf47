package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import lookup.resolveViewModel
import com.karta.R
import app.viewmodel.ProfileEditViewModel

internal class PhotoViewModelProvider(private val fragment: Fragment) : Function0<ProfileEditViewModel> {
    override fun invoke(): ProfileEditViewModel {
        // Scoped to host_intro_graph, so the selected photo and edit data survive moving
        // between screens of that graph.
        val backStackEntry =  fragment.findNavController().getBackStackEntry(R.id.host_intro_graph)
        return resolveViewModel(
            backStackEntry,
            ProfileEditViewModel::class
        )
    }
}
