/*
 * Binds the search home layout: a NestedScrollView, a RecyclerView, four TextViews, a FrameLayout
 * hero area and its image, a switch image, and five plain View fields. inflate creates the view
 * tree and hands it to bind, which looks up all fourteen child views by ID in a fixed order and
 * throws on the first absent one. The binding keeps these references in public final fields for
 * its whole life, and getRoot returns the ConstraintLayout root.
 */
package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of fragment_search_home: the views that SearchHomeFragment reads.
 */
public final class FragmentSearchHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NestedScrollView scrollView;

  public final RecyclerView rvList;

  public final TextView item1;

  public final TextView item2;

  public final TextView item3;

  public final TextView item4;

  public final FrameLayout heroLayout;

  /**
   * Typed only as View, so callers can set listeners and visibility but must cast for anything
   * widget-specific; the same holds for switchItem, switchInfo, searchBar and switchToggle.
   */
  public final View shareApp;

  public final View switchItem;

  public final View switchInfo;

  public final View searchBar;

  public final View switchToggle;

  public final ImageView heroImage;

  public final ImageView switchImage;

  public FragmentSearchHomeBinding(ConstraintLayout rootView, NestedScrollView scrollView, RecyclerView rvList, TextView item1, TextView item2, TextView item3, TextView item4, FrameLayout heroLayout, View shareApp, View switchItem, View switchInfo, View searchBar, View switchToggle, ImageView heroImage, ImageView switchImage) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.rvList = rvList;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.heroLayout = heroLayout;
    this.shareApp = shareApp;
    this.switchItem = switchItem;
    this.switchInfo = switchInfo;
    this.searchBar = searchBar;
    this.switchToggle = switchToggle;
    this.heroImage = heroImage;
    this.switchImage = switchImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so bind gets the layout root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchHomeBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so when, say, hero_layout is absent the checks stop there
    // with id still holding R.id.hero_layout, which the message names; views after it are never
    // searched.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }
      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      id = R.id.item3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      id = R.id.item4;
      TextView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      id = R.id.hero_layout;
      FrameLayout heroLayout = ViewBindings.findChildViewById(rootView, id);
      if (heroLayout == null) {
        break missingId;
      }
      id = R.id.share_app;
      View shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }
      id = R.id.switch_item;
      View switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }
      id = R.id.switch_info;
      View switchInfo = ViewBindings.findChildViewById(rootView, id);
      if (switchInfo == null) {
        break missingId;
      }
      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.switch_toggle;
      View switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }
      id = R.id.hero_image;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }
      id = R.id.switch_image;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }
      // The argument order must match the constructor's parameter list, since several parameters
      // share the type View or TextView and a swap would compile silently.
      return new FragmentSearchHomeBinding((ConstraintLayout) rootView, scrollView, rvList, item1, item2, item3, item4, heroLayout, shareApp, switchItem, switchInfo, searchBar, switchToggle, heroImage, switchImage);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
