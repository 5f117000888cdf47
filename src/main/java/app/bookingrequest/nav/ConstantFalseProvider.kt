/*
 * Function0 that ignores all context and answers false each time it is invoked.
 */
package app.bookingrequest.nav

internal object ConstantFalseProvider : Function0<Boolean> {
  override fun invoke(): Boolean = false
}
