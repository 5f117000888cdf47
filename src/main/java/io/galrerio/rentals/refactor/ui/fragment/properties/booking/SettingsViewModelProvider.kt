package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.appcompat.widget.j1_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.v0_2
import com.karta.R
import app.viewmodel.HostLandingViewModel

/**
 * Looks up HostLandingViewModel using the host_properties_graph entry rather than this fragment,
 * so its lifetime follows that graph.
 */
class SettingsViewModelProvider(
    private val fragment: Fragment
) : () -> HostLandingViewModel {
    override fun invoke(): HostLandingViewModel {
        val hostGraph = j1_2.b(fragment, R.id.host_properties_graph)
        return fb.b_2.R(
            v0_2.l(),
            kk.c_2(HostLandingViewModel::class, null, null, hostGraph, null)
        )
    }
}
