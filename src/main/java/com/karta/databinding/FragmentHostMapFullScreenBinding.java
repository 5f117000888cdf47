/*
 * Resolves the full-screen demand map layout: the osmdroid map, zoom plus and minus, search and
 * redo-search texts, a close frame, a full-screen image and a text button. inflate creates the
 * root and delegates to bind, and bind walks the eight ids in a fixed order. bind returns a
 * binding only when every view is present and the root is a ConstraintLayout. Otherwise it throws
 * on the first failure, naming the missing id.
 */
package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import org.osmdroid.views.MapView;

/**
 * View binding of fragment_host_map_full_screen: the demand map with its zoom, search and close controls, the
 * views that HostMapFullScreenFragment, HostMapActionClickListener and MapPricesLambda read.
 */
public final class FragmentHostMapFullScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A TextView, while the other screens' button fields are ImageView or Button. Code that shares a
   * helper across these bindings cannot assume one type.
   */
  public final TextView button;

  /**
   * The close control is a FrameLayout container rather than an image, so a tap target is set on
   * the frame.
   */
  public final FrameLayout closeFrame;

  public final ImageView fullScreen;

  public final ImageView minus;

  public final ImageView plus;

  public final TextView redoSearch;

  public final TextView search;

  /**
   * An osmdroid MapView; it is the same class the apartment map screen binds.
   */
  public final MapView searchMap;

  public FragmentHostMapFullScreenBinding(ConstraintLayout rootView, TextView button, FrameLayout closeFrame, ImageView fullScreen, ImageView minus, ImageView plus, TextView redoSearch, TextView search, MapView searchMap) {
    this.rootView = rootView;
    this.button = button;
    this.closeFrame = closeFrame;
    this.fullScreen = fullScreen;
    this.minus = minus;
    this.plus = plus;
    this.redoSearch = redoSearch;
    this.search = search;
    this.searchMap = searchMap;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false, then adds the root itself when requested. A null parent works only
   * with attachToParent false, or addView throws NullPointerException.
   */
  public static FragmentHostMapFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_host_map_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is button, close_frame, full_screen, minus, plus, redo_search, search, search_map. The
   * map is checked last, so a missing map is reported only when the seven controls before it
   * exist.
   */
  public static FragmentHostMapFullScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.close_frame;
      FrameLayout closeFrame = ViewBindings.findChildViewById(rootView, id);
      if (closeFrame == null) {
        break missingId;
      }
      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }
      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }
      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }
      id = R.id.redo_search;
      TextView redoSearch = ViewBindings.findChildViewById(rootView, id);
      if (redoSearch == null) {
        break missingId;
      }
      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.search_map;
      MapView searchMap = ViewBindings.findChildViewById(rootView, id);
      if (searchMap == null) {
        break missingId;
      }
      // Every field is non-null at this point. The cast assumes a ConstraintLayout root.
      return new FragmentHostMapFullScreenBinding((ConstraintLayout) rootView, button, closeFrame, fullScreen, minus, plus, redoSearch, search, searchMap);
    }
    // Reports the id held when the labelled block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
