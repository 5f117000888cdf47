/*
 * Shared no-op action object; invoking it does nothing and returns Unit.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

object SwitchLandingFragmentEmptyActionK : () -> Unit { override fun invoke() {} }
