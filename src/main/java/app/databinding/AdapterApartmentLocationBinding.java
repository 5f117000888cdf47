package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of its layout: the views that ApartmentHeaderClickListener reads.
 */
public final class AdapterApartmentLocationBinding implements ViewBinding {
  private final View rootView;

  public final View None;

  public AdapterApartmentLocationBinding(View None) {
    this.None = None;
    this.rootView = null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
