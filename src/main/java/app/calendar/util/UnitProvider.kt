package app.calendar.util

/**
 * Default no-op successLoad callback.
 */
object UnitProvider : () -> Unit {
    /**
     * Left empty on purpose, because it is invoked after every successful avatar load.
     */
    override fun invoke() {
    }
}
