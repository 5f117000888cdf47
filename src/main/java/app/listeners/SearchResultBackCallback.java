/*
 * Intercepts back presses on the search result list and navigates to a direction from
 * CoroutineUtils.directionsWithDefaults, the same call the map handler makes, instead of popping.
 */
package app.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment;

import math.CoroutineUtils;

public final class SearchResultBackCallback extends OnBackPressedCallback {
   public final SearchResultFragment fragment;

   public SearchResultBackCallback(SearchResultFragment fragment) {
      super(true);
      this.fragment = fragment;
   }

   @Override
   public void handleOnBackPressed() {
      NavController navController = this.fragment.getNavController();
      if(navController != null) {
         // Skipped when the fragment has no controller.
         navController.navigate(CoroutineUtils.directionsWithDefaults(0, false, null, 31));
      }

   }
}
