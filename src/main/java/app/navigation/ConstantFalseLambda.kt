/*
 * A singleton no-argument function that always returns false, boxed as Any.
 */
package app.navigation

object ConstantFalseLambda: Function0<Any> {
    override fun invoke(): Any {
        return false
    }
}
