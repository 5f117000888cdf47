package app.calendar.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Launches [block] in this scope, ignoring cancellation and printing
 * the stack trace of any other exception instead of propagating it.
 */
fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
): Job = launch {
    // On the JVM, coroutine cancellation throws this same CancellationException type, so cancelled
    // blocks end quietly.
    try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is ignored.
    } catch (e: Exception) {
        // Exceptions are swallowed after printing. Throwables that are not Exceptions still
        // propagate.
        e.printStackTrace()
    }
}
