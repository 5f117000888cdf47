/*
 * Forwards only b_2.d_2.a_2 instances and drops all other values and null, which keeps a later
 * cast to that type from failing.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.b_2

class PayloadNotificationFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is b_2.d_2.a_2) collector.emit(value)
    }
}
