/*
 * Unwraps each b_2.d_2.a_2 value to its a property and emits that, so any other type or null
 * throws on the cast.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.b_2
import app.websocket.m_2

class NotificationMessageMapCollector(private val collector: FlowCollector<m_2.a_2>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as b_2.d_2.a_2).a)
    }
}
