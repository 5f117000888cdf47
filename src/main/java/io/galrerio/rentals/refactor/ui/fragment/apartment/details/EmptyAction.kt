/*
 * A shared no-op callback for places that require a Function0<Unit>.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

object EmptyAction : Function0<Unit> {
  override fun invoke() {
  }
}
