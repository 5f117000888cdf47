/*
 * Passes on only values that are instances of m_2.a_2.e_2, and drops every other value, including
 * null.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.m_2

class MessageReceivedFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is m_2.a_2.e_2) collector.emit(value)
    }
}
