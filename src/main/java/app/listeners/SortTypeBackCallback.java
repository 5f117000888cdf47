/*
 * Forwards the single overridden callback to the sort-type fragment's goBack, so the navigation
 * decision stays inside the fragment.
 */
package app.listeners;

import io.galrerio.rentals.refactor.ui.fragment.search.SortTypeFragment;

public final class SortTypeBackCallback extends androidx.activity.n_2 {
   public final SortTypeFragment fragment;

   public SortTypeBackCallback(SortTypeFragment fragment) {
      super(true);
      this.fragment = fragment;
   }

   @Override
   public void a() {
      this.fragment.goBack();
   }
}
