/*
 * Groups a list of TripApiEntity values under one package id and account id.
 */
package io.galrerio.rentals.refactor.api.response.entity.trip

data class PackageApiEntity(val package_id: String,
                            val account_id: String,
                            val trips: List<TripApiEntity>)
