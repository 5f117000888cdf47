/*
 * Mirror of SnackbarHideListener: at animation start it fades the content views from transparent
 * to opaque after a short delay, and at the end it calls the bar's d().
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarShowListener extends AnimatorListenerAdapter {

   public final BaseTransientBottomBar snackbar;

   public SnackbarShowListener(BaseTransientBottomBar bar) {
      this.snackbar = bar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.snackbar.d();
   }

   @Override
   public void onAnimationStart(Animator animator) {
      BaseTransientBottomBar bar = this.snackbar;
      SnackbarContentLayout content = (SnackbarContentLayout)bar.d;
      content.a.setAlpha(0.0F);
      long duration = 180L;
      // Starts 70 ms late and runs 180 ms, so the fade finishes 250 ms after the animation starts.
      content.a.animate().alpha(1.0F).setDuration(duration).setStartDelay(70L).start();
      // Only a visible second view is reset to transparent and faded in.
      if(content.b.getVisibility() == 0) {
         content.b.setAlpha(0.0F);
         content.b.animate().alpha(1.0F).setDuration(duration).setStartDelay(70L).start();
      }
   }
}
