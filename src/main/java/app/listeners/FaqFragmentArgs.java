/*
 * Typed holder for one required int argument, kept in a Bundle under "faq_type", with value
 * equality so instances carrying the same number compare and hash alike.
 */
package app.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsHelper;

public final class FaqFragmentArgs implements NavArgs {
   public final int faqType;

   public FaqFragmentArgs(int faqType) {
      this.faqType = faqType;
   }

   public static final FaqFragmentArgs fromBundle(Bundle bundle) {
      // The argument has no default, so a missing key throws instead of quietly becoming zero.
      if(!NavArgsHelper.hasArgument(bundle, "bundle", FaqFragmentArgs.class, "faq_type")) {
         throw new IllegalArgumentException("Required argument \"faq_type\" is missing and does not have an android:defaultValue");
      }
      int faqType = bundle.getInt("faq_type");
      return new FaqFragmentArgs(faqType);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FaqFragmentArgs)) {
         return false;
      } else {
         FaqFragmentArgs args = (FaqFragmentArgs)other;
         return this.faqType == args.faqType;
      }
   }

   @Override
   public int hashCode() {
      // The int itself serves as the hash, which stays consistent with equals comparing only that
      // field.
      return this.faqType;
   }

   @Override
   public String toString() {
      return new StringBuilder("FaqFragmentArgs(faqType=").append(this.faqType).append(")").toString();
   }
}
