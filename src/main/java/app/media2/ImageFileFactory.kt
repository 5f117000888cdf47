package app.media2

import android.content.Context
import android.os.Environment
import androidx.fragment.app.Fragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageFileFactory {
    fun createImageFile(context: Context, onFileCreated: (String) -> Unit): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // A null external files directory makes this throw a NullPointerException rather than an
        // IOException.
        val storageDir: File = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // The path is reported as soon as the file exists. createTempFile adds a unique part
            // to the name, so captures within the same second do not collide.
            onFileCreated.invoke(absolutePath)
        }
    }

    /** Starts the camera for [requestCode] into a new image file whose path goes to [onFileCreated]. */
    fun captureImage(fragment: Fragment, requestCode: Int, onFileCreated: (String) -> Unit) =
        CaptureImageAction(fragment, this, onFileCreated, requestCode).invoke(null)
}
