package io.galrerio.rentals.refactor.ui.fragment.properties

/**
 * Stateless singleton whose invoke returns false on every call.
 */
public object DefaultFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
