/*
 * Listener that copies three values from the incoming x0_2 object into the bar's g_3, h and i
 * fields, calls f() only after all three are written, and returns the same object unchanged.
 */
package snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import h3.x0_2;
import h3.x_2;

public final class SnackbarInsetsListener implements x_2 {

   public final BaseTransientBottomBar snackbar;

   public SnackbarInsetsListener(BaseTransientBottomBar bar) {
      this.snackbar = bar;
   }

   @Override
   public x0_2 a(View view, x0_2 insets) {
      BaseTransientBottomBar bar = this.snackbar;
      bar.g_3 = insets.a();
      this.snackbar.h = insets.b();
      this.snackbar.i = insets.c();
      this.snackbar.f();
      return insets;
   }
}
