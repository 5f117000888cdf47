/*
 * No-op action singleton whose invoke has an empty body.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

object SwitchLandingFragmentEmptyActionL : () -> Unit { override fun invoke() {} }
