package app.calendar.util

/**
 * NoOperation Callback implementation.
 * A cached instance is passed where a callback is required
 * but nothing needs to happen.
 */
class NoOpCallback: Function0<Unit> {
    companion object {
        /**
         * Single cached instance, passed instead of allocating a new empty lambda.
         */
        val instance = NoOpCallback()
    }

    override operator fun invoke() {}
}
