/*
 * Maps an upload-files response to UploadFilesData by delegating entirely to
 * UploadFilesData.parser.
 */
package io.galrerio.rentals.refactor.api.mapping

import io.galrerio.rentals.refactor.api.response.file.UploadFilesResponse
import io.galrerio.rentals.refactor.data.files.UploadFilesData

object FilesMapping {
    fun fromApiToUrl(response: UploadFilesResponse) =
        UploadFilesData.parser(response)
}
