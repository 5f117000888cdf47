/*
 * Holds a ConstraintLayout container, two child views and an untyped extra object, all supplied by
 * the caller. getRoot and getContainer both return the container whatever the variant.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding-класс с корневым лейаутом и двумя вложенными вьюхами.
 */
public final class MultiViewBinding2 implements androidx.viewbinding.ViewBinding {
  public final int variant;

  public final ConstraintLayout container;

  public final View firstView;

  public final View secondView;

  public final Object extra;

  public MultiViewBinding2(ConstraintLayout rootView, View firstView, View secondView, Object extra, int variant) {
    this.variant = variant;
    this.container = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.extra = extra;
  }

  public final ConstraintLayout getContainer() {
    return container;
  }

  @Override
  public final View getRoot() {
    return container;
  }
  /**
   * The cast throws ClassCastException when extra is not a TabLayout, and returns null when extra
   * is null.
   */
  public TabLayout getTabLayout() { return (TabLayout) extra; }
  public View getTitleView() { return secondView; }
}
