/*
 * View binding that wraps a FrameLayout root and the promo code view inside it. Both come in
 * through the constructor, and getRoot returns the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023;

public final class PromoCodeBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final ApartmentPromoCodeView2023 promoCodeView;

  public PromoCodeBinding(FrameLayout rootView,
      ApartmentPromoCodeView2023 promoCodeView) {
    this.rootView = rootView;
    this.promoCodeView = promoCodeView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
