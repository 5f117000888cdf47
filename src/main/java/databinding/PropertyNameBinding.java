/*
 * Holds the property name step's views under a ConstraintLayout root: a name text field, a next
 * text view, and two plain views, close and skipClear. It has no inflate, so callers inflate the
 * layout themselves and pass its root to bind. bind resolves the four ids in order and throws on
 * the first one absent.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of fragment_host_property_name: the views that PropertyNameFragment reads.
 */
public final class PropertyNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView propertyNameEdit;

  public final TextView next;

  public final View close;

  public final View skipClear;

  public PropertyNameBinding(ConstraintLayout rootView, TextView propertyNameEdit, TextView next, View close, View skipClear) {
    this.rootView = rootView;
    this.propertyNameEdit = propertyNameEdit;
    this.next = next;
    this.close = close;
    this.skipClear = skipClear;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PropertyNameBinding bind(View rootView) {
    int id;
    // On a break, id still holds the failed lookup; for example, it is skip_clear if only that
    // view is absent. The cast in the return assumes a ConstraintLayout root.
    missingId: {
      id = R.id.property_name_edit;
      TextView propertyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameEdit == null) {
        break missingId;
      }
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.skip_clear;
      View skipClear = ViewBindings.findChildViewById(rootView, id);
      if (skipClear == null) {
        break missingId;
      }
      return new PropertyNameBinding((ConstraintLayout) rootView, propertyNameEdit, next, close, skipClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
