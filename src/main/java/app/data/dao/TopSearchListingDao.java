package app.data.dao;

/**
 * The DAO of the TOP_SEARCH_LISTINGS table (AppDatabase.topSearchDao, implemented by DaoProvider).
 * No query of it is called by the app.
 */
public interface TopSearchListingDao {
}
