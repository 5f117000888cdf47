/*
 * Function object that, on each call, passes scope and a new SwitchLandingLaunchBlock built from
 * action, fragment and position to fb.b_2.Y.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import hj.d0_2
import x.l2_2

class SwitchLandingFragmentLaunchAction(
    private val scope: d0_2,
    private val action: l2_2,
    private val fragment: SwitchLandingFragment,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // A fresh block is built on every invocation, with null as its last constructor argument.
        fb.b_2.Y(scope, null, 0, SwitchLandingLaunchBlock(action, fragment, position, null), 3)
    }
}
