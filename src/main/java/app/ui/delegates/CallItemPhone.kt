package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.CallAndMessageItem

/** The call row's phone number under the name ChatCallBinder reads. */
internal val CallAndMessageItem.phoneNumber: String get() = getPhoneNumber()
