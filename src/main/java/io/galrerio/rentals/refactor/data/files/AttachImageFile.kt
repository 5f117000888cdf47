/*
 * Wraps an image Uri and its attachment type as an adapter entity. Its identity comes from the Uri
 * string alone, while its content also includes the type.
 */
package io.galrerio.rentals.refactor.data.files

import android.net.Uri
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.ChatAttachment

data class AttachImageFile(
    val uri: Uri,
    val attachmentType: ChatAttachment.Type
) : AdapterEntity {
    override fun id(): Any = uri.toString()
    /**
     * Appends the type's string form, so two files with the same Uri but different types share an
     * id yet differ in content.
     */
    override fun content(): Any = uri.toString() + attachmentType
}
