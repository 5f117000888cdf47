/*
 * A second function object that likewise returns false on every call.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

object ReturnFalseSupplierAlt : () -> Boolean {
    override fun invoke(): Boolean = false

}
