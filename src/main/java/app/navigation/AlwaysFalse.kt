/*
 * Stateless singleton function that returns false on every call.
 */
package app.navigation

internal object AlwaysFalse : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
