/*
 * Collects the views of the search results map screen: header icons and texts, an osmdroid
 * MapView, a bottom sheet with a results list and a scrolling pager indicator. inflate creates the
 * layout and passes its root to bind, which resolves fourteen children in a fixed sequence. bind
 * returns a binding only when every child is present. A missing id stops the sequence at once and
 * surfaces as a NullPointerException carrying that id's resource name, so a half-filled binding is
 * never returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import org.osmdroid.views.MapView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding of fragment_search_map_result: the views that SearchResultMapFragment and its listeners (app.listeners) read.
 */
public final class FragmentSearchMapResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final FrameLayout clickLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageView filter;

  public final ImageView iconView;

  public final ProgressBar progress;

  public final ImageView secondImage;

  /**
   * map is an ImageView, separate from searchMap, the osmdroid MapView. The two come from
   * different ids and are not interchangeable.
   */
  public final ImageView map;

  public final MapView searchMap;

  public final TextView redoSearch;

  public final ConstraintLayout bottomSheetView;

  public final RecyclerView itemsList;

  public final ScrollingPagerIndicator viewIndicatorScroll;

  /**
   * Takes fifteen arguments by position, five of them ImageView and three TextView. Reordering
   * fields without updating the call in bind therefore compiles and binds the wrong views.
   */
  public FragmentSearchMapResultBinding(ConstraintLayout rootView, ImageView back, FrameLayout clickLayout, TextView titleView, TextView subtitleView, ImageView filter, ImageView iconView, ProgressBar progress, ImageView secondImage, ImageView map, MapView searchMap, TextView redoSearch, ConstraintLayout bottomSheetView, RecyclerView itemsList, ScrollingPagerIndicator viewIndicatorScroll) {
    this.rootView = rootView;
    this.back = back;
    this.clickLayout = clickLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.filter = filter;
    this.iconView = iconView;
    this.progress = progress;
    this.secondImage = secondImage;
    this.map = map;
    this.searchMap = searchMap;
    this.redoSearch = redoSearch;
    this.bottomSheetView = bottomSheetView;
    this.itemsList = itemsList;
    this.viewIndicatorScroll = viewIndicatorScroll;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchMapResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but is not attached, so the returned view
    // is always the layout root. Attaching is a separate step, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_map_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchMapResultBinding bind(View rootView) {
    int id;
    // All fourteen lookups share one exit, and each null check breaks out with id still set to
    // that lookup's id. For example, if progress is absent, back through icon_view are found, the
    // break fires at progress, and the message names R.id.progress.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.click_layout;
      FrameLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }
      id = R.id.search_map;
      // The generic findChildViewById takes its type, MapView, from the assignment. A view with
      // this id of another class therefore throws ClassCastException rather than returning null.
      MapView searchMap = ViewBindings.findChildViewById(rootView, id);
      if (searchMap == null) {
        break missingId;
      }
      id = R.id.redo_search;
      TextView redoSearch = ViewBindings.findChildViewById(rootView, id);
      if (redoSearch == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_view;
      ConstraintLayout bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }
      id = R.id.view_indicator_scroll;
      ScrollingPagerIndicator viewIndicatorScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorScroll == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout last, after all children are found.
      return new FragmentSearchMapResultBinding((ConstraintLayout) rootView, back, clickLayout, titleView, subtitleView, filter, iconView, progress, secondImage, map, searchMap, redoSearch, bottomSheetView, itemsList, viewIndicatorScroll);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
