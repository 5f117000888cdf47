package app.listeners;

import e4.m_2;

import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment;

import math.CoroutineUtils;

/**
 * Enabled from construction, so it handles back presses while it is registered.
 */
public final class SearchResultBackCallback extends androidx.activity.n_2 {
   public final SearchResultFragment fragment;

   public SearchResultBackCallback(SearchResultFragment fragment) {
      super(true);
      this.fragment = fragment;
   }

   @Override
   public void a() {
      m_2 navController = this.fragment.getNavController();
      // Without a nav controller the back press does nothing.
      if(navController != null) {
         // Same directions as SearchMapBackCallback.
         navController.o(CoroutineUtils.directionsWithDefaults(0, false, null, 31));
      }

   }
}
