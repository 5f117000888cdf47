/*
 * Inflates and binds the property-type screen. inflate builds the view tree, optionally attaches
 * it, and then hands it to bind. bind looks up four required children in order and constructs the
 * binding only if all of them exist. Callers may also call bind directly on a root they inflated
 * themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of host_property_type: the views that HostPropertyTypeFragment reads.
 */
public final class HostPropertyTypeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout closeFrame;

  public final View skipClear;

  public final TextView applySelectedDate;

  public final RecyclerView list;

  public HostPropertyTypeBinding(ConstraintLayout rootView, FrameLayout closeFrame, View skipClear, TextView applySelectedDate, RecyclerView list) {
    this.rootView = rootView;
    this.closeFrame = closeFrame;
    this.skipClear = skipClear;
    this.applySelectedDate = applySelectedDate;
    this.list = list;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HostPropertyTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated layout itself rather than the parent,
    // which bind needs because it casts the root to ConstraintLayout. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.host_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * As in the other bind methods, id tracks the last ID tried so the error below can name it. Of
   * close_frame, skip_clear, apply_selected_date and list, the first one missing in that order is
   * the one reported.
   */
  public static HostPropertyTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close_frame;
      FrameLayout closeFrame = ViewBindings.findChildViewById(rootView, id);
      if (closeFrame == null) {
        break missingId;
      }
      id = R.id.skip_clear;
      View skipClear = ViewBindings.findChildViewById(rootView, id);
      if (skipClear == null) {
        break missingId;
      }
      id = R.id.apply_selected_date;
      TextView applySelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (applySelectedDate == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // A layout whose root is not a ConstraintLayout fails at this cast with ClassCastException.
      return new HostPropertyTypeBinding((ConstraintLayout) rootView, closeFrame, skipClear, applySelectedDate, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Returns the apply_selected_date view, so the next button and applySelectedDate are one
   * TextView.
   */
  public TextView getNextButton() { return applySelectedDate; }
}
