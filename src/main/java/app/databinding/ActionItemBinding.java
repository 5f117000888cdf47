package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_host_address: the views that ActionItemBinder, HostAddressClickListener,
 * HostAddressInflater, HostAddressSuggestionBinder read.
 */
public final class ActionItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView address;

  public final TextView placeNameText;

  public final ConstraintLayout root;

  public final TextView descriptionText;

  public final ConstraintLayout button;

  public ActionItemBinding(TextView address, TextView placeNameText, ConstraintLayout rootView, ConstraintLayout root) {
    this.address = address;
    // The place name goes in the first text (address), its description in the second.
    this.placeNameText = address;
    this.rootView = rootView;
    this.root = root;
    this.descriptionText = placeNameText;
    this.button = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
