/*
 * A shared no-op function object, the default end callback of animateHeight.
 */
package app.calendar.util

class EmptyCallback: Function0<Unit> {

    companion object {
        val instance = EmptyCallback()
    }

    override operator fun invoke() {}
}
