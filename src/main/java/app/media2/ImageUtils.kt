/*
 * Turns a content URI into bytes. compressBitmapToBytes decodes the image, caps its longer side at
 * 3000 px, turns it upright through rotateByExif and encodes it as JPEG at quality 90.
 * getBytesFromUri returns the raw bytes unchanged. Both read through the context's ContentResolver
 * and turn failures into a CustomException with a localized message.
 */
package app.media2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.karta.R
import io.galrerio.rentals.refactor.data.CustomException
import java.io.ByteArrayOutputStream

/**
 * Image helper methods.
 */
object ImageUtils {
    val compressFormat = Bitmap.CompressFormat.JPEG
    fun compressBitmapToBytes(context: Context, uri: Uri): ByteArray {
        try {
            // 1 is the EXIF value for normal orientation. It stays 1 when the tag is missing or
            // the stream cannot be read.
            var orientation = 1
            // The orientation comes from its own stream, which use closes before the bitmap is
            // decoded from a second one. A null stream or a read error is only printed.
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                inputStream.use {
                    val exifInterface = ExifInterface(it!!)
                    orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
            val _3000px = 3000 // Maximum of width / height on pixels to compress
            val out = ByteArrayOutputStream()
            var bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            // Scales only when a side reaches 3000 and keeps the aspect ratio. 4000x3000 gives
            // rate 1.33 and 3000x2250, and 3000x4000 gives rate 0.75 and 2250x3000. A square goes
            // to the else branch and becomes 3000x3000.
            if (bitmap.width >= _3000px || bitmap.height >= _3000px) {
                val rate = bitmap.width.toFloat() / bitmap.height.toFloat()
                var newWidth: Int = _3000px
                var newHeight: Int = _3000px
                if (rate > 1) {
                    newHeight = (newHeight / rate).toInt()
                } else {
                    newWidth = (newWidth * rate).toInt()
                }
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
            }
            bitmap = rotateByExif(bitmap, orientation)
            bitmap.compress(
                compressFormat, 90, out
            )
            return out.toByteArray()
        } catch (error: Throwable) {
            // Running out of memory gets its own message. Any other error is logged with the URI
            // and reported with the error_title text.
            if (error is OutOfMemoryError) {
                throw CustomException(context.getString(R.string.error_out_of_memory_image))
            }
            logging.AppLogger.log("Error when try to compressBitmapToBytes $uri")
            logging.AppLogger.warn("Error when try to compressBitmapToBytes ${error.message}")
            throw CustomException(context.getString(R.string.error_title))
        }
    }

    /**
     * Generates a byte array from an uri.
     * @param context Context to open the input stream.
     * @param uri uri used to generate the input stream.
     * @return [ByteArray] created from uri.
     */
    fun getBytesFromUri(context: Context, uri: Uri): ByteArray {
        // A failed open or read leaves byteArray null. The !! below then throws, and the outer
        // catch turns that into a CustomException.
        var byteArray: ByteArray? = null
        try {
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                byteArray = inputStream!!.use { it.readBytes() }
            } catch (error: Exception) {
                logging.AppLogger.warn("Error when try get bytes from uri")
                logging.AppLogger.error(error)
                byteArray = null
            }
            return byteArray!!
        } catch (error: Throwable) {
            logging.AppLogger.error(error)
            throw CustomException(context.getString(R.string.error_title))
        }
    }

    /**
     * Rotate an image if required.
     * @param img The image bitmap
     * @param orientation The EXIF orientation of the image
     * @return The resulting bitmap after apply rotation
     */
    private fun rotateByExif(
        img: Bitmap,
        orientation: Int
    ): Bitmap {
        // Orientation 1 needs no change, so the same bitmap comes back.
        if (orientation == 1) return img
        val matrix = Matrix()
        return try {
            val result: Bitmap
            // The values follow the EXIF orientation tag. 2 mirrors, 3 turns 180°, 4 turns 180°
            // and mirrors, 6 and 8 are quarter turns, and 5 and 7 combine a quarter turn with a
            // mirror. Any other value returns the input unchanged.
            when (orientation) {
                2 -> matrix.setScale(-1f, 1f)
                3 -> matrix.setRotate(180f)
                4 -> {
                    matrix.setRotate(180f)
                    matrix.postScale(-1f, 1f)
                }
                5 -> {
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                6 -> matrix.setRotate(90f)
                7 -> {
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
                8 -> matrix.setRotate(-90f)
                else -> return img
            }
            // On success the source bitmap is recycled, so callers must use only the returned one.
            // If memory runs out, the source comes back unrotated and still usable.
            try {
                result = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
                img.recycle()
                return result
            } catch (error: OutOfMemoryError) {
                error.printStackTrace()
            }
            img
        } catch (error: Exception) {
            error.printStackTrace()
            img
        }
    }
}
