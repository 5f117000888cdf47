/*
 * Holds the views of five different screens in one class: each constructor stores its own widget
 * set in loosely typed slots and records a variant from 0 to 4, and getRoot picks the root from
 * that number. The same slot means different widgets per variant; for example, textView3 is a
 * Button, a LoadView, an ImageView or a ViewPager, so readers must cast to the types of the
 * constructor that built the binding. bind builds the variant 3 binding from an inflated view, and
 * the typed getters below match that variant's types.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.BottomNavigationView;
import io.galrerio.rentals.refactor.ui.view.CounterView2023;
import io.galrerio.rentals.refactor.ui.view.LoadStaticView;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.SearchProgressView;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;
import com.karta.R;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding implements ViewBinding {
  /**
   * Each constructor sets this to 0, 1, 2, 3 or 4; only getRoot reads it in this class.
   */
  public final int variant;

  /**
   * Typed ViewGroup because it holds a ConstraintLayout in variants 0, 1, 2 and 4 and a
   * CoordinatorLayout in variant 3.
   */
  public final ViewGroup rootView;

  public final View image;

  public final View counterView;

  public final View imageView4;

  public final ViewGroup layoutContent;

  public final View mapView;

  public final View scrollRoot;

  public final View textView;

  public final View textView2;

  public final View textView3;

  public final TextView textView4;

  /**
   * Variant 0: the ConstraintLayout rootView is the root, and the counterView and mapView slots
   * hold a counter view and a recycler.
   */
  public MainScreenBinding(ConstraintLayout rootView, ImageView image,
      ConstraintLayout layoutContent, TextView textView4, TextView textView2, TextView textView,
      TextView imageView4, CounterView2023 counterView, RecyclerView mapView, Button textView3,
      ConstraintLayout scrollRoot) {
    this.variant = 0;
    this.rootView = rootView;
    this.image = image;
    this.layoutContent = layoutContent;
    this.textView4 = textView4;
    this.textView2 = textView2;
    this.textView = textView;
    this.imageView4 = imageView4;
    this.counterView = counterView;
    this.mapView = mapView;
    this.textView3 = textView3;
    this.scrollRoot = scrollRoot;
  }

  public final ConstraintLayout getRootLayout() {
    // Valid only when rootView is a ConstraintLayout; for variant 3 this cast throws
    // ClassCastException.
    return (ConstraintLayout) rootView;
  }

  @Override
  public final View getRoot() {
    // Variants 0, 2 and 4 return the ConstraintLayout root. Variant 1's root is the
    // NestedScrollView in layoutContent, and variant 3's is the CoordinatorLayout in rootView, so
    // a binding from bind returns the CoordinatorLayout.
    switch (variant) {
      case 0:
        return getRootLayout();
      case 1:
        return (NestedScrollView) layoutContent;
      case 2:
        return getRootLayout();
      case 3:
        return (CoordinatorLayout) rootView;
      // Variant 4 has no case of its own and lands here.
      default:
        return getRootLayout();
    }
  }

  /**
   * Variant 4: textView holds a BottomNavigationView, mapView holds a SearchProgressView and
   * textView3 holds a LoadView.
   */
  public MainScreenBinding(ConstraintLayout rootView, ImageView image,
      BottomNavigationView textView, TextView textView4, ConstraintLayout layoutContent,
      TextView textView2, ImageView imageView4, ImageView counterView, SearchProgressView mapView,
      LoadView textView3, ConstraintLayout scrollRoot) {
    this.variant = 4;
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
    this.textView4 = textView4;
    this.layoutContent = layoutContent;
    this.textView2 = textView2;
    this.imageView4 = imageView4;
    this.counterView = counterView;
    this.mapView = mapView;
    this.textView3 = textView3;
    this.scrollRoot = scrollRoot;
  }

  /**
   * Variant 2: layoutContent is a LinearLayout and scrollRoot is a FrameLayout.
   */
  public MainScreenBinding(ConstraintLayout rootView, LinearLayout layoutContent, ImageView image,
      FrameLayout scrollRoot, TextView textView4, TextView textView2, TextView textView,
      Button textView3, TextInputEditText counterView, View mapView, TextView imageView4) {
    this.variant = 2;
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.image = image;
    this.scrollRoot = scrollRoot;
    this.textView4 = textView4;
    this.textView2 = textView2;
    this.textView = textView;
    this.textView3 = textView3;
    this.counterView = counterView;
    this.mapView = mapView;
    this.imageView4 = imageView4;
  }

  /**
   * Variant 3, the preview details screen; the getters below read this variant's slots, for
   * example textView3 holds the ViewPager returned by getViewPager.
   */
  public MainScreenBinding(CoordinatorLayout rootView, AppBarLayout layoutContent,
      FrameLayout scrollRoot, CollapsingToolbarLayout image, ApartmentFooterView textView2,
      LoadStaticView textView, CoordinatorLayout imageView4, TextView textView4,
      Toolbar counterView, ScrollingPagerIndicator mapView, ViewPager textView3) {
    this.variant = 3;
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.scrollRoot = scrollRoot;
    this.image = image;
    this.textView2 = textView2;
    this.textView = textView;
    this.imageView4 = imageView4;
    this.textView4 = textView4;
    this.counterView = counterView;
    this.mapView = mapView;
    this.textView3 = textView3;
  }

  /**
   * Variant 1: layoutContent is the NestedScrollView root, while rootView is an inner
   * ConstraintLayout.
   */
  public MainScreenBinding(NestedScrollView layoutContent, TextView textView4, View scrollRoot,
      ImageView image, ImageView imageView4, ConstraintLayout rootView, TextView textView2,
      TextView textView, RecyclerView mapView, NestedScrollView counterView,
      ImageView textView3) {
    this.variant = 1;
    this.layoutContent = layoutContent;
    this.textView4 = textView4;
    this.scrollRoot = scrollRoot;
    this.image = image;
    this.imageView4 = imageView4;
    this.rootView = rootView;
    this.textView2 = textView2;
    this.textView = textView;
    this.mapView = mapView;
    this.counterView = counterView;
    this.textView3 = textView3;
  }

  /**
   * Holds only for variant 3; in every other variant layoutContent is another layout type and the
   * cast throws.
   */
  public AppBarLayout getAppBarLayout() {
    return (AppBarLayout) layoutContent;
  }

  public ApartmentFooterView getFooterView() {
    return (ApartmentFooterView) textView2;
  }

  public LoadStaticView getListingDetailsLoadView() {
    return (LoadStaticView) textView;
  }

  /**
   * There is no cast, so this returns textView4 in any variant.
   */
  public TextView getTitle() {
    return textView4;
  }

  public Toolbar getToolbar() {
    return (Toolbar) counterView;
  }

  public ScrollingPagerIndicator getViewIndicatorScroll() {
    return (ScrollingPagerIndicator) mapView;
  }

  public ViewPager getViewPager() {
    return (ViewPager) textView3;
  }

  /** Binds fragment_preview_details (variant 3). */
  public static MainScreenBinding bind(View rootView) {
    // id is set before the block, so it always names the view being checked when a break reaches
    // the throw.
    int id = R.id.app_bar_layout;
    missingId: {
      // findChildViewById is generic, so no result needs an explicit cast.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) break missingId;
      id = R.id.scroll_root;
      FrameLayout scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) break missingId;
      id = R.id.image;
      CollapsingToolbarLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) break missingId;
      id = R.id.footer_view;
      ApartmentFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) break missingId;
      id = R.id.listing_details_load_view;
      LoadStaticView listingDetailsLoadView = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailsLoadView == null) break missingId;
      id = R.id.image_view4;
      CoordinatorLayout imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) break missingId;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.view_indicator_scroll;
      ScrollingPagerIndicator viewIndicatorScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorScroll == null) break missingId;
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      // The root must be a CoordinatorLayout; the argument order follows the variant 3
      // constructor.
      return new MainScreenBinding((CoordinatorLayout) rootView, appBarLayout, scrollRoot, image, footerView,
          listingDetailsLoadView, imageView4, title, toolbar, viewIndicatorScroll, viewPager);
    }
    // Reports the first missing view; for example, a layout without view_pager fails only after
    // the nine earlier lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
