package io.galrerio.rentals.refactor.api.request

import cursor.RemoteCursor

data class CursorRequestBody(
  val from: String? = null,
  val last: String? = null,
  val limit: String? = null,
  val skip: String? = null,
  val to: String? = null
) {
  companion object {
    /**
     * Returns null when key is null; otherwise only from, taken from the key's value, and limit
     * are set.
     */
    fun fromRemoteCursorToBody(key: RemoteCursor?, limit: String? = null): CursorRequestBody? {
      return key?.let {
        CursorRequestBody(
          from = it.value,
          last = null,
          limit = limit,
          skip = null,
          to = null
        )
      }
    }
  }
}
