/*
 * Declares storing one cached response and looking it up by id.
 */
package app.data.dao;

import cache.CachePostResponse;

public interface CachePostResponseDao {

    void insert(CachePostResponse cachePostResponse);

    CachePostResponse getById(String id);
}
