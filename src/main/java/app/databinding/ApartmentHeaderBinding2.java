/*
 * Pairs a FrameLayout root with its ApartmentHeaderView. inflate builds the pair from a layout
 * resource, and getRoot hands back the FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentHeaderView;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates adapter_booking_conditions_apartment (ApartmentHeaderInflater's row). */
  @NonNull
  public static ApartmentHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand when attachToParent is true.
    // In that case parent must be non-null; otherwise it may be null.
    View root = inflater.inflate(R.layout.adapter_booking_conditions_apartment, parent, false);
    if (attachToParent) parent.addView(root);
    // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
    return new ApartmentHeaderBinding2((FrameLayout) root, (ApartmentHeaderView) root.findViewById(R.id.header_view));
  }
}
