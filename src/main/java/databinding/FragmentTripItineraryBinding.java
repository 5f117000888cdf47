/*
 * Holds the trip itinerary screen's views under a CoordinatorLayout root: a LoadView, a toolbar, a
 * plain overlay view and a nested bottom-sheet binding. inflate builds the tree and hands its root
 * to bind. bind finds the four children by id, then binds the bottom sheet's own subtree through
 * ViewItineraryBottomSheetBinding.bind, so one call yields bindings for both levels.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.LoadView;

/**
 * View binding of fragment_trip_itinerary: the views that TripItineraryFragment reads.
 */
public final class FragmentTripItineraryBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final LoadView itineraryLoadView;

  public final Toolbar toolbar;

  public final View overlay;

  /**
   * A binding rather than a view, so its fields reach the views inside the bottom-sheet subtree.
   */
  public final ViewItineraryBottomSheetBinding itineraryBottomSheet;

  public FragmentTripItineraryBinding(CoordinatorLayout rootView, LoadView itineraryLoadView, Toolbar toolbar, View overlay, ViewItineraryBottomSheetBinding itineraryBottomSheet) {
    this.rootView = rootView;
    this.itineraryLoadView = itineraryLoadView;
    this.toolbar = toolbar;
    this.overlay = overlay;
    this.itineraryBottomSheet = itineraryBottomSheet;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentTripItineraryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, because the cast in the return statement fails for any
   * other type.
   */
  public static FragmentTripItineraryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.itinerary_load_view;
      LoadView itineraryLoadView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryLoadView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.itinerary_bottom_sheet;
      // The sheet is first found as a plain View, and only its presence is checked here. Its inner
      // views are left to the nested bind call below.
      View itineraryBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (itineraryBottomSheet == null) {
        break missingId;
      }
      // Runs only after all four ids above resolved. The sheet view found here becomes the root
      // handed to the nested binding.
      ViewItineraryBottomSheetBinding binding_itineraryBottomSheet = ViewItineraryBottomSheetBinding.bind(itineraryBottomSheet);
      return new FragmentTripItineraryBinding((CoordinatorLayout) rootView, itineraryLoadView, toolbar, overlay, binding_itineraryBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
