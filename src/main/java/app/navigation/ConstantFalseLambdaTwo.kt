/*
 * Works like ConstantFalseLambda: a singleton function that always returns false as Any.
 */
package app.navigation

object ConstantFalseLambdaTwo: Function0<Any> {
  override fun invoke(): Any {
    return false
  }
}
