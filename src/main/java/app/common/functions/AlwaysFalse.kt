package app.common.functions

/**
 * [Function0] implementation that returns false everytime is invoked.
 */
object AlwaysFalse : Function0<Boolean> {
    /**
     * Takes no input and keeps no state, so every call returns the same result.
     */
    override fun invoke(): Boolean = false
}
