/*
 * Holds the location block of the listing page. It covers the subtitle, an osmdroid MapView with a
 * full-screen icon and plus and minus frames, the expandable neighborhoods text, a show-more link
 * and an underline view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;
import org.osmdroid.views.MapView;

/**
 * View binding of adapter_apartment_details_location2023: the views that
 * ApartmentLocationDelegate2, ApartmentLocationLayoutListener, ApartmentLocationMapClick,
 * FaqClickListener, LocationDetailsInflater read.
 */
public final class ApartmentLocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView fullScreen;

  public final TextView locationSubtitle;

  public final MapView mapView;

  public final FrameLayout minus;

  public final ExpandableTextView neighborhoods;

  public final FrameLayout plus;

  public final TextView showMore;

  public final View underline;

  /**
   * Stores the nine views unchanged and makes no lookups, so any check that the views exist must
   * happen before this call. minus comes before neighborhoods and plus after it, so the two zoom
   * frames are not adjacent arguments.
   */
  public ApartmentLocationBinding(ConstraintLayout rootView, ImageView fullScreen, TextView locationSubtitle, MapView mapView, FrameLayout minus, ExpandableTextView neighborhoods, FrameLayout plus, TextView showMore, View underline) {
    this.rootView = rootView;
    this.fullScreen = fullScreen;
    this.locationSubtitle = locationSubtitle;
    this.mapView = mapView;
    this.minus = minus;
    this.neighborhoods = neighborhoods;
    this.plus = plus;
    this.showMore = showMore;
    this.underline = underline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
