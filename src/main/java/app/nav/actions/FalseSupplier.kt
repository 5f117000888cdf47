/*
 * Stateless function object whose invoke always returns false.
 */
package app.nav.actions

object FalseSupplier: ()->Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
