/*
 * Maps the source element by element through NotificationMessageMapCollector, so upstream must
 * yield only b_2.d_2.a_2 values, such as the output of PayloadNotificationFilterFlow.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.m_2

class NotificationMessageMapFlow(
    private val source: Flow<Any?>
) : Flow<m_2.a_2> {
    override suspend fun collect(collector: FlowCollector<m_2.a_2>) =
        source.collect(NotificationMessageMapCollector(collector))
}
