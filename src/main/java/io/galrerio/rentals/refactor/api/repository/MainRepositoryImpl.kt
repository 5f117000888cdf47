/*
 * Preloads reference lists by making six cache service requests, each passed through safeApiCall
 * with the injected dispatcher.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.CacheApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller can supply another one.
 */
class MainRepositoryImpl(
    private val cacheApiService: CacheApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MainRepository {


    /**
     * Each suspend call returns before the next starts, so the requests run one at a time in the
     * written order.
     */
    override suspend fun loadDefaultData() {

        safeApiCall(dispatcher) { cacheApiService.getAmenities() }
        safeApiCall(dispatcher) { cacheApiService.getPropertyStyles() }
        safeApiCall(dispatcher) { cacheApiService.getBeddingDimensions() }
        safeApiCall(dispatcher) { cacheApiService.getListingTypes() }

        safeApiCall(dispatcher) { cacheApiService.getAmenityCategories() }
        safeApiCall(dispatcher) { cacheApiService.getBedroomTypes() }

    }




}
