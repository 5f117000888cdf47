/*
 * Pairs a FrameLayout root with its SwitchViewSmall2023 child. It has no inflate or bind method,
 * so callers construct it from views they already hold, and getRoot returns the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import io.galrerio.rentals.refactor.ui.view.apartment.SwitchViewSmall2023;

public final class SwitchViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwitchViewSmall2023 switchView;

  public SwitchViewBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchViewSmall2023 switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
