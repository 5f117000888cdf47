/*
 * Paging cursor sent in requests, where every field is an optional string that defaults to null.
 */
package io.galrerio.rentals.refactor.api.request

import cache.CursorKey

data class CursorRequestBody(
  val from: String? = null,
  val last: String? = null,
  val limit: String? = null,
  val skip: String? = null,
  val to: String? = null
) {
  companion object {
    /**
     * Builds a body from a cached key by setting from to its nextPageKey and passing limit
     * through; a null key gives null.
     */
    fun fromRemoteCursorToBody(key: CursorKey?, limit: String? = null): CursorRequestBody? {
      return key?.let {
        CursorRequestBody(
          from = it.nextPageKey,
          last = null,
          limit = limit,
          skip = null,
          to = null
        )
      }
    }
  }
}
