package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each received socket message in Room, then emits it as a MessageEntity.
 */
internal class InboxMessageFlow(
    private val upstream: Flow<SocketApiEntity?>,
    private val repository: SocketRepositoryImpl
) : Flow<MessageEntity> {

    override suspend fun collect(collector: FlowCollector<MessageEntity>) {
        upstream.collect(
            collector = InboxMessageCollector(
                collector,
                repository
            )
        )
    }

}
