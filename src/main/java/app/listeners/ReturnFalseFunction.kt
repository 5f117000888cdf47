/*
 * A shared function object that returns false on every call.
 */
package app.listeners

object ReturnFalseFunction : () -> Boolean {
    override fun invoke(): Boolean = false
}
