package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import org.osmdroid.views.MapView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding of fragment_search_map_result: the views that SearchResultMapFragment reads.
 */
public final class FragmentSearchMapResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MapView searchMap;

  public final View bottomSheetView;

  public final RecyclerView itemsList;

  public final View redoSearch;

  public final View back;

  public final ScrollingPagerIndicator viewIndicatorScroll;

  public final FrameLayout clickLayout;

  public final View filter;

  public final MapView map;

  public FragmentSearchMapResultBinding(ConstraintLayout rootView, MapView searchMap, View bottomSheetView, RecyclerView itemsList, View redoSearch, View back, ScrollingPagerIndicator viewIndicatorScroll, FrameLayout clickLayout, View filter, MapView map) {
    this.rootView = rootView;
    this.searchMap = searchMap;
    this.bottomSheetView = bottomSheetView;
    this.itemsList = itemsList;
    this.redoSearch = redoSearch;
    this.back = back;
    this.viewIndicatorScroll = viewIndicatorScroll;
    this.clickLayout = clickLayout;
    this.filter = filter;
    this.map = map;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchMapResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_map_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchMapResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.search_map;
      MapView searchMap = ViewBindings.findChildViewById(rootView, id);
      if (searchMap == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_view;
      View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }
      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }
      id = R.id.redo_search;
      View redoSearch = ViewBindings.findChildViewById(rootView, id);
      if (redoSearch == null) {
        break missingId;
      }
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.view_indicator_scroll;
      ScrollingPagerIndicator viewIndicatorScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorScroll == null) {
        break missingId;
      }
      id = R.id.click_layout;
      FrameLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }
      id = R.id.filter;
      View filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }
      return new FragmentSearchMapResultBinding((ConstraintLayout) rootView, searchMap, bottomSheetView, itemsList, redoSearch, back, viewIndicatorScroll, clickLayout, filter, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
