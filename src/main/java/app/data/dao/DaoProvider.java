/*
 * Implements TopSearchListingDao; its constructor builds an insert adapter and a clear statement
 * over the database.
 */
package app.data.dao;

import io.galrerio.rentals.refactor.db.AppDatabase;

public final class DaoProvider implements TopSearchListingDao {

    public DaoProvider(AppDatabase database) {
        new DaoProviderInsertAdapter(database);
        new DaoProviderClearStatement(database);
    }
}
