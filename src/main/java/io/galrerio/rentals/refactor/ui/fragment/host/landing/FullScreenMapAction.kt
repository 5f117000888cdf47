/*
 * Opens the full-screen map destination when invoked; nothing happens while the fragment's nav
 * controller is null.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.landing

import com.karta.R
import navigation.navigateTo

class FullScreenMapAction(private val fragment: LandingFragmentNew) : () -> Unit {

    override fun invoke() {
        fragment.navController?.let { navigateTo(R.id.to_map_full_screen, it) }
    }
}
