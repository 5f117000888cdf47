/*
 * On each call, returns the LandingViewModel that a2.a_2.i yields for owner. The result is typed
 * only as Any, so callers must cast.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import androidx.lifecycle.r0_2
import app.viewmodel.LandingViewModel

class SwitchLandingFragmentViewModelLookup(private val owner: r0_2) : () -> Any {
    override fun invoke(): Any = a2.a_2.i(owner, LandingViewModel::class, null)
}
