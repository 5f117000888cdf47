/*
 * Declares the home-search content. It includes carousel images, a hero item, and switch images
 * chosen by checked state, plus a suspending top-search fetch.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.search.HomePageTopItem

interface SearchRepository {

    /**
     * Each pair holds an Int together with an image String.
     */
    fun getSwitchCarouselIMages(): List<Pair<Int, String>>

    fun getHeroImage(): HomePageTopItem

    /**
     * The image returned depends on whether the switch is checked.
     */
    fun getSwitchPriceImage(isChecked: Boolean): String

    fun getSwitchAvailabilityImage(isChecked: Boolean): String

    suspend fun getTopSearch(): ResultWrapper<List<AdapterEntity>>

}
