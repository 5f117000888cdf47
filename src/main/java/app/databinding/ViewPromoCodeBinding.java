/*
 * Holds the root ConstraintLayout of the promo-code layout and five child views in final fields
 * that the constructor sets once. Among the five are the EditText for the typed code and a plain
 * View used as its container.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_promo_code: the views that ApartmentPromoCodeView2023 reads.
 */
public final class ViewPromoCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor stores whatever it is given without checking it, so
   * callers must pass views that are present.
   */
  private final ConstraintLayout rootView;

  public final TextView codeShow;

  public final TextView errorMessage;

  public final EditText promoCode;

  public final View promoCodeLayout;

  public final TextView promoControl;

  public ViewPromoCodeBinding(ConstraintLayout rootView, TextView codeShow, TextView errorMessage,
      EditText promoCode, View promoCodeLayout, TextView promoControl) {
    this.rootView = rootView;
    this.codeShow = codeShow;
    this.errorMessage = errorMessage;
    this.promoCode = promoCode;
    this.promoCodeLayout = promoCodeLayout;
    this.promoControl = promoControl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
