/*
 * Adapter entry that pairs a user with an optional status; its id comes from the account id and
 * its content from the user.
 */
package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.review.UserEntity

data class HostReceiptItem(
    val user: UserEntity,
    val status: String?
) : AdapterEntity {

    override fun id(): Any = user.accountId

    override fun content(): Any = user.content()
}
