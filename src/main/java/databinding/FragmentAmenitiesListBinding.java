/*
 * Builds or wraps the amenities list layout and exposes its children as typed fields. inflate
 * creates the view tree and hands it to bind. bind looks up each required child by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of fragment_amenities_list: the views that ApartmentAmenitiesFragment reads.
 */
public final class FragmentAmenitiesListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView list;

  public final ImageView close;

  public final ConstraintLayout toolbar;

  public final View divider;

  public FragmentAmenitiesListBinding(ConstraintLayout rootView, RecyclerView list, ImageView close, ConstraintLayout toolbar, View divider) {
    this.rootView = rootView;
    this.list = list;
    this.close = close;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAmenitiesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply layout params while the
    // layout's own root is returned. The root is added by hand afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_amenities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAmenitiesListBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the id that was
    // missing, so the code below reports exactly that view.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, and it
      // runs only after all four children were found.
      return new FragmentAmenitiesListBinding((ConstraintLayout) rootView, list, close, toolbar, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
