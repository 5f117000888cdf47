package base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

/**
 * Wraps a coroutine body so that a failure is logged instead of crashing the scope; cancellation
 * still propagates.
 */
fun safeBlock(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> Unit = {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.error(e)
    }
}
