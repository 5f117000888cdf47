/*
 * Request body that wraps an optional cursor, and the cursor may be null.
 */
package io.galrerio.rentals.refactor.api.request

data class CursorOnlyRequestBody(
  val cursor: CursorRequestBody?
)
