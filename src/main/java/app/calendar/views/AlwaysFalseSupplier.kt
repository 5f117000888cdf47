/*
 * Singleton function object whose every invocation returns false.
 */
package app.calendar.views

object AlwaysFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
