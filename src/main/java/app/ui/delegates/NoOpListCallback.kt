/*
 * Takes the bind payload list and leaves the view as it is.
 */
package app.ui.delegates

import kotlin.Function1

/**
 * No-op callback
 */
object NoOpListCallback : Function1<List<Any>, Unit> {
override fun invoke(payloads: List<Any>) {
}
}
