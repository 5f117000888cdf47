/*
 * Adapts TripMapping.fromApiToTransactionsModel into a one-argument function with a fixed status,
 * so it can be passed where a mapper from trip API entities to adapter entities is expected.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.response.entity.trip.TripApiEntity
import io.galrerio.rentals.refactor.data.AdapterEntity

class TripsRepositoryImplGetTransactionsLambda : Function1<List<TripApiEntity>, List<AdapterEntity>>{
    private val status:Int;
    constructor(status: Int){
        this.status=status;
    }
    /**
     * The status fixed at construction is applied to every list passed in.
     */
    override operator fun invoke(p1: List<TripApiEntity>): List<AdapterEntity> {
        return TripMapping.fromApiToTransactionsModel(trips = p1, status = status)
    }
}
