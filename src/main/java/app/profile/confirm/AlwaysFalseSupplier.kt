package app.profile.confirm

/**
 * Shared singleton usable wherever a () -> Boolean is expected; it always returns false.
 */
object AlwaysFalseSupplier: () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }

}
