package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_promo_code: the views that ApartmentPromoCodeView2023 reads.
 */
public final class ViewPromoCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View codeShow;

  public final TextView errorMessage;

  public final View promoCode;

  public final FrameLayout promoCodeLayout;

  public final View promoControl;

  public ViewPromoCodeBinding(ConstraintLayout rootView, View codeShow, TextView errorMessage, View promoCode, FrameLayout promoCodeLayout, View promoControl) {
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
