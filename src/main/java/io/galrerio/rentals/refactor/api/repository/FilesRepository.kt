/*
 * Declares the listing of stored images and the upload of an image Uri, both suspend calls that
 * return their outcome in a ResultWrapper.
 */
package io.galrerio.rentals.refactor.api.repository

import android.net.Uri
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.files.UploadFilesData

interface FilesRepository {
    suspend fun getImagesFromStorage(): ResultWrapper<List<AdapterEntity>>
    suspend fun uploadBitmap(uri: Uri, media_type: String): ResultWrapper<UploadFilesData>
}
