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
import dao.NotificationSettingsDaoImpl
import dao.OnClickDispatcher
import app.data.dao.UserDao
import app.data.dao.UserDaoImpl

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

import l4.f_2
import l4.l_2
import l4.w_2

import s4.c_2

@Suppress("DEPRECATION", "DEPRECATED_IDENTITY_EQUALS", "NAME_SHADOWING", "UNCHECKED_CAST",
    "UNUSED_EXPRESSION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first request and then reused. Kotlin's default lazy is synchronized, so
   * concurrent first calls still share one instance.
   */
  private val _topSearchDao: Lazy<OnClickDispatcher> = lazy {
      DaoProvider(this)
  }

  private val _notificationsDao: Lazy<NotificationSettingsDao> = lazy {
      NotificationSettingsDaoImpl(this)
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
  public override fun e(config: f_2): c_2 {
    // The open callback pairs the config with the schema callback below. That callback supplies
    // table creation (a) and schema validation (b).
    val _openCallback: w_2 = w_2(config, DatabaseCallbackImpl())
    val context: Context = config.a
    val _sqliteConfig: c_2.b_2 = c_2.b_2(context, config.b, _openCallback)
    return config.c.a(_sqliteConfig)
  }

  // Tracks changes of all tables of this database
  public override fun d(): l_2 = l_2(this, HashMap(0), HashMap(0), "TOP_SEARCH_LISTINGS",
      "NOTIFICATIONS", "CACHE_POST_RESPONSE", "CHATS", "USERS", "MESSAGES", "CURSOR_KEYS")

  // No DAO needs a type converter
  public override fun i(): Map<Class<*>, List<Class<*>>> {
    // Every DAO type exposed above has an entry, each with an empty converter list. Keep this map
    // in step with the accessors.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(OnClickDispatcher::class.java, Collections.emptyList())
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
   * Each accessor hands out the one lazily built instance, so all callers share it.
   */
  public override fun topSearchDao(): OnClickDispatcher = _topSearchDao.value

  public override fun notificationsDao(): NotificationSettingsDao = _notificationsDao.value

  public override fun cachePostDao(): CachePostResponseDao = _cachePostDao.value

  public override fun chatDao(): ChatDao = _chatDao.value

  public override fun userDao(): MessageDao = _userDao.value

  public override fun messagesDao(): UserDao = _messagesDao.value

  public override fun cursorKeysDao(): CursorKeyDao = _cursorKeysDao.value

  public override fun listingDao(): ChatListDao = _listingDao.value

  // No automatic migrations
  public override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<m4.a_2> = Arrays.asList()

  public override fun h(): Set<Class<Any>> =
      HashSet()

  internal inner class DatabaseCallbackImpl : w_2.a_2() {
    // Creates all tables of the schema
    public override fun a(db: t4.c_2): Unit {
      // IF NOT EXISTS lets these statements run without failing on a file that already holds the
      // tables.
      db.m("CREATE TABLE IF NOT EXISTS `TOP_SEARCH_LISTINGS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `n` REAL NOT NULL, `w` REAL NOT NULL, `s` REAL NOT NULL, `e` REAL NOT NULL, `title` TEXT NOT NULL, `photo` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `zoom` INTEGER NOT NULL, `price` REAL NOT NULL)")
      db.m("CREATE TABLE IF NOT EXISTS `NOTIFICATIONS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)")
      db.m("CREATE TABLE IF NOT EXISTS `CACHE_POST_RESPONSE` (`id` TEXT NOT NULL, `timeCreate` INTEGER NOT NULL, `response` TEXT, PRIMARY KEY(`id`))")
      db.m("CREATE TABLE IF NOT EXISTS `CHATS` (`id` TEXT NOT NULL, `listingId` TEXT NOT NULL, `chatType` TEXT NOT NULL, `userOwnerId` TEXT NOT NULL, `lastMessageId` TEXT, `updatedAt` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `statusBooking` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // NOCASE makes equality and ordering on first and last names ignore ASCII letter case.
      db.m("CREATE TABLE IF NOT EXISTS `USERS` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL COLLATE NOCASE, `lastName` TEXT NOT NULL COLLATE NOCASE, `avatar` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      db.m("CREATE TABLE IF NOT EXISTS `MESSAGES` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `chatId` TEXT NOT NULL, `userId` TEXT, `createAt` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // nextPageType is the key, so the table holds at most one row per page type.
      db.m("CREATE TABLE IF NOT EXISTS `CURSOR_KEYS` (`nextPageType` INTEGER NOT NULL, `nextPageKey` TEXT, PRIMARY KEY(`nextPageType`))")
      // This single row, id 42, records the schema identity hash. Any change to the table
      // definitions above needs a new hash.
      db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // INSERT OR REPLACE keeps exactly one row with id 42 however often this runs.
      db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76f4dde6f7af3830d903c835e901afa8')")
    }

    // Compares every table on disk with the expected schema
    public override fun b(db: t4.c_2): w_2.b_2 {
      // The map is sized to the column count. Each entry gives the NOT NULL flag, name, type,
      // primary-key position (0 when not in the key), then two fixed values. All of these must
      // mirror the CREATE statement in a().
      val _columnsTopSearchListings: HashMap<String, p4.a_2.a_3> = HashMap(11)
      // The flag is false because the CREATE statement gives id no NOT NULL. A null written to an
      // INTEGER PRIMARY KEY AUTOINCREMENT column on insert gets a new id.
      _columnsTopSearchListings.put("id", p4.a_2.a_3(false, "id", "INTEGER", 1, 1, null))
      _columnsTopSearchListings.put("n", p4.a_2.a_3(true, "n", "REAL", 0, 1, null))
      _columnsTopSearchListings.put("w", p4.a_2.a_3(true, "w", "REAL", 0, 1, null))
      _columnsTopSearchListings.put("s", p4.a_2.a_3(true, "s", "REAL", 0, 1, null))
      _columnsTopSearchListings.put("e", p4.a_2.a_3(true, "e", "REAL", 0, 1, null))
      _columnsTopSearchListings.put("title", p4.a_2.a_3(true, "title", "TEXT", 0, 1, null))
      _columnsTopSearchListings.put("photo", p4.a_2.a_3(false, "photo", "TEXT", 0, 1, null))
      _columnsTopSearchListings.put("lat", p4.a_2.a_3(true, "lat", "REAL", 0, 1, null))
      _columnsTopSearchListings.put("lon", p4.a_2.a_3(true, "lon", "REAL", 0, 1, null))
      _columnsTopSearchListings.put("zoom", p4.a_2.a_3(true, "zoom", "INTEGER", 0, 1, null))
      _columnsTopSearchListings.put("price", p4.a_2.a_3(true, "price", "REAL", 0, 1, null))
      val _infoTopSearchListings: p4.a_2 = p4.a_2("TOP_SEARCH_LISTINGS",
          _columnsTopSearchListings, HashSet(0), HashSet(0))
      // Reads the table as it is on disk, for comparison.
      val _existingTopSearchListings: p4.a_2 = p4.a_2.a(db, "TOP_SEARCH_LISTINGS")
      // Validation stops at the first table that does not match, so tables after it are not
      // checked.
      if (!_infoTopSearchListings.equals(_existingTopSearchListings)) {
        // The message names the table and its entity class, then the expected and found
        // descriptions, to show which column differs.
        return w_2.b_2(false,
            "TOP_SEARCH_LISTINGS(io.galrerio.rentals.refactor.db.entity.TopSearchListingEntity).\n Expected:\n" +
            _infoTopSearchListings + "\n Found:\n" + _existingTopSearchListings)
      }
      // Both columns are nullable here. id takes its value from AUTOINCREMENT, and list may be
      // absent.
      val _columnsNotifications: HashMap<String, p4.a_2.a_3> = HashMap(2)
      _columnsNotifications.put("id", p4.a_2.a_3(false, "id", "INTEGER", 1, 1, null))
      _columnsNotifications.put("list", p4.a_2.a_3(false, "list", "TEXT", 0, 1, null))
      val _infoNotifications: p4.a_2 = p4.a_2("NOTIFICATIONS", _columnsNotifications,
          HashSet(0), HashSet(0))
      val _existingNotifications: p4.a_2 = p4.a_2.a(db, "NOTIFICATIONS")
      if (!_infoNotifications.equals(_existingNotifications)) {
        return w_2.b_2(false,
            "NOTIFICATIONS(io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsDataSave).\n Expected:\n" +
            _infoNotifications + "\n Found:\n" + _existingNotifications)
      }
      val _columnsCachePostResponse: HashMap<String, p4.a_2.a_3> = HashMap(3)
      // Unlike the INTEGER ids, TEXT ids are declared NOT NULL, so the flag is true and the key
      // position is 1.
      _columnsCachePostResponse.put("id", p4.a_2.a_3(true, "id", "TEXT", 1, 1, null))
      _columnsCachePostResponse.put("timeCreate", p4.a_2.a_3(true, "timeCreate", "INTEGER", 0, 1, null))
      _columnsCachePostResponse.put("response", p4.a_2.a_3(false, "response", "TEXT", 0, 1, null))
      val _infoCachePostResponse: p4.a_2 = p4.a_2("CACHE_POST_RESPONSE", _columnsCachePostResponse,
          HashSet(0), HashSet(0))
      val _existingCachePostResponse: p4.a_2 = p4.a_2.a(db, "CACHE_POST_RESPONSE")
      if (!_infoCachePostResponse.equals(_existingCachePostResponse)) {
        return w_2.b_2(false,
            "CACHE_POST_RESPONSE(io.galrerio.rentals.refactor.db.entity.CachePostResponseEntity).\n Expected:\n" +
            _infoCachePostResponse + "\n Found:\n" + _existingCachePostResponse)
      }
      val _columnsChats: HashMap<String, p4.a_2.a_3> = HashMap(8)
      _columnsChats.put("id", p4.a_2.a_3(true, "id", "TEXT", 1, 1, null))
      _columnsChats.put("listingId", p4.a_2.a_3(true, "listingId", "TEXT", 0, 1, null))
      _columnsChats.put("chatType", p4.a_2.a_3(true, "chatType", "TEXT", 0, 1, null))
      _columnsChats.put("userOwnerId", p4.a_2.a_3(true, "userOwnerId", "TEXT", 0, 1, null))
      _columnsChats.put("lastMessageId", p4.a_2.a_3(false, "lastMessageId", "TEXT", 0, 1, null))
      _columnsChats.put("updatedAt", p4.a_2.a_3(true, "updatedAt", "INTEGER", 0, 1, null))
      _columnsChats.put("unread", p4.a_2.a_3(true, "unread", "INTEGER", 0, 1, null))
      _columnsChats.put("statusBooking", p4.a_2.a_3(true, "statusBooking", "TEXT", 0, 1, null))
      val _infoChats: p4.a_2 = p4.a_2("CHATS", _columnsChats, HashSet(0),
          HashSet(0))
      val _existingChats: p4.a_2 = p4.a_2.a(db, "CHATS")
      if (!_infoChats.equals(_existingChats)) {
        return w_2.b_2(false,
            "CHATS(io.galrerio.rentals.refactor.db.entity.message.ChatEntity).\n Expected:\n" +
            _infoChats + "\n Found:\n" + _existingChats)
      }
      val _columnsUsers: HashMap<String, p4.a_2.a_3> = HashMap(5)
      _columnsUsers.put("id", p4.a_2.a_3(true, "id", "TEXT", 1, 1, null))
      _columnsUsers.put("firstName", p4.a_2.a_3(true, "firstName", "TEXT", 0, 1, null))
      _columnsUsers.put("lastName", p4.a_2.a_3(true, "lastName", "TEXT", 0, 1, null))
      _columnsUsers.put("avatar", p4.a_2.a_3(true, "avatar", "TEXT", 0, 1, null))
      _columnsUsers.put("isOnline", p4.a_2.a_3(true, "isOnline", "INTEGER", 0, 1, null))
      val _infoUsers: p4.a_2 = p4.a_2("USERS", _columnsUsers, HashSet(0), HashSet(0))
      val _existingUsers: p4.a_2 = p4.a_2.a(db, "USERS")
      if (!_infoUsers.equals(_existingUsers)) {
        return w_2.b_2(false,
            "USERS(io.galrerio.rentals.refactor.db.entity.message.UserEntity).\n Expected:\n" +
            _infoUsers + "\n Found:\n" + _existingUsers)
      }
      val _columnsMessages: HashMap<String, p4.a_2.a_3> = HashMap(6)
      _columnsMessages.put("id", p4.a_2.a_3(true, "id", "TEXT", 1, 1, null))
      _columnsMessages.put("text", p4.a_2.a_3(true, "text", "TEXT", 0, 1, null))
      _columnsMessages.put("chatId", p4.a_2.a_3(true, "chatId", "TEXT", 0, 1, null))
      _columnsMessages.put("userId", p4.a_2.a_3(false, "userId", "TEXT", 0, 1, null))
      _columnsMessages.put("createAt", p4.a_2.a_3(true, "createAt", "INTEGER", 0, 1, null))
      _columnsMessages.put("type", p4.a_2.a_3(true, "type", "TEXT", 0, 1, null))
      val _infoMessages: p4.a_2 = p4.a_2("MESSAGES", _columnsMessages, HashSet(0),
          HashSet(0))
      val _existingMessages: p4.a_2 = p4.a_2.a(db, "MESSAGES")
      if (!_infoMessages.equals(_existingMessages)) {
        return w_2.b_2(false,
            "MESSAGES(io.galrerio.rentals.refactor.db.entity.message.MessageEntity).\n Expected:\n" +
            _infoMessages + "\n Found:\n" + _existingMessages)
      }
      val _columnsCursorKeys: HashMap<String, p4.a_2.a_3> = HashMap(2)
      // The page type is both NOT NULL and the sole key column.
      _columnsCursorKeys.put("nextPageType", p4.a_2.a_3(true, "nextPageType", "INTEGER", 1, 1, null))
      _columnsCursorKeys.put("nextPageKey", p4.a_2.a_3(false, "nextPageKey", "TEXT", 0, 1, null))
      val _infoCursorKeys: p4.a_2 = p4.a_2("CURSOR_KEYS", _columnsCursorKeys,
          HashSet(0), HashSet(0))
      val _existingCursorKeys: p4.a_2 = p4.a_2.a(db, "CURSOR_KEYS")
      if (!_infoCursorKeys.equals(_existingCursorKeys)) {
        return w_2.b_2(false,
            "CURSOR_KEYS(io.galrerio.rentals.refactor.db.entity.CursorRemoteKey).\n Expected:\n" +
            _infoCursorKeys + "\n Found:\n" + _existingCursorKeys)
      }
      // Reached only when all seven tables match.
      return w_2.b_2(true, null)
    }
  }
}
