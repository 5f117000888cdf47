/*
 * Holds typed references to a toolbar, two text views and an osmdroid MapView under a
 * ConstraintLayout root. inflate creates the tree from the layout resource and hands its root to
 * bind. bind resolves the four children by id in a fixed order and builds the binding, or throws
 * once a lookup comes back empty.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import org.osmdroid.views.MapView;

/**
 * View binding of fragment_switch_direction: the views that SwitchDirectionFragment and SwitchResultHandler read.
 */
public final class FragmentSwitchDirectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView captionText;

  public final MapView directionMap;

  public FragmentSwitchDirectionBinding(ConstraintLayout rootView, Toolbar toolbar, TextView titleText, TextView captionText, MapView directionMap) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.captionText = captionText;
    this.directionMap = directionMap;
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
    // Lookups run toolbar, title, caption, then map, and a break after any null skips the rest. If
    // both title_text and caption_text are absent, the error names only title_text.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.direction_map;
      // ViewBindings.findChildViewById searches the views under rootView, so a matching id on
      // rootView itself does not count here.
      MapView directionMap = ViewBindings.findChildViewById(rootView, id);
      if (directionMap == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even after all four children were found.
      return new FragmentSwitchDirectionBinding((ConstraintLayout) rootView, toolbar, titleText, captionText, directionMap);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
