package app.host.calendar

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem

object ChatCallFilter : Function1<AdapterEntity, Boolean> {
	override fun invoke(catagory: AdapterEntity): Boolean {
		return catagory is ChatApartmentCallItem
	}
}
