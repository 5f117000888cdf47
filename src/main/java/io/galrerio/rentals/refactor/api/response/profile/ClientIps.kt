/*
 * Declares a class with no members, so it carries no data.
 */
package io.galrerio.rentals.refactor.api.response.profile

class ClientIps
