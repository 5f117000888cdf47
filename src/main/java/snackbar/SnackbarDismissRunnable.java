/*
 * Runnable wrapper that calls c() on the held bottom bar, so that call can be run wherever a plain
 * task is accepted.
 */
package snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissRunnable implements Runnable {
   public final BaseTransientBottomBar snackbar;

   public SnackbarDismissRunnable(BaseTransientBottomBar bar) {
      this.snackbar = bar;
   }

   @Override
   public void run() {
      this.snackbar.c();
   }
}
