/*
 * A single shared no-argument function whose every call returns false.
 */
package app.profile.payout

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
