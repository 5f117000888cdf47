/*
 * Uploads one file by posting an UploadPhotoBody to the files endpoint and returns
 * UploadFilesResponse.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.request.file.UploadPhotoBody
import io.galrerio.rentals.refactor.api.response.file.UploadFilesResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * **`FilesApiService`** - сервис для загрузки файлов.
 */

interface FilesApiService {

    @POST(value = "files")
    suspend fun uploadFile(
        @Body body: UploadPhotoBody
    ): UploadFilesResponse

}
