/*
 * View binding for a footer with a book button and a price-breakdown text. bind looks both up
 * under a given root and wraps them, while the constructor takes views that are already found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonRowBinding2 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  /** The footer's price-breakdown link (view_apartment_footer_view). */
  public final TextView breakdownPrice;

  public ButtonRowBinding2(ConstraintLayout rootView, Button button,
      TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.breakdownPrice = textView;
  }

  /** The footer's book button. */
  public final Button getBookBtn() {
    return button;
  }

  /** Binds view_apartment_footer_view: the book button and the breakdown link. */
  public static ButtonRowBinding2 bind(View rootView) {
    // Both lookups run before the check, so the exception message does not say which of the two
    // views was absent.
    Button bookBtn = rootView.findViewById(com.karta.R.id.book_btn);
    TextView breakdownPrice = rootView.findViewById(com.karta.R.id.breakdown_price);
    if (bookBtn == null || breakdownPrice == null) {
      throw new NullPointerException("Missing required view in view_apartment_footer_view");
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ButtonRowBinding2((ConstraintLayout) rootView, bookBtn, breakdownPrice);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
