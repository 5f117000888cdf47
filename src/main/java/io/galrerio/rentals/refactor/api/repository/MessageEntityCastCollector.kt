/*
 * Casts each untyped value to MessageEntity? and forwards it, so null passes through and any other
 * type throws ClassCastException.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import kotlinx.coroutines.flow.FlowCollector

class MessageEntityCastCollector(private val collector: FlowCollector<MessageEntity?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as MessageEntity?)
    }
}
