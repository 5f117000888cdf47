package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.appcompat.widget.j1_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.v0_2
import com.karta.R
import fb.b_2
import kk.c_2
import app.viewmodel.ProfileEditViewModel

internal class PhotoViewModelProvider(private val fragment: Fragment) : Function0<ProfileEditViewModel> {
    override fun invoke(): ProfileEditViewModel {
        // Scoped to host_create_listing_graph, so the selected photo and edit data survive moving
        // between screens of that graph.
        val backStackEntry =  j1_2.b(fragment, R.id.host_create_listing_graph)
        return b_2.R(
            v0_2.l(),
            c_2(ProfileEditViewModel::class, null, null, backStackEntry, null)
        )
    }
}
