/*
 * Plain holder for a host listing, its optional score and the adapter entries shown as its menu.
 * It has no behaviour of its own.
 */
package io.galrerio.rentals.refactor.data.properties

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.listing.ScoreItem

class PropertyMenuData(

    val hostListingData: HostListingData,

    val score: ScoreItem?,

    val menus: List<AdapterEntity>)
