/*
 * Holds the views of two different form layouts in one class: each constructor stores its own
 * widget set and records which one it used in variant, and getRoot picks the root view from that
 * number. Most fields are typed View because the same slot holds different widgets per variant;
 * for example, recyclerView is a TextInputEditText under variant 0 and a RecyclerView under
 * variant 1, so readers must cast to the types of the constructor that built the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import org.osmdroid.views.MapView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;

public final class ApartmentFormBinding2 implements ViewBinding {
  /**
   * Set to 0 by the FrameLayout constructor and to 1 by the ConstraintLayout one; no other value
   * is assigned.
   */
  public final int variant;

  public final View rootView;

  public final ImageView imageView;

  public final View recyclerView;

  public final ConstraintLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final Button actionButton;

  public final View secondImage;

  public final View progressBar;

  public final View mapView;

  public final View footerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout bottomLayout;

  public final View pagerIndicator;

  /**
   * Variant 0: the FrameLayout is the root, and six slots hold text input fields.
   */
  public ApartmentFormBinding2(FrameLayout rootView, ImageView imageView,
      TextInputEditText recyclerView, ConstraintLayout container,
      TextView titleView, TextView subtitleView, ImageView iconView,
      Button actionButton, TextInputEditText secondImage,
      TextInputEditText progressBar, TextInputEditText mapView,
      TextInputEditText footerLayout, ConstraintLayout contentLayout,
      ConstraintLayout bottomLayout, TextInputEditText pagerIndicator) {
    this.variant = 0;
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.secondImage = secondImage;
    this.progressBar = progressBar;
    this.mapView = mapView;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  public final View getRoot() {
    // Variant 0 returns rootView, and every other value returns container.
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      default:
        return container;
    }
  }

  /**
   * Variant 1: container is the root, while rootView holds an ordinary child view, so it must not
   * be taken as the root here.
   */
  public ApartmentFormBinding2(ConstraintLayout container, ImageView imageView, View rootView,
      ConstraintLayout contentLayout, TextView titleView, ConstraintLayout bottomLayout,
      TextView subtitleView, ImageView iconView, RecyclerView recyclerView, ImageView secondImage,
      ProgressBar progressBar, Button actionButton, MapView mapView, ConstraintLayout footerLayout,
      ScrollingPagerIndicator pagerIndicator) {
    this.variant = 1;
    this.container = container;
    this.imageView = imageView;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.bottomLayout = bottomLayout;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.secondImage = secondImage;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.mapView = mapView;
    this.footerLayout = footerLayout;
    this.pagerIndicator = pagerIndicator;
  }
}
