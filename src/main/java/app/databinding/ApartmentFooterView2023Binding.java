/*
 * Binds the booking footer. bind finds the book button and then the date, night, discount value
 * and discount texts under the root, in that order. It builds the binding only when all five
 * exist, and otherwise throws naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.karta.R;

/**
 * View binding of view_apartment_footer_view_2023: the views that ApartmentFooterView2023 reads.
 */
public final class ApartmentFooterView2023Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton bookBtn;

  public final TextView dataValue;

  public final TextView nightValue;

  public final TextView discountValue;

  public final TextView discount;

  public ApartmentFooterView2023Binding(ConstraintLayout rootView, MaterialButton bookBtn, TextView dataValue, TextView nightValue, TextView discountValue, TextView discount) {
    this.rootView = rootView;
    this.bookBtn = bookBtn;
    this.dataValue = dataValue;
    this.nightValue = nightValue;
    this.discountValue = discountValue;
    this.discount = discount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ApartmentFooterView2023Binding bind(View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.book_btn;
      MaterialButton bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }
      id = R.id.data_value;
      TextView dataValue = ViewBindings.findChildViewById(rootView, id);
      if (dataValue == null) {
        break missingId;
      }
      id = R.id.night_value;
      TextView nightValue = ViewBindings.findChildViewById(rootView, id);
      if (nightValue == null) {
        break missingId;
      }
      id = R.id.discount_value;
      TextView discountValue = ViewBindings.findChildViewById(rootView, id);
      if (discountValue == null) {
        break missingId;
      }
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }
      // The cast requires the footer layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ApartmentFooterView2023Binding((ConstraintLayout) rootView, bookBtn, dataValue, nightValue, discountValue, discount);
    }
    // Reached only by a break. For example, if book_btn and data_value are found but night_value
    // is missing, id is R.id.night_value and the message ends with its resource name. In that case
    // discount_value and discount are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
