/*
 * Intercepts back presses on the search result map and navigates to a direction from
 * CoroutineUtils.directionsWithDefaults instead of popping the back stack.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment;

import math.CoroutineUtils;

public final class SearchMapBackCallback extends OnBackPressedCallback {
   public final SearchResultMapFragment fragment;

   public SearchMapBackCallback(SearchResultMapFragment fragment) {
      super(true);
      this.fragment = fragment;
   }

   @Override
   public void handleOnBackPressed() {
      NavController navController = this.fragment.getNavController();
      if(navController != null) {
         // Skipped when getNavController returns null; the arguments are passed as literals.
         navController.navigate(CoroutineUtils.directionsWithDefaults(0, false, null, 31));
      }

   }
}
