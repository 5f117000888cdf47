/*
 * Singleton action that ignores every invocation and returns Unit.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

object SwitchLandingFragmentEmptyActionM : () -> Unit { override fun invoke() {} }
