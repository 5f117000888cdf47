/*
 * Holds a search-result switch row: the SwitchView2023 and one FrameLayout that the binding offers
 * under several names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.apartment.SwitchView2023;

/**
 * View binding of adapter_search_result_switch_new: the views that ClickableSwitchResultBinder,
 * SearchSwitchViewBinder, SwitchItemBinder read.
 */
public final class SwitchItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SwitchView2023 switchView;

  public final FrameLayout layout;

  public final FrameLayout firstClickable;

  public final FrameLayout secondClickable;

  public final FrameLayout promoCode;

  public final FrameLayout clickArea;

  public SwitchItemBinding(FrameLayout rootView, SwitchView2023 switchView, FrameLayout layout) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.layout = layout;
    // firstClickable, secondClickable, promoCode and clickArea all refer to the same object as
    // layout. A listener set through any one of them replaces the one set through the others, so
    // readers cannot get separate tap targets from these fields.
    this.firstClickable = layout;
    this.secondClickable = layout;
    this.promoCode = layout;
    this.clickArea = layout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
