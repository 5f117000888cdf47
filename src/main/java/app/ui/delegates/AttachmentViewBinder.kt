/*
 * Inflates the attachment layout without attaching it to the parent and builds an
 * AttachmentBinding from its image and delete button. It throws NullPointerException when either
 * view cannot be found.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.karta.R
import databinding.AttachmentBinding
import androidx.viewbinding.ViewBindings

object AttachmentViewBinder : (LayoutInflater, ViewGroup) -> AttachmentBinding {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): AttachmentBinding {
    val view = layoutInflater.inflate(R.layout.adapter_attachment, root, false)
    // missingId is set to each id just before its lookup, so the error names the first view that
    // fails. For example, a present image with an absent delete button reports the delete button's
    // name.
    var missingId = R.id.adapter_attachment_image
    val adapterAttachmentImage = ViewBindings.findChildViewById(view, R.id.adapter_attachment_image) as ShapeableImageView?
    if (adapterAttachmentImage != null) {
      missingId = R.id.adapter_attachment_image_delete
      val adapterAttachmentImageDelete =
        ViewBindings.findChildViewById(view, R.id.adapter_attachment_image_delete) as MaterialButton?
      if (adapterAttachmentImageDelete != null) {
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return AttachmentBinding(
          view as ConstraintLayout,
          adapterAttachmentImage,
          adapterAttachmentImageDelete,
        )
      }
    }
    // Report the first view the layout lacks
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
