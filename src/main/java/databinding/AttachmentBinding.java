package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of adapter_attachment: the views that AttachmentImageBinder, AttachmentViewBinder
 * read.
 */
public final class AttachmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView adapterAttachmentImage;

  public final MaterialButton adapterAttachmentImage2;

  public AttachmentBinding(ConstraintLayout rootView, ShapeableImageView adapterAttachmentImage, MaterialButton adapterAttachmentImage2) {
    this.rootView = rootView;
    this.adapterAttachmentImage = adapterAttachmentImage;
    this.adapterAttachmentImage2 = adapterAttachmentImage2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
