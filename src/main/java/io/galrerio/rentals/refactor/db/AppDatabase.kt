package io.galrerio.rentals.refactor.db

import app.data.dao.CachePostResponseDao
import app.data.dao.ChatDao
import app.data.dao.ChatListDao
import app.data.dao.CursorKeyDao
import app.data.dao.MessageDao
import app.data.dao.NotificationSettingsDao
import dao.OnClickDispatcher
import app.data.dao.UserDao

import l4.t_2

/**
 * Declares one accessor per DAO. AppDatabase_Impl builds each one lazily and keeps a single
 * instance.
 */
abstract class AppDatabase : t_2() {

    abstract fun topSearchDao(): OnClickDispatcher

    abstract fun notificationsDao(): NotificationSettingsDao

    abstract fun cachePostDao(): CachePostResponseDao

    abstract fun chatDao(): ChatDao

    abstract fun userDao(): MessageDao

    abstract fun messagesDao(): UserDao

    abstract fun cursorKeysDao(): CursorKeyDao

    abstract fun listingDao(): ChatListDao
}
