/*
 * Wraps a view as a binding that exposes only its root. `bind` performs no child lookups, so it
 * accepts any view and never fails over a missing id.
 */
package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of trip_cancel_preview_include: the views that TripCancelPreviewStep2ViewBinder
 * reads.
 */
public final class TripCancelPreviewInclude implements ViewBinding {
  private final View rootView;

  public TripCancelPreviewInclude(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TripCancelPreviewInclude bind(View rootView) {
    return new TripCancelPreviewInclude((View) rootView);
  }
}
