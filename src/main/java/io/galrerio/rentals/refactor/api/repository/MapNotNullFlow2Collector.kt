package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.NotificationsMapping
import io.galrerio.rentals.refactor.api.response.inbox.notifications.NotificationBytesApiEntity
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

// Maps API notifications to data items stamped with the current date, skipping unmappable ones.
class MapNotNullFlow2Collector<T>(
	private val downstream: FlowCollector<T>
):FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// Date() is read per item at emit time, so items can carry different stamps; unmappable
		// items are dropped.
		NotificationsMapping.fromNotificationApiToData(value as NotificationBytesApiEntity, Date())?.let { downstream.emit(it as T) }
	}
}
