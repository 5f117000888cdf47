/*
 * Turns received socket messages into API notification entities through the repository, dropping
 * any message for which the repository returns null.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.notifications.NotificationBytesApiEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow1(
	val upstream: Flow<Any?>,
	val repository: SocketRepositoryImpl
):Flow<NotificationBytesApiEntity> {
	/**
	 * Each collect subscribes to upstream anew.
	 */
	override suspend fun collect(
		collector: FlowCollector<NotificationBytesApiEntity>
	) = upstream.collect(
		MapNotNullFlow1Collector(collector, repository)
	)
}
