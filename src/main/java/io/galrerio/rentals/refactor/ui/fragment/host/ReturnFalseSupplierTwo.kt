/*
 * Object implementing Function0 that returns false, typed as Any, on each invoke.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

object ReturnFalseSupplierTwo : Function0<Any> {
    override fun invoke(): Any = false
}
