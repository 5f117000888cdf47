/*
 * Error subclass whose mutable message is also passed to Error's message.
 */
package io.galrerio.rentals.refactor.data

class CustomException(var messageError: String) : Error(messageError){
}
