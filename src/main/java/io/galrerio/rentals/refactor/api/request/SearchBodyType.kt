/*
 * Enumerates the four kinds of search request body.
 */
package io.galrerio.rentals.refactor.api.request

enum class SearchBodyType {
  APARTMENT,
  SWITCH,
  VISIT,
  FILTER
}
