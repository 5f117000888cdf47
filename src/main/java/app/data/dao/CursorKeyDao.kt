/*
 * Suspend calls insert, read and delete the stored CursorKey; clear() alone does not suspend.
 */
package app.data.dao

import cache.CursorKey

interface CursorKeyDao {

    suspend fun deleteNextKey()

    suspend fun insert(cursorKey: CursorKey)

    suspend fun getNextKey(): CursorKey?

    fun clear()
}
