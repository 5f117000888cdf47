/*
 * Inflates or wraps the guests-select layout and resolves its four child views into final fields.
 * inflate always inflates with attach set to false, so the parent only supplies layout params,
 * then adds the root itself when asked and passes it to bind. bind looks up each view by id and
 * throws on the first one that is absent, naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.CounterViewNew;

/**
 * View binding of view_guests_select: the views that ViewGuestsSelect reads.
 */
public final class ViewGuestsSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView childAges;

  public final CounterViewNew counterAdult;

  public final CounterViewNew counterChildren;

  public final View childInformation;

  public ViewGuestsSelectBinding(ConstraintLayout rootView, RecyclerView childAges, CounterViewNew counterAdult, CounterViewNew counterChildren, View childInformation) {
    this.rootView = rootView;
    this.childAges = childAges;
    this.counterAdult = counterAdult;
    this.counterChildren = counterChildren;
    this.childInformation = childInformation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewGuestsSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guests_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGuestsSelectBinding bind(View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and reach the exception
    // below. The lookups run in a fixed order, so if both counters are absent the error names
    // counter_adult, not counter_children.
    missingId: {
      id = R.id.child_ages;
      RecyclerView childAges = ViewBindings.findChildViewById(rootView, id);
      if (childAges == null) {
        break missingId;
      }
      id = R.id.counter_adult;
      CounterViewNew counterAdult = ViewBindings.findChildViewById(rootView, id);
      if (counterAdult == null) {
        break missingId;
      }
      id = R.id.counter_children;
      CounterViewNew counterChildren = ViewBindings.findChildViewById(rootView, id);
      if (counterChildren == null) {
        break missingId;
      }
      id = R.id.child_information;
      View childInformation = ViewBindings.findChildViewById(rootView, id);
      if (childInformation == null) {
        break missingId;
      }
      return new ViewGuestsSelectBinding((ConstraintLayout) rootView, childAges, counterAdult, counterChildren, childInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
