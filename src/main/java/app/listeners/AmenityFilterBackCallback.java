/*
 * Back-press handler for the amenity picker that hands its current selection to the screen below
 * through that screen's saved-state handle before leaving.
 */
package app.listeners;

import androidx.navigation.NavController;


import io.galrerio.rentals.refactor.ui.fragment.search.FilterSelectItemFragment;

/**
 * On back, stores the selected amenities under "amenity_select" and then pops the
 * controller.
 */
public final class AmenityFilterBackCallback extends androidx.activity.OnBackPressedCallback {
   public final FilterSelectItemFragment fragment;

   public AmenityFilterBackCallback(FilterSelectItemFragment fragment) {
      // Enabled from construction, so it intercepts back presses as soon as it is registered.
      super(true);
      this.fragment = fragment;
   }

   @Override
   public void handleOnBackPressed() {
      FilterSelectItemFragment fragment = this.fragment;
      NavController navController = fragment.getNavController();
      if(navController != null) {
         String key = "amenity_select";
         // Saved before the pop runs.
         if (navController.getPreviousBackStackEntry() != null) {
            // Skipped when there is no previous entry; the value written is whatever the view
            // model's selected-item holder contains at this moment.
            navController.getPreviousBackStackEntry().getSavedStateHandle().set(key, fragment.getViewModel().getSelectedItem().getValue());
         }
      }

      // The controller is fetched again rather than reused, and a null controller skips the pop.
      navController = fragment.getNavController();
      if(navController != null) {
         navController.popBackStack();
      }

   }
}
