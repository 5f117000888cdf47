/*
 * Navigation direction to the success promo destination that carries one int under "percent", the
 * same key SuccessPromoDialogArgs.fromBundle reads.
 */
package app.listeners;

import android.os.Bundle;

import com.karta.R;

import androidx.navigation.NavDirections;

public final class ToSuccessPromoAction implements NavDirections {
   public final int percent;

   public ToSuccessPromoAction(int percent) {
      this.percent = percent;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ToSuccessPromoAction) {
            ToSuccessPromoAction action = (ToSuccessPromoAction)other;
            if(this.percent == action.percent) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int getActionId() {
      return R.id.action_to_success_promo;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // A fresh Bundle is built on each call, so callers may change it without affecting this
      // object.
      bundle.putInt("percent", this.percent);
      return bundle;
   }

   @Override
   public int hashCode() {
      // The percent itself is the hash, which matches equals comparing only that field.
      return this.percent;
   }

   @Override
   public String toString() {
      return "ActionToSuccessPromo(percent=" + this.percent + ")";
   }
}
