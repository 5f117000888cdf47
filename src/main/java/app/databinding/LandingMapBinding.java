/*
 * Groups the views of a landing map card: an osmdroid MapView, zoom-in and zoom-out frames, a
 * full-screen icon and a region text view, all fixed at construction. The getters below return the
 * same views under second names, so callers using either name reach the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import org.osmdroid.views.MapView;

/**
 * View binding of adapter_host_mapview: the views that ClickDispatcher, FaqClickListener,
 * HostMapViewInflater, LandingMapBinder, LandingMapFactory, LandingMapRefreshAction,
 * MapViewReadyListener read.
 */
public final class LandingMapBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView fullScreen;

  public final FrameLayout minus;

  public final FrameLayout plus;

  public final MapView searchMap;

  public final TextView selectRegion;

  public LandingMapBinding(ConstraintLayout rootView, ImageView fullScreen, FrameLayout minus, FrameLayout plus, MapView searchMap, TextView selectRegion) {
    this.rootView = rootView;
    this.fullScreen = fullScreen;
    this.minus = minus;
    this.plus = plus;
    this.searchMap = searchMap;
    this.selectRegion = selectRegion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  /**
   * getActionButton returns the region text view, not a separate button.
   */
  public TextView getActionButton() { return selectRegion; }
  public FrameLayout getZoomInButton() { return plus; }
  public FrameLayout getZoomOutButton() { return minus; }
  /**
   * getMap and getMapView both return searchMap, so both names share one map instance.
   */
  public MapView getMap() { return searchMap; }
  public MapView getMapView() { return searchMap; }
}
