/*
 * Keeps a Room copy of the account's inbox filled for Paging. Each load fetches one page of chats,
 * then the status messages requested for that page. It writes both into the chat, message and user
 * tables in one transaction. A single saved cursor row carries the position between loads: REFRESH
 * starts with no cursor and wipes the tables, while APPEND reads the saved cursor and stops when
 * it has no next page key. Paging reads the rows itself, and this mediator only reports success,
 * failure or the end.
 */
package io.galrerio.rentals.refactor.api.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import inbox.parser
import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.ChatStatusBookingRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.InboxRequestBody
import io.galrerio.rentals.refactor.api.service.MessageApiService
import io.galrerio.rentals.refactor.data.inbox.message.ChatItemEntity
import io.galrerio.rentals.refactor.db.AppDatabase
import cache.CursorKey
import logging.Timber

/**
 * Делает два запроса в Api и сохраняет все полученные данные в DB.
 *
 */
@ExperimentalPagingApi
class ChatsPageKeyedRemoteMediator(
    private val db: AppDatabase,
    private val messageApi: MessageApiService,
    private val accountId: String
) : RemoteMediator<Int, ChatItemEntity>() {

    /**
     * These DAOs are taken once from the database, and the clearing, the cursor write and the chat
     * parsing below all go through them.
     */
    private val chatsDao = db.chatDao()
    private val messagesDao = db.messagesDao()
    private val usersDao = db.userDao()
    private val keyDao = db.cursorKeysDao()

    /**
     * Делает два запроса в Api и сохраняет все полученные данные в DB.
     *
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ChatItemEntity>
    ): MediatorResult {
        return try {
            Timber.verbose("Load state $loadType")
            // With a blank account there is nothing to request, so every load type reports the end
            // at once, without calling the API or touching the tables.
            if (accountId.isBlank()) {
                Timber.verbose("No account id we don't need load data")
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            // On REFRESH the cursor is null, so the first page is requested. On APPEND the cursor
            // is the saved key row, and a missing row or a null nextPageKey ends pagination.
            val cursor = when (loadType) {
                LoadType.REFRESH -> null
                // можно загружать только вперед
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val nextKey = db.cursorKeysDao().getNextKey()
                    if (nextKey?.nextPageKey == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    nextKey
                }
            }
            val rCursor = CursorRequestBody.fromRemoteCursorToBody(cursor)
            val chatBodyRequest =
                InboxRequestBody.parser(
                    accountId,
                    rCursor
                )


            // The status request is built from this inbox response, so the two calls must run in
            // this order. Both finish before the transaction opens, so a failure in either leaves
            // the stored data unchanged.
            val inboxList = messageApi.getInboxList(chatBodyRequest)
            val statusBookingRequest = ChatStatusBookingRequestBody.parser(inboxList)
            val statusMessagesList = messageApi.getStatusMessages(statusBookingRequest)

            Timber.verbose("Load ${inboxList.list.size} chats")

            val map = CommonMapping.fromApiToModel(inboxList.pager)
            // Clearing and inserting share one transaction, so the emptied tables are never
            // committed without the new page, and any throw inside rolls all of it back.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    chatsDao.clear()
                    messagesDao.clear()
                    usersDao.clear()
                    keyDao.deleteNextKey()
                }
                // The key row always has id 1 and holds the from value mapped from this page's
                // pager.
                keyDao.insert(CursorKey(1, map.from))
                inboxList.parser(
                    statusMessagesList,
                    accountId,
                    chatsDao,
                    messagesDao,
                    usersDao
                )
            }
            // The end is reached when the pager has no more value; otherwise Paging may request
            // APPEND again.
            MediatorResult.Success(endOfPaginationReached = inboxList.pager.more == null)
        } catch (e: Exception) {
            // Any exception from either call, the parsing or the transaction is returned as
            // MediatorResult.Error instead of being thrown out of load.
            Timber.verbose("MediatorResult Exception error ${e.message}")
            MediatorResult.Error(e)
        }
    }

}
