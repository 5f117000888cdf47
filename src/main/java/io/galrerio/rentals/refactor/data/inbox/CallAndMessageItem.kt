/*
 * Contract supplying a phone number and a listing id for messaging.
 */
package io.galrerio.rentals.refactor.data.inbox

interface CallAndMessageItem {
    fun getPhoneNumber(): String
    fun getMessageListingId(): String
}
