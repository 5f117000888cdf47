/*
 * Turns an untyped upstream flow into listener events by taking the event carried in each
 * Notification2 payload.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

class MapFlow2(
	val upstream: Flow<Any?>
):Flow<SocketListener.SocketEvent> {
	override suspend fun collect(
		collector: FlowCollector<SocketListener.SocketEvent>
	) = upstream.collect(
		MapFlow2Collector(collector)
	)
}
