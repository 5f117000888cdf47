/*
 * Opens the system share chooser with a link when the toolbar's share control is clicked. With an
 * image URI, the image is shared as a stream together with the link text. Without one, only the
 * link is shared as plain text.
 */
package uicallbacks

import android.net.Uri
import android.view.View
import androidx.core.app.ShareCompat
import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023

class ShareOnClickListener(
    private val view: ToolbarViewBackButton2023,
    private val link: String,
    private val imageUri: Uri?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The context comes from the toolbar view, not from the clicked view `v`.
        val context = view.context
        if (imageUri != null) {
            val builder = ShareCompat.IntentBuilder(context)
            builder.setType("image/*")
            builder.setText(link)
            builder.setStream(imageUri)
            builder.startChooser()
        } else {
            val builder = ShareCompat.IntentBuilder(context)
            builder.setType("text/plain")
            builder.setText(link)
            builder.startChooser()
        }
    }
}
