package app.calendar.util

/**
 * Default no-op loadFail callback.
 */
object UnitAction : () -> Unit {
    /**
     * Left empty on purpose, because loadUserAvatar invokes this even when the caller passes no
     * handler.
     */
    override fun invoke() {
    }
}
