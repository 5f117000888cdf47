/*
 * Typed holder for the required int "percent" argument, read from a navigation Bundle and compared
 * purely by that number.
 */
package app.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsHelper;

public final class SuccessPromoDialogArgs implements NavArgs {
   public final int percent;

   public SuccessPromoDialogArgs(int percent) {
      this.percent = percent;
   }

   public static final SuccessPromoDialogArgs fromBundle(Bundle bundle) {
      // No default exists, so an absent key is an error instead of a silent zero.
      if(!NavArgsHelper.hasArgument(bundle, "bundle", SuccessPromoDialogArgs.class, "percent")) {
         throw new IllegalArgumentException("Required argument \"percent\" is missing and does not have an android:defaultValue");
      }
      int percent = bundle.getInt("percent");
      return new SuccessPromoDialogArgs(percent);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true early; otherwise only another SuccessPromoDialogArgs with
      // an equal percent matches.
      if(this != other) {
         if(other instanceof SuccessPromoDialogArgs) {
            SuccessPromoDialogArgs args = (SuccessPromoDialogArgs)other;
            if(this.percent == args.percent) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Percent doubles as the hash, so 15 hashes to 15.
      return this.percent;
   }

   @Override
   public String toString() {
      return "SuccessPromoDialogArgs(percent=" + this.percent + ")";
   }
}
