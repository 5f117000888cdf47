package app.inbox

/**
 * A shared singleton function with no arguments that always returns false.
 */
object FalseSupplierLambda : () -> Boolean {
  override fun invoke() = false
}
