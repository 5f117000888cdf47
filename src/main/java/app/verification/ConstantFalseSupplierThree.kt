package app.verification

/**
 * A stateless singleton function that returns false on every call.
 */
object ConstantFalseSupplierThree : () -> Boolean {
    override fun invoke(): Boolean = false
}
