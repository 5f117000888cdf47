/*
 * Empty action object; calling it has no effect at all.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

object SwitchLandingFragmentEmptyActionP : () -> Unit { override fun invoke() {} }
