/*
 * Adds action id 1048576 to a view's accessibility node info and, when that id is later performed
 * on the view, hands it to the held bottom bar instead of the superclass.
 */
package snackbar;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends h3.a_2 {

   public final BaseTransientBottomBar snackbar;

   public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
      this.snackbar = bar;
   }

   @Override
   public void d(i3.c_2 info, View view) {
      this.a.onInitializeAccessibilityNodeInfo(view, info.a);
      info.a(1048576);
      info.r(true);
   }

   @Override
   public boolean g(View view, int action, Bundle arguments) {
      // Any other action id falls through to the superclass, which decides the result.
      if(action == 1048576) {
         this.snackbar.a();
         return true;
      } else {
         return super.g(view, action, arguments);
      }
   }
}
