package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.appcompat.widget.j1_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.v0_2
import com.karta.R
import fb.b_2
import kk.c_2
import app.viewmodel.HostLandingViewModel

internal class ListingViewModelProvider constructor(private val fragment: Fragment) : Function0<HostLandingViewModel> {
    override fun invoke(): HostLandingViewModel {
        // Scoped to the host_create_listing_graph back stack entry, so screens in that graph share
        // one HostLandingViewModel.
        val backStackEntry =  j1_2.b(fragment, R.id.host_create_listing_graph)
        return b_2.R(
            v0_2.l(),
            c_2(HostLandingViewModel::class, null, null, backStackEntry, null)
        )
    }
}
