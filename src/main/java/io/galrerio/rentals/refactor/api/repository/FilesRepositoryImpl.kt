/*
 * Lists device images from MediaStore, newest first, with a camera tile in front, for picking. It
 * also uploads a picked image after compressing it, Base64-encoding it and attaching an MD5 hash,
 * through the files API. Both methods run their work inside safeApiCall with the injected
 * dispatcher, which defaults to Dispatchers.IO, and return its ResultWrapper.
 */
package io.galrerio.rentals.refactor.api.repository

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.DATE_MODIFIED
import android.util.Base64
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.mapping.FilesMapping
import io.galrerio.rentals.refactor.api.request.file.UploadPhotoBody
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.FilesApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.files.ImageStorageFile
import io.galrerio.rentals.refactor.data.files.UploadFilesData
import io.galrerio.rentals.refactor.data.inbox.CameraPreviewItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.media2.ImageUtils
import app.media2.md5Hex

class FilesRepositoryImpl(
    private val context: Context,
    private val apiService: FilesApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : FilesRepository {

    override suspend fun getImagesFromStorage(): ResultWrapper<List<AdapterEntity>> {
        return safeApiCall(dispatcher) {
            val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val listOfAllImages: ArrayList<AdapterEntity> = ArrayList()
            val projection = arrayOf(MediaStore.Images.Media.DATA, BUCKET_DISPLAY_NAME)
            // Sorting by DATE_MODIFIED descending puts the most recently changed images first;
            // only the file path column is read below.
            val cursor = context.contentResolver.query(
                uri,
                projection,
                null,
                null,
                "$DATE_MODIFIED DESC"
            )
            try {
                // A null cursor throws here, inside the try, and the finally uses a safe call so
                // it closes the cursor only when one exists.
                val columnIndexData = cursor!!.getColumnIndexOrThrow(DATA)
                while (cursor.moveToNext()) {
                    val absolutePathOfImage: String = cursor.getString(columnIndexData)
                    val item = ImageStorageFile(
                        absolutePathOfImage
                    )
                    listOfAllImages.add(item)
                }
            } finally {
                cursor?.close()
            }
            // The camera tile is inserted at index 0 after the loop, so it always comes first;
            // when storage has no images, the list holds only this tile.
            listOfAllImages.add(0, CameraPreviewItem())
            listOfAllImages
        }
    }

    override suspend fun uploadBitmap(
        uri: Uri,
        media_type: String
    ): ResultWrapper<UploadFilesData> {
        return safeApiCall(dispatcher) {
            val byteStream =
                ImageUtils.compressBitmapToBytes(context, uri)
            // NO_WRAP keeps the Base64 text on one line, and the MD5 below is taken from the same
            // compressed bytes that are encoded here.
            val string64base = Base64.encodeToString(byteStream, Base64.NO_WRAP)
            val hash = md5Hex(byteStream)
            val parsedBody = UploadPhotoBody(
                string64base,
                hash,
                media_type,
                ""
            )
            val apiObject = apiService.uploadFile(parsedBody)
            FilesMapping.fromApiToUrl(apiObject)
        }
    }
}
