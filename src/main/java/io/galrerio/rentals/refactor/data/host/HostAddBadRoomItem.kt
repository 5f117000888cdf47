/*
 * HostAddBadRoomItem reports the constant 1 as both id and content.
 */
package io.galrerio.rentals.refactor.data.host

import io.galrerio.rentals.refactor.data.AdapterEntity

class HostAddBadRoomItem:AdapterEntity{
    override fun id(): Int =1
    override fun content(): Int = 1

}
