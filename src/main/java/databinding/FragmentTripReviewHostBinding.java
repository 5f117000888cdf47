/*
 * Holds typed references to the host-review screen's views under a ConstraintLayout root: a custom
 * toolbar, a start-review view, a profile photo, five text views and a ConstraintLayout Group.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks the
 * nine children up by id in declaration order and stops at the first absent one, throwing with
 * that id's resource name. Otherwise it wraps all nine in a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import androidx.constraintlayout.widget.Group;

/**
 * View binding of fragment_trip_review_host: the views that TripReviewFragment reads.
 */
public final class FragmentTripReviewHostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarViewNew toolbarView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  public final View startReview;

  public final ImageView profilePhoto;

  public final TextView tripReviewHostMessage1;

  public final TextView tripReviewHostListing;

  public final TextView tripDetailsCheckOutValue;

  public final TextView tripDetailsCheckInValue;

  public final TextView tripReviewHostExpires;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, not to a view of its own.
   */
  public final Group group;

  public FragmentTripReviewHostBinding(ConstraintLayout rootView, ToolbarViewNew toolbarView, View startReview, ImageView profilePhoto, TextView tripReviewHostMessage1, TextView tripReviewHostListing, TextView tripDetailsCheckOutValue, TextView tripDetailsCheckInValue, TextView tripReviewHostExpires, Group group) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.startReview = startReview;
    this.profilePhoto = profilePhoto;
    this.tripReviewHostMessage1 = tripReviewHostMessage1;
    this.tripReviewHostListing = tripReviewHostListing;
    this.tripDetailsCheckOutValue = tripDetailsCheckOutValue;
    this.tripDetailsCheckInValue = tripDetailsCheckInValue;
    this.tripReviewHostExpires = tripReviewHostExpires;
    this.group = group;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attach false lets the inflater use parent for the root's layout parameters
   * while still returning the root itself. parent.addView then attaches the root only on request,
   * which needs a non-null parent.
   */
  public static FragmentTripReviewHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_review_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTripReviewHostBinding bind(View rootView) {
    int id;
    // The labeled block is a single exit for failures. Each null lookup jumps past the constructor
    // call to the error code, with id still set to that lookup's id. With nine checks in order, a
    // layout missing both profile_photo and group reports profile_photo.
    missingId: {
      id = R.id.toolbar_view;
      ToolbarViewNew toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.start_review;
      View startReview = ViewBindings.findChildViewById(rootView, id);
      if (startReview == null) {
        break missingId;
      }
      id = R.id.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }
      id = R.id.trip_review_host_message1;
      TextView tripReviewHostMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tripReviewHostMessage1 == null) {
        break missingId;
      }
      id = R.id.trip_review_host_listing;
      TextView tripReviewHostListing = ViewBindings.findChildViewById(rootView, id);
      if (tripReviewHostListing == null) {
        break missingId;
      }
      id = R.id.trip_details_check_out_value;
      TextView tripDetailsCheckOutValue = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsCheckOutValue == null) {
        break missingId;
      }
      id = R.id.trip_details_check_in_value;
      TextView tripDetailsCheckInValue = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsCheckInValue == null) {
        break missingId;
      }
      id = R.id.trip_review_host_expires;
      TextView tripReviewHostExpires = ViewBindings.findChildViewById(rootView, id);
      if (tripReviewHostExpires == null) {
        break missingId;
      }
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      // Reached only when all nine lookups returned views. The root cast assumes a
      // ConstraintLayout.
      return new FragmentTripReviewHostBinding((ConstraintLayout) rootView, toolbarView, startReview, profilePhoto, tripReviewHostMessage1, tripReviewHostListing, tripDetailsCheckOutValue, tripDetailsCheckInValue, tripReviewHostExpires, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
