/*
 * Callback interface through which incoming or outgoing image message items, and attached image
 * files to delete, are handed to an implementer.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

import io.galrerio.rentals.refactor.data.files.AttachImageFile
import io.galrerio.rentals.refactor.data.inbox.message.IncomingImageMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem

interface AttachmentImageListener {
    fun selectInImage(item: IncomingImageMessageItem)

    fun selectOutImage(item: OutgoingImageMessageItem)

    fun deleteAttachment(item: AttachImageFile)
}
