/*
 * Wraps the property location layout in a binding whose fields bind finds by id and stores once.
 * inflate produces the root and passes it to bind, which stops at the first missing child and
 * throws with that child's resource name. Three getters near the end return the icon, the location
 * text and next under other names, so code using either form works on the same objects.
 */
package databinding;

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

/**
 * View binding of fragment_host_property_location: the views that PropertyLocationFragment reads.
 */
public final class FragmentHostPropertyLocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * close and next are typed as plain View, so any view class in the layout satisfies the lookup,
   * and callers get only View methods unless they cast.
   */
  public final View close;

  public final FrameLayout locationLayout;

  public final View next;

  public final TextView locationName;

  public final ImageView icAddRemove;

  public FragmentHostPropertyLocationBinding(ConstraintLayout rootView, View close, FrameLayout locationLayout, View next, TextView locationName, ImageView icAddRemove) {
    this.rootView = rootView;
    this.close = close;
    this.locationLayout = locationLayout;
    this.next = next;
    this.locationName = locationName;
    this.icAddRemove = icAddRemove;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHostPropertyLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step, so the value returned is always the inflated layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_host_property_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order close, location_layout, next, location_name, ic_add_remove. If both
   * next and location_name are absent, the error names next because the first break wins.
   */
  public static FragmentHostPropertyLocationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.location_layout;
      FrameLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }
      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }
      id = R.id.ic_add_remove;
      ImageView icAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (icAddRemove == null) {
        break missingId;
      }
      return new FragmentHostPropertyLocationBinding((ConstraintLayout) rootView, close, locationLayout, next, locationName, icAddRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public ImageView getIcon() { return icAddRemove; }
  public TextView getLocationText() { return locationName; }
  public View getActionButton() { return next; }
}
