package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of incoming_image: the views that IncomingImageDelegate reads.
 */
public final class IncomingImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView incomingImageMessage;

  public final ImageView incomingImageUserLogo;

  public final TextView text;

  public final TextView time;

  public IncomingImageBinding(ConstraintLayout rootView, TextView incomingImageMessage, ImageView incomingImageUserLogo, TextView text, TextView time) {
    this.rootView = rootView;
    this.incomingImageMessage = incomingImageMessage;
    this.incomingImageUserLogo = incomingImageUserLogo;
    this.text = text;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
