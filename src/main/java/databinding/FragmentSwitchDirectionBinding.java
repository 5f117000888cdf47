package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import org.osmdroid.views.MapView;

/**
 * View binding of fragment_switch_direction: the views that SwitchDirectionFragment reads.
 */
public final class FragmentSwitchDirectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final MapView directionMap;

  public final View setMultiTouchControls;

  public final View zoomController;

  public final View isTilesScaledToDpi;

  public final View tilesScaleFactor;

  public final View tileProvider;

  public final View setTileSource;

  public final View viewTreeObserver;

  public FragmentSwitchDirectionBinding(ConstraintLayout rootView, Toolbar toolbar, MapView directionMap, View setMultiTouchControls, View zoomController, View isTilesScaledToDpi, View tilesScaleFactor, View tileProvider, View setTileSource, View viewTreeObserver) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.directionMap = directionMap;
    this.setMultiTouchControls = setMultiTouchControls;
    this.zoomController = zoomController;
    this.isTilesScaledToDpi = isTilesScaledToDpi;
    this.tilesScaleFactor = tilesScaleFactor;
    this.tileProvider = tileProvider;
    this.setTileSource = setTileSource;
    this.viewTreeObserver = viewTreeObserver;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSwitchDirectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_switch_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSwitchDirectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.direction_map;
      MapView directionMap = ViewBindings.findChildViewById(rootView, id);
      if (directionMap == null) {
        break missingId;
      }
      id = R.id.set_multi_touch_controls;
      View setMultiTouchControls = ViewBindings.findChildViewById(rootView, id);
      if (setMultiTouchControls == null) {
        break missingId;
      }
      id = R.id.zoom_controller;
      View zoomController = ViewBindings.findChildViewById(rootView, id);
      if (zoomController == null) {
        break missingId;
      }
      id = R.id.is_tiles_scaled_to_dpi;
      View isTilesScaledToDpi = ViewBindings.findChildViewById(rootView, id);
      if (isTilesScaledToDpi == null) {
        break missingId;
      }
      id = R.id.tiles_scale_factor;
      View tilesScaleFactor = ViewBindings.findChildViewById(rootView, id);
      if (tilesScaleFactor == null) {
        break missingId;
      }
      id = R.id.tile_provider;
      View tileProvider = ViewBindings.findChildViewById(rootView, id);
      if (tileProvider == null) {
        break missingId;
      }
      id = R.id.set_tile_source;
      View setTileSource = ViewBindings.findChildViewById(rootView, id);
      if (setTileSource == null) {
        break missingId;
      }
      id = R.id.view_tree_observer;
      View viewTreeObserver = ViewBindings.findChildViewById(rootView, id);
      if (viewTreeObserver == null) {
        break missingId;
      }
      return new FragmentSwitchDirectionBinding((ConstraintLayout) rootView, toolbar, directionMap, setMultiTouchControls, zoomController, isTilesScaledToDpi, tilesScaleFactor, tileProvider, setTileSource, viewTreeObserver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
