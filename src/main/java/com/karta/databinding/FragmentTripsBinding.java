/*
 * Binds the trips layout under a CoordinatorLayout root: a RecyclerView of current trips, a
 * collapsing toolbar, a tab layout, a bottom navigation view and a load view. Only bind is
 * provided, so the view tree must already be inflated elsewhere and passed in. bind resolves the
 * five views by ID in order and throws NullPointerException naming the first absent one.
 */
package com.karta.databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.BottomNavigationView;
import io.galrerio.rentals.refactor.ui.view.LoadView;

/**
 * View binding of fragment_trips: the views that TripsFragment reads.
 */
public final class FragmentTripsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final RecyclerView currentTrips;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TabLayout tripsTabLayout;

  public final BottomNavigationView bottomNavigation;

  public final LoadView tripsLoadView;

  public FragmentTripsBinding(CoordinatorLayout rootView, RecyclerView currentTrips, CollapsingToolbarLayout collapsingToolbar, TabLayout tripsTabLayout, BottomNavigationView bottomNavigation, LoadView tripsLoadView) {
    this.rootView = rootView;
    this.currentTrips = currentTrips;
    this.collapsingToolbar = collapsingToolbar;
    this.tripsTabLayout = tripsTabLayout;
    this.bottomNavigation = bottomNavigation;
    this.tripsLoadView = tripsLoadView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated layout's root; it is cast to CoordinatorLayout at the end, which
   * throws ClassCastException for another root type.
   */
  public static FragmentTripsBinding bind(View rootView) {
    int id;
    // Each step sets id before the lookup, so a missing trips_tab_layout, for instance, stops the
    // checks there and the message reports trips_tab_layout.
    missingId: {
      id = R.id.current_trips;
      RecyclerView currentTrips = ViewBindings.findChildViewById(rootView, id);
      if (currentTrips == null) {
        break missingId;
      }
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      id = R.id.trips_tab_layout;
      TabLayout tripsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripsTabLayout == null) {
        break missingId;
      }
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      id = R.id.trips_load_view;
      LoadView tripsLoadView = ViewBindings.findChildViewById(rootView, id);
      if (tripsLoadView == null) {
        break missingId;
      }
      return new FragmentTripsBinding((CoordinatorLayout) rootView, currentTrips, collapsingToolbar, tripsTabLayout, bottomNavigation, tripsLoadView);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
