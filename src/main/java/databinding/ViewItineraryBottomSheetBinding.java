/*
 * Binds the itinerary bottom sheet layout, whose only required child is a RecyclerView. `inflate`
 * inflates the layout unattached, adds it to the parent only when asked, and passes the root to
 * `bind`. `bind` checks the list id and builds the holder around the root, which it casts to a
 * FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of view_itinerary_bottom_sheet (included by fragment_trip_itinerary): the list
 * that TripItineraryFragment fills with the trip's actions.
 */
public final class ViewItineraryBottomSheetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView itineraryBottomSheetRecyclerView;

  public ViewItineraryBottomSheetBinding(FrameLayout rootView, RecyclerView itineraryBottomSheetRecyclerView) {
    this.rootView = rootView;
    this.itineraryBottomSheetRecyclerView = itineraryBottomSheetRecyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewItineraryBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling `addView` keeps `root` as the sheet's own FrameLayout rather
    // than the parent, which is what `bind` expects.
    View root = inflater.inflate(R.layout.view_itinerary_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItineraryBottomSheetBinding bind(View rootView) {
    // With only one required view, the check is written directly rather than with a labeled block.
    // A missing list throws with its resource name.
    int id = R.id.itinerary_bottom_sheet_recycler_view;
    RecyclerView itineraryBottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (itineraryBottomSheetRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout fails this cast after the list has been found.
    return new ViewItineraryBottomSheetBinding((FrameLayout) rootView, itineraryBottomSheetRecyclerView);
  }
}
