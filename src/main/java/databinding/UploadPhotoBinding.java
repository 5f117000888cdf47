package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of view_upload_image: the views that UploadPhotoView reads.
 */
public final class UploadPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bgImage;

  public final MaterialButton reUpload;

  public final TextView title;

  public final MaterialButton upload;

  public final ImageView uploadedImage;

  public UploadPhotoBinding(ConstraintLayout rootView, ImageView bgImage, MaterialButton reUpload, TextView title, MaterialButton upload, ImageView uploadedImage) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.reUpload = reUpload;
    this.title = title;
    this.upload = upload;
    this.uploadedImage = uploadedImage;
  }

  /** The verify-upload screen's names: the upload button, and the re-upload button over a chosen image. */
  public MaterialButton getPrimaryButton() { return upload; }

  public MaterialButton getSecondaryButton() { return reUpload; }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
