/*
 * Animator listener for a bottom bar whose content is a SnackbarContentLayout: at animation start
 * it fades the content's views from opaque to transparent over 180 ms, and at the end it calls the
 * bar's c().
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarHideListener extends AnimatorListenerAdapter {

   public final BaseTransientBottomBar snackbar;

   public SnackbarHideListener(BaseTransientBottomBar bar, int unused) {
      this.snackbar = bar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.snackbar.c();
   }

   @Override
   public void onAnimationStart(Animator animator) {
      BaseTransientBottomBar bar = this.snackbar;
      // The cast throws ClassCastException if the bar's content is any other layout type.
      SnackbarContentLayout content = (SnackbarContentLayout)bar.d;
      content.a.setAlpha(1.0F);
      long duration = 180L;
      content.a.animate().alpha(0.0F).setDuration(duration).setStartDelay(0L).start();
      // The second view is faded only when its visibility is 0, View.VISIBLE; otherwise its alpha
      // is left untouched.
      if(content.b.getVisibility() == 0) {
         content.b.setAlpha(1.0F);
         content.b.animate().alpha(0.0F).setDuration(duration).setStartDelay(0L).start();
      }
   }
}
