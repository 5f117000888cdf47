/*
 * Animator listener that calls c() on the held bottom bar at the end of whatever animation it is
 * attached to, and overrides nothing else.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHideEndListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar snackbar;

   public SnackbarHideEndListener(BaseTransientBottomBar bar, int unused) {
      this.snackbar = bar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.snackbar.c();
   }
}
