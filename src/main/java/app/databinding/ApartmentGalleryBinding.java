/*
 * Wraps the views of a gallery screen whose root may be one of several layout classes: layoutId
 * records which variant the views came from, and getRoot() casts the stored root to the class that
 * variant uses.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.osmdroid.views.MapView;

public final class ApartmentGalleryBinding implements androidx.viewbinding.ViewBinding {
  // Tells which layout variant the stored views belong to.
  public final int layoutId;

  public final ViewGroup root;

  public final View icon;

  public final View mapView;

  public final View divider;

  public final View title;

  public final View toolbar;

  public final View secondIcon;

  public final View subtitle;

  public ApartmentGalleryBinding(ViewGroup root, View icon, View mapView, View divider,
      View title, View toolbar, View secondIcon, View subtitle, int layoutId) {
    this.layoutId = layoutId;
    this.root = root;
    this.icon = icon;
    this.mapView = mapView;
    this.divider = divider;
    this.title = title;
    this.toolbar = toolbar;
    this.secondIcon = secondIcon;
    this.subtitle = subtitle;
  }

  /**
   * Casts root to ConstraintLayout whatever layoutId is, so it throws ClassCastException if root
   * is of another class.
   */
  public final ConstraintLayout getRootLayout() {
    switch (layoutId) {
      case 2:
        return (ConstraintLayout) root;
      default:
        return (ConstraintLayout) root;
    }
  }

  @Override
  public final View getRoot() {
    // Variant 0 expects a FrameLayout root, 1 a LinearLayout, and 2 or any other value a
    // ConstraintLayout; a root of the wrong class makes the cast throw.
    switch (layoutId) {
      case 0:
        return (FrameLayout) root;
      case 1:
        return (LinearLayout) root;
      case 2:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  public ApartmentGalleryBinding(ConstraintLayout root, ImageView icon, MapView mapView,
      TextView title, View divider, Toolbar toolbar, ImageView secondIcon, TextView subtitle) {
    // Fixed at 3, which getRoot() sends to the default branch, matching the ConstraintLayout root
    // this constructor takes.
    this.layoutId = 3;
    this.root = root;
    this.icon = icon;
    this.mapView = mapView;
    this.title = title;
    this.divider = divider;
    this.toolbar = toolbar;
    this.secondIcon = secondIcon;
    this.subtitle = subtitle;
  }
}
