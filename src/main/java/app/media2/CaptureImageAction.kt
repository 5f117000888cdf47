/*
 * Starts the device camera from a fragment so the photo is written to a new file. invoke ignores
 * its argument. It checks that some activity handles the capture intent, then asks
 * ImageFileFactory for the file, which also hands the file's path to onFileCreated. It wraps that
 * file in a FileProvider content URI and starts the camera for requestCode, so the result comes
 * back to the fragment's onActivityResult.
 */
package app.media2

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.karta.R
import java.io.File
import java.io.IOException

class CaptureImageAction(
    private val fragment: Fragment,
    private val imageFileFactory: ImageFileFactory,
    private val onFileCreated: (String) -> Unit,
    private val requestCode: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no activity able to capture, the method returns without creating a file or calling
        // onFileCreated.
        if (takePictureIntent.resolveActivity(fragment.requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = imageFileFactory.createImageFile(
                    fragment.requireContext(),
                    onFileCreated
                )
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // An IOException leaves photoFile null, so the camera is not started.
            photoFile?.also {
                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    fragment.requireContext(),
                    fragment.requireContext().getString(R.string.content_authority),
                    it)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                fragment.startActivityForResult(takePictureIntent, requestCode)
            }
        }
    }
}
