/*
 * Declares the DAO accessors a RoomDatabase subclass must supply, and a helper that calls clear()
 * on four of them in a fixed order.
 */
package io.galrerio.rentals.refactor.db

import app.data.dao.CachePostResponseDao
import app.data.dao.ChatDao
import app.data.dao.ChatListDao
import app.data.dao.CursorKeyDao
import app.data.dao.MessageDao
import app.data.dao.NotificationSettingsDao
import app.data.dao.TopSearchListingDao
import app.data.dao.UserDao

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {

    abstract fun topSearchDao(): TopSearchListingDao

    abstract fun notificationsDao(): NotificationSettingsDao

    abstract fun cachePostDao(): CachePostResponseDao

    abstract fun chatDao(): ChatDao

    abstract fun userDao(): MessageDao

    abstract fun messagesDao(): UserDao

    abstract fun cursorKeysDao(): CursorKeyDao

    abstract fun listingDao(): ChatListDao

    // The signed-in user's cached chats, messages, users and paging keys
    fun clearUserData() {
        // The four calls run one after another. If one throws, the clears before it stay done and
        // the ones after it never run. The other four DAOs are not touched.
        chatDao().clear()
        userDao().clear()
        messagesDao().clear()
        cursorKeysDao().clear()
    }
}
