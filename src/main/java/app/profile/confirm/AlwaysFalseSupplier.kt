package app.profile.confirm

/**
 * Shared singleton usable wherever a () -> Boolean is expected; it always returns false.
 */
object AlwaysFalseSupplier: () -> Boolean {
    /** The singleton under the name the code screen's app bar reads. */
    val instance: () -> Boolean get() = this

    override fun invoke(): Boolean {
        return false
    }

}
