/*
 * Room's database class for version 1 of the schema. It builds the SQLite open helper, hands out
 * one DAO per accessor, creates seven tables and checks them against the expected schema.
 * RoomOpenHelper drives DatabaseCallbackImpl: it creates the tables on a fresh file and validates
 * every table on disk when the file opens. Four places must name the same tables: TABLES, the
 * invalidation tracker's list, createAllTables and onValidateSchema. The identity hash handed to
 * RoomOpenHelper must equal the one written into room_master_table.
 */
package io.galrerio.rentals.refactor.db

import android.content.Context

import app.data.dao.CachePostResponseDao
import app.data.dao.CachePostResponseDaoImpl
import app.data.dao.ChatDao
import app.data.dao.ChatDaoImpl
import app.data.dao.ChatListDao
import app.data.dao.ChatListDaoImpl
import app.data.dao.CursorKeyDao
import app.data.dao.CursorKeyDaoImpl
import app.data.dao.DaoProvider
import app.data.dao.MessageDao
import app.data.dao.MessageDaoImpl
import app.data.dao.NotificationSettingsDao
import app.data.dao.NotificationsDaoImpl
import app.data.dao.TopSearchListingDao
import app.data.dao.UserDao
import app.data.dao.UserDaoImpl

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("DEPRECATION", "DEPRECATED_IDENTITY_EQUALS", "NAME_SHADOWING", "UNCHECKED_CAST",
    "UNUSED_EXPRESSION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on the first call to its accessor and reused after that. Kotlin's default
   * lazy is synchronized, so concurrent first calls still produce one instance. Each DAO receives
   * this database instance.
   */
  private val _topSearchDao: Lazy<TopSearchListingDao> = lazy {
      DaoProvider(this)
  }

  private val _notificationsDao: Lazy<NotificationSettingsDao> = lazy {
      NotificationsDaoImpl(this)
  }

  private val _cachePostDao: Lazy<CachePostResponseDao> = lazy {
      CachePostResponseDaoImpl(this)
  }

  private val _chatDao: Lazy<ChatDao> = lazy {
      ChatDaoImpl(this)
  }

  private val _userDao: Lazy<MessageDao> = lazy {
      MessageDaoImpl(this)
  }

  private val _messagesDao: Lazy<UserDao> = lazy {
      UserDaoImpl(this)
  }

  private val _cursorKeysDao: Lazy<CursorKeyDao> = lazy {
      CursorKeyDaoImpl(this)
  }

  private val _listingDao: Lazy<ChatListDao> = lazy {
      ChatListDaoImpl(this)
  }

  // Builds the SQLite open helper that creates and validates the schema
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // This identity hash must match the one createAllTables stores in room_master_table. On open,
    // RoomOpenHelper compares the stored value with this one and fails if they differ, so a schema
    // change must update both together.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, DatabaseCallbackImpl(), "76f4dde6f7af3830d903c835e901afa8")
    val context: Context = config.context
    // A null config.name gives an in-memory database; otherwise it names the file. The callback
    // sends create, upgrade and open events through RoomOpenHelper into DatabaseCallbackImpl.
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build()
    // The !! throws if the configuration carries no open-helper factory.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  // Tracks changes of all tables of this database
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0), HashMap(0), "TOP_SEARCH_LISTINGS",
      "NOTIFICATIONS", "CACHE_POST_RESPONSE", "CHATS", "USERS", "MESSAGES", "CURSOR_KEYS")

  // No DAO needs a type converter
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // One empty list for each of the eight DAO interfaces, so the builder needs no converter
    // instances to open this database.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(TopSearchListingDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(NotificationSettingsDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CachePostResponseDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChatDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(MessageDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(UserDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChatListDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(CursorKeyDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Every accessor returns the value of its matching lazy field, so repeated calls return the same
   * DAO object.
   */
  public override fun topSearchDao(): TopSearchListingDao = _topSearchDao.value

  public override fun notificationsDao(): NotificationSettingsDao = _notificationsDao.value

  public override fun cachePostDao(): CachePostResponseDao = _cachePostDao.value

  public override fun chatDao(): ChatDao = _chatDao.value

  public override fun userDao(): MessageDao = _userDao.value

  public override fun messagesDao(): UserDao = _messagesDao.value

  public override fun cursorKeysDao(): CursorKeyDao = _cursorKeysDao.value

  public override fun listingDao(): ChatListDao = _listingDao.value

  // No automatic migrations
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = Arrays.asList()

  /**
   * No auto-migration specs are needed, which matches the empty list above.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
      HashSet()

  // Empties every table in one transaction, then reclaims the file's space
  public override fun clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread()
    // The raw writable connection runs the DELETEs, the checkpoint and VACUUM. The transaction
    // itself goes through the database's own begin and end calls.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      for (table in TABLES) {
        // DELETE without WHERE leaves sqlite_sequence alone, so AUTOINCREMENT ids keep rising. For
        // example, if NOTIFICATIONS last used id 7, the first insert after clearing gets 8. No
        // table declares foreign keys, so the order of TABLES does not matter here.
        _db.execSQL("DELETE FROM `$table`")
      }
      // Without this flag, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // This runs even when a delete failed. A full checkpoint copies the write-ahead log into the
      // main file so VACUUM can then shrink that file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If the caller already had an outer transaction
      // open, endTransaction only closes the nested level, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Passes schema version 1 to RoomOpenHelper. Opening a file stored at another version needs a
   * migration or destructive fallback set on the builder; otherwise the open fails.
   */
  internal inner class DatabaseCallbackImpl : RoomOpenHelper.Delegate(1) {
    // A version change without a migration drops the tables, then createAllTables makes them anew
    public override fun dropAllTables(db: SupportSQLiteDatabase) {
      for (table in TABLES) {
        // IF EXISTS lets the drop run on a file where some of these tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `$table`")
      }
    }

    /**
     * Nothing runs after the tables are first created, and no rows are seeded.
     */
    public override fun onCreate(db: SupportSQLiteDatabase) {
    }

    public override fun onOpen(db: SupportSQLiteDatabase) {
      // Sets up the invalidation tracker on this connection each time the file opens, so observers
      // of the tracked tables receive change notices.
      internalInitInvalidationTracker(db)
    }

    // Creates all tables of the schema
    public override fun createAllTables(db: SupportSQLiteDatabase): Unit {
      // The id column lacks NOT NULL, so SQLite reports it as nullable; that is why
      // onValidateSchema expects notNull false for it. AUTOINCREMENT keeps ids of deleted rows
      // from being handed out again.
      db.execSQL("CREATE TABLE IF NOT EXISTS `TOP_SEARCH_LISTINGS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `n` REAL NOT NULL, `w` REAL NOT NULL, `s` REAL NOT NULL, `e` REAL NOT NULL, `title` TEXT NOT NULL, `photo` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `zoom` INTEGER NOT NULL, `price` REAL NOT NULL)")
      db.execSQL("CREATE TABLE IF NOT EXISTS `NOTIFICATIONS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)")
      db.execSQL("CREATE TABLE IF NOT EXISTS `CACHE_POST_RESPONSE` (`id` TEXT NOT NULL, `timeCreate` INTEGER NOT NULL, `response` TEXT, PRIMARY KEY(`id`))")
      db.execSQL("CREATE TABLE IF NOT EXISTS `CHATS` (`id` TEXT NOT NULL, `listingId` TEXT NOT NULL, `chatType` TEXT NOT NULL, `userOwnerId` TEXT NOT NULL, `lastMessageId` TEXT, `updatedAt` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `statusBooking` TEXT NOT NULL, PRIMARY KEY(`id`))")
      db.execSQL("CREATE TABLE IF NOT EXISTS `USERS` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL COLLATE NOCASE, `lastName` TEXT NOT NULL COLLATE NOCASE, `avatar` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      db.execSQL("CREATE TABLE IF NOT EXISTS `MESSAGES` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `chatId` TEXT NOT NULL, `userId` TEXT, `createAt` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // nextPageType is the primary key, so each type has at most one row.
      db.execSQL("CREATE TABLE IF NOT EXISTS `CURSOR_KEYS` (`nextPageType` INTEGER NOT NULL, `nextPageKey` TEXT, PRIMARY KEY(`nextPageType`))")
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // INSERT OR REPLACE keeps a single row with this hash, even when createAllTables runs again
      // after a drop.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76f4dde6f7af3830d903c835e901afa8')")
    }

    // Compares every table on disk with the expected schema
    public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
      // Each Column takes, in order: name, type, notNull, primary-key position (1 for the key, 0
      // otherwise), default value and where the definition came from. Each map's capacity equals
      // its column count, 11 here.
      val _columnsTopSearchListings: HashMap<String, TableInfo.Column> = HashMap(11)
      _columnsTopSearchListings.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
      _columnsTopSearchListings.put("n", TableInfo.Column("n", "REAL", true, 0, null, 1))
      _columnsTopSearchListings.put("w", TableInfo.Column("w", "REAL", true, 0, null, 1))
      _columnsTopSearchListings.put("s", TableInfo.Column("s", "REAL", true, 0, null, 1))
      _columnsTopSearchListings.put("e", TableInfo.Column("e", "REAL", true, 0, null, 1))
      _columnsTopSearchListings.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
      _columnsTopSearchListings.put("photo", TableInfo.Column("photo", "TEXT", false, 0, null, 1))
      _columnsTopSearchListings.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, 1))
      _columnsTopSearchListings.put("lon", TableInfo.Column("lon", "REAL", true, 0, null, 1))
      _columnsTopSearchListings.put("zoom", TableInfo.Column("zoom", "INTEGER", true, 0, null, 1))
      _columnsTopSearchListings.put("price", TableInfo.Column("price", "REAL", true, 0, null, 1))
      // The foreign-key and index sets are empty, so a table on disk that has either will not
      // equal this expected info.
      val _infoTopSearchListings: TableInfo = TableInfo("TOP_SEARCH_LISTINGS",
          _columnsTopSearchListings, HashSet(0), HashSet(0))
      // Reads the live table's columns, foreign keys and indices. A table missing from the file
      // reads back with no columns and so fails the check.
      val _existingTopSearchListings: TableInfo = TableInfo.read(db, "TOP_SEARCH_LISTINGS")
      if (!_infoTopSearchListings.equals(_existingTopSearchListings)) {
        // Validation stops at the first table that differs, and later tables are not checked. The
        // message names the table, its entity class and both descriptions, and RoomOpenHelper
        // raises it as an exception.
        return RoomOpenHelper.ValidationResult(false,
            "TOP_SEARCH_LISTINGS(io.galrerio.rentals.refactor.db.entity.TopSearchListingEntity).\n Expected:\n" +
            _infoTopSearchListings + "\n Found:\n" + _existingTopSearchListings)
      }
      val _columnsNotifications: HashMap<String, TableInfo.Column> = HashMap(2)
      // Same rule as TOP_SEARCH_LISTINGS: the integer key is declared without NOT NULL, so notNull
      // is false.
      _columnsNotifications.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
      _columnsNotifications.put("list", TableInfo.Column("list", "TEXT", false, 0, null, 1))
      val _infoNotifications: TableInfo = TableInfo("NOTIFICATIONS", _columnsNotifications,
          HashSet(0), HashSet(0))
      val _existingNotifications: TableInfo = TableInfo.read(db, "NOTIFICATIONS")
      if (!_infoNotifications.equals(_existingNotifications)) {
        return RoomOpenHelper.ValidationResult(false,
            "NOTIFICATIONS(io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsDataSave).\n Expected:\n" +
            _infoNotifications + "\n Found:\n" + _existingNotifications)
      }
      val _columnsCachePostResponse: HashMap<String, TableInfo.Column> = HashMap(3)
      // This TEXT key is declared NOT NULL, unlike the integer keys, so notNull is true with key
      // position 1.
      _columnsCachePostResponse.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
      _columnsCachePostResponse.put("timeCreate", TableInfo.Column("timeCreate", "INTEGER", true, 0, null, 1))
      _columnsCachePostResponse.put("response", TableInfo.Column("response", "TEXT", false, 0, null, 1))
      val _infoCachePostResponse: TableInfo = TableInfo("CACHE_POST_RESPONSE", _columnsCachePostResponse,
          HashSet(0), HashSet(0))
      val _existingCachePostResponse: TableInfo = TableInfo.read(db, "CACHE_POST_RESPONSE")
      if (!_infoCachePostResponse.equals(_existingCachePostResponse)) {
        return RoomOpenHelper.ValidationResult(false,
            "CACHE_POST_RESPONSE(io.galrerio.rentals.refactor.db.entity.CachePostResponseEntity).\n Expected:\n" +
            _infoCachePostResponse + "\n Found:\n" + _existingCachePostResponse)
      }
      val _columnsChats: HashMap<String, TableInfo.Column> = HashMap(8)
      _columnsChats.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
      _columnsChats.put("listingId", TableInfo.Column("listingId", "TEXT", true, 0, null, 1))
      _columnsChats.put("chatType", TableInfo.Column("chatType", "TEXT", true, 0, null, 1))
      _columnsChats.put("userOwnerId", TableInfo.Column("userOwnerId", "TEXT", true, 0, null, 1))
      _columnsChats.put("lastMessageId", TableInfo.Column("lastMessageId", "TEXT", false, 0, null, 1))
      _columnsChats.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1))
      _columnsChats.put("unread", TableInfo.Column("unread", "INTEGER", true, 0, null, 1))
      _columnsChats.put("statusBooking", TableInfo.Column("statusBooking", "TEXT", true, 0, null, 1))
      val _infoChats: TableInfo = TableInfo("CHATS", _columnsChats, HashSet(0),
          HashSet(0))
      val _existingChats: TableInfo = TableInfo.read(db, "CHATS")
      if (!_infoChats.equals(_existingChats)) {
        return RoomOpenHelper.ValidationResult(false,
            "CHATS(io.galrerio.rentals.refactor.db.entity.message.ChatEntity).\n Expected:\n" +
            _infoChats + "\n Found:\n" + _existingChats)
      }
      val _columnsUsers: HashMap<String, TableInfo.Column> = HashMap(5)
      _columnsUsers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
      _columnsUsers.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, 1))
      _columnsUsers.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, 1))
      _columnsUsers.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, 1))
      _columnsUsers.put("isOnline", TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1))
      val _infoUsers: TableInfo = TableInfo("USERS", _columnsUsers, HashSet(0), HashSet(0))
      val _existingUsers: TableInfo = TableInfo.read(db, "USERS")
      if (!_infoUsers.equals(_existingUsers)) {
        return RoomOpenHelper.ValidationResult(false,
            "USERS(io.galrerio.rentals.refactor.db.entity.message.UserEntity).\n Expected:\n" +
            _infoUsers + "\n Found:\n" + _existingUsers)
      }
      val _columnsMessages: HashMap<String, TableInfo.Column> = HashMap(6)
      _columnsMessages.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
      _columnsMessages.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
      _columnsMessages.put("chatId", TableInfo.Column("chatId", "TEXT", true, 0, null, 1))
      // userId is the only nullable column in MESSAGES, matching its CREATE statement.
      _columnsMessages.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, 1))
      _columnsMessages.put("createAt", TableInfo.Column("createAt", "INTEGER", true, 0, null, 1))
      _columnsMessages.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
      val _infoMessages: TableInfo = TableInfo("MESSAGES", _columnsMessages, HashSet(0),
          HashSet(0))
      val _existingMessages: TableInfo = TableInfo.read(db, "MESSAGES")
      if (!_infoMessages.equals(_existingMessages)) {
        return RoomOpenHelper.ValidationResult(false,
            "MESSAGES(io.galrerio.rentals.refactor.db.entity.message.MessageEntity).\n Expected:\n" +
            _infoMessages + "\n Found:\n" + _existingMessages)
      }
      val _columnsCursorKeys: HashMap<String, TableInfo.Column> = HashMap(2)
      _columnsCursorKeys.put("nextPageType", TableInfo.Column("nextPageType", "INTEGER", true, 1, null, 1))
      _columnsCursorKeys.put("nextPageKey", TableInfo.Column("nextPageKey", "TEXT", false, 0, null, 1))
      val _infoCursorKeys: TableInfo = TableInfo("CURSOR_KEYS", _columnsCursorKeys,
          HashSet(0), HashSet(0))
      val _existingCursorKeys: TableInfo = TableInfo.read(db, "CURSOR_KEYS")
      if (!_infoCursorKeys.equals(_existingCursorKeys)) {
        return RoomOpenHelper.ValidationResult(false,
            "CURSOR_KEYS(io.galrerio.rentals.refactor.db.entity.CursorRemoteKey).\n Expected:\n" +
            _infoCursorKeys + "\n Found:\n" + _existingCursorKeys)
      }
      // Reached only when all seven tables matched.
      return RoomOpenHelper.ValidationResult(true, null)
    }
  }

  /**
   * A table left out of TABLES is neither emptied by clearAllTables nor dropped by dropAllTables
   * before the tables are recreated.
   */
  private companion object {
    val TABLES = arrayOf("TOP_SEARCH_LISTINGS", "NOTIFICATIONS", "CACHE_POST_RESPONSE", "CHATS", "USERS",
        "MESSAGES", "CURSOR_KEYS")
  }
}
