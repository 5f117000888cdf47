/*
 * Holds a ConstraintLayout root and two child views, submit and image, which getLoadView and
 * getSecondaryView return. The variant number is stored but does not change what getRoot returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unchecked")
public final class LayoutVariantBinding implements ViewBinding {
  public final int layoutVariant;

  @NonNull
  public final ConstraintLayout rootInstance;

  public final View submit;

  public final View image;

  public LayoutVariantBinding(@NonNull ConstraintLayout rootView, @NonNull View submit,
      @NonNull View image, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.rootInstance = rootView;
    this.submit = submit;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every variant falls to the default case, so getRoot and getLayout return the same root.
    switch (layoutVariant) {
      default:
        return rootInstance;
    }
  }

  @NonNull
  public ConstraintLayout getLayout() {
    return this.rootInstance;
  }
  public View getLoadView() { return submit; }
  public View getSecondaryView() { return image; }
}
