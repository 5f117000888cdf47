/*
 * Binds the price label shown on the map. bind finds the full price, total, price, per-night and
 * demo label views under the root in that order and builds the binding, or throws naming the first
 * missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of view_apartment_map_new: the views that ApartmentMapViewNew reads.
 */
public final class ApartmentMapViewNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView fullPrice;

  /**
   * total and perNight are typed only as View; they can be shown or hidden but cannot be given
   * text without a cast.
   */
  public final View total;

  public final TextView price;

  public final View perNight;

  public final TextView demoLabel;

  public ApartmentMapViewNewBinding(ConstraintLayout rootView, TextView fullPrice, View total, TextView price, View perNight, TextView demoLabel) {
    this.rootView = rootView;
    this.fullPrice = fullPrice;
    this.total = total;
    this.price = price;
    this.perNight = perNight;
    this.demoLabel = demoLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ApartmentMapViewNewBinding bind(View rootView) {
    // Outlives the labeled block, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.full_price;
      TextView fullPrice = ViewBindings.findChildViewById(rootView, id);
      if (fullPrice == null) {
        break missingId;
      }
      id = R.id.total;
      View total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      id = R.id.per_night;
      View perNight = ViewBindings.findChildViewById(rootView, id);
      if (perNight == null) {
        break missingId;
      }
      id = R.id.demo_label;
      TextView demoLabel = ViewBindings.findChildViewById(rootView, id);
      if (demoLabel == null) {
        break missingId;
      }
      // Needs rootView itself to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ApartmentMapViewNewBinding((ConstraintLayout) rootView, fullPrice, total, price, perNight, demoLabel);
    }
    // Only a break lands here. For example, with full_price found and total missing, id is
    // R.id.total and the remaining three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
