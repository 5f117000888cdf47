package app.listeners;

import e4.m_2;

import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment;

import math.CoroutineUtils;

/**
 * Enabled at construction. Navigates with the same directions as SearchResultBackCallback.
 */
public final class SearchMapBackCallback extends androidx.activity.n_2 {
   public final SearchResultMapFragment fragment;

   public SearchMapBackCallback(SearchResultMapFragment fragment) {
      super(true);
      this.fragment = fragment;
   }

   @Override
   public void a() {
      m_2 navController = this.fragment.getNavController();
      // Without a nav controller the back press is ignored.
      if(navController != null) {
         navController.o(CoroutineUtils.directionsWithDefaults(0, false, null, 31));
      }

   }
}
