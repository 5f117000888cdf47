/*
 * A stateless singleton function that returns false on every call.
 */
package app.profile

object FalseProvider2 : () -> Boolean {
    override fun invoke() = false
}
