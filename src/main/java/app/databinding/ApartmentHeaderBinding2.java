package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentHeaderView;

/**
 * Pairs the header view with its FrameLayout root and keeps no dirty flags.
 */
public final class ApartmentHeaderBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ApartmentHeaderView headerView;

  public ApartmentHeaderBinding2(@NonNull FrameLayout rootView,
      @NonNull ApartmentHeaderView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  /**
   * Returns the FrameLayout passed in, not the header view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
