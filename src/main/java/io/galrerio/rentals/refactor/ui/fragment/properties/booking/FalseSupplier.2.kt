package io.galrerio.rentals.refactor.ui.fragment.properties.booking

/**
 * Shared stateless function that returns false on every call.
 */
object FalseSupplier : () -> Boolean {
  override fun invoke(): Boolean {
    return false
  }
}
