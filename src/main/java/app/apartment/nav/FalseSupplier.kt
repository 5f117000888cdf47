/*
 * Function object that always returns false; @JvmField exposes INSTANCE as a static field.
 */
package app.apartment.nav

class FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false

    companion object {
        @JvmField
        val INSTANCE = FalseSupplier()
    }
}
