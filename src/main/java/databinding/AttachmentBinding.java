/*
 * Holds an attachment tile's image and delete button under a ConstraintLayout root; only the
 * constructor builds it, storing the views as given.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of adapter_attachment: the views that AttachmentViewBinder reads.
 */
public final class AttachmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView adapterAttachmentImage;

  public final MaterialButton adapterAttachmentImageDelete;

  /** The delete button under the name AttachmentImageBinder reads. */
  public final MaterialButton container;

  public AttachmentBinding(ConstraintLayout rootView, ShapeableImageView adapterAttachmentImage, MaterialButton adapterAttachmentImageDelete) {
    this.rootView = rootView;
    this.adapterAttachmentImage = adapterAttachmentImage;
    this.adapterAttachmentImageDelete = adapterAttachmentImageDelete;
    // container and adapterAttachmentImageDelete are one object, so a listener or visibility
    // change made through either shows through the other.
    this.container = adapterAttachmentImageDelete;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
