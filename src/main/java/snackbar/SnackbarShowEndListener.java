/*
 * Animator listener that calls d() on the held bottom bar when an animation ends, where the hide
 * listeners call c() instead.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarShowEndListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar snackbar;

   public SnackbarShowEndListener(BaseTransientBottomBar bar) {
      this.snackbar = bar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.snackbar.d();
   }
}
