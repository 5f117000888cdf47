/*
 * A function object that returns false every time it is called.
 */
package app.profile

object FalseProvider : () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }
}
